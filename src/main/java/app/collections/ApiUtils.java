/*
 * Hands a Java array to Kotlin's listOf(vararg), so Java callers get a List of the same elements
 * in array order, with nothing else added.
 */
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Home of the name app.collections.ApiUtils, which the decompiled code uses for members of
 * kotlin.collections.CollectionsKt. Only the members that a caller needs stand here.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    /** CollectionsKt.listOf(elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
