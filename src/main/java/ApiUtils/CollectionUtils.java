/*
 * Three static list and set helpers that forward to kotlin.collections and keep no state.
 */
package ApiUtils;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Home of the name ApiUtils.CollectionUtils, which the decompiled code uses for
 * kotlin.collections.CollectionsKt.toSet (ListStatsCollector's distinct counts), first and take (the
 * report list StatsLazyColumnContent). Only the members that
 * a caller needs stand here.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.toSet(iterable). */
    public static Set toSet(Iterable<?> items) {
        // Duplicates collapse by equals, and each first occurrence keeps its place in iteration
        // order.
        return CollectionsKt.toSet(items);
    }

    /** CollectionsKt.first(list). */
    public static Object first(List<?> list) {
        // An empty list throws NoSuchElementException instead of returning null.
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.take(iterable, n). */
    public static List take(Iterable<?> items, int n) {
        // A negative n throws IllegalArgumentException; an n past the end returns every element.
        return CollectionsKt.take(items, n);
    }
}
