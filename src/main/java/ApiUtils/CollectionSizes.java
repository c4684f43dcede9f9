/*
 * Gives the starting capacity for a list built from an Iterable; both methods compute the same
 * number.
 */
package ApiUtils;

import kotlin.collections.CollectionsKt;

/**
 * Home of the name ApiUtils.CollectionSizes, which the decompiled code uses for
 * kotlin.collections.CollectionsKt.collectionSizeOrDefault (the initial capacity of a mapped list).
 * Only the members that a caller needs stand here.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The same capacity under the name ListStatsCollector calls. */
    public static int toList(Iterable<?> items) {
        // A Collection gives its size and any other Iterable gives 10, so a three-item list gives
        // 3 and an empty list gives 0.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, 10). */
    public static int capacityOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
