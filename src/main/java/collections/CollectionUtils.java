/*
 * Exposes Kotlin list helpers to Java code, some with their arguments reordered to match the calls
 * that use them.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Home of the name collections.CollectionUtils, which the decompiled code uses for list functions of
 * kotlin.collections.CollectionsKt. Only the members that a caller needs stand here.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.getOrNull(list, index), with the index first as the code calls it. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // The index comes first and the list second. A negative index, or one at or past the size,
        // gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.first(List). */
    public static <T> T first(List<? extends T> list) {
        // first and last throw NoSuchElementException on an empty list, while firstOrNull gives
        // null.
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.last(List). */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.sortedWith. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // The sort is stable, so equal elements keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * CollectionsKt.joinToString with Kotlin's default mask: bit 0 separator, 1 prefix, 2 postfix,
     * 5 transform (limit and truncated always take their defaults in this form).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // For example, mask 33 ignores the given separator and transform, so the strings a and b
        // join as "a, b". A limit of −1 means no limit, so the ellipsis never appears.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
