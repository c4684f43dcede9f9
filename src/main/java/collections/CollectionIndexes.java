/*
 * Exposes Kotlin list index helpers to Java code.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Home of the name collections.CollectionIndexes, which the decompiled code uses for index helpers of
 * kotlin.collections.CollectionsKt. Only the members that a caller needs stand here.
 */
public final class CollectionIndexes {
    private CollectionIndexes() {
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        // Always throws ArithmeticException.
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.getLastIndex (List.lastIndex). */
    public static int lastIndex(List<?> list) {
        // An empty list gives −1, and a list of three gives 2.
        return CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.listOf(elements). */
    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives an empty list.
        return CollectionsKt.listOf(elements);
    }
}
