/*
 * Returns the size of a Collection, or 10 for any other Iterable, whose size is unknown. The
 * result serves as the initial capacity of a result list.
 */
package collections;

import kotlin.collections.CollectionsKt;

/**
 * Home of the name collections.CollectionSizes, which the decompiled code uses for
 * kotlin.collections.CollectionsKt.collectionSizeOrDefault. Only the members that a caller needs stand here.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault(iterable, 10), the default that Kotlin's map/mapTo use. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
