/*
 * Forwards Kotlin's List.lastIndex so Java code can call it under this class name.
 */
package collections;

import java.util.List;

/**
 * Home of the name collections.CollectionsKt, which the decompiled report sheet uses for
 * kotlin.collections.CollectionsKt. Only the members that a caller needs stand here.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** List.lastIndex. */
    public static int getLastIndex(List list) {
        // The result is size minus one, so an empty list gives -1.
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
