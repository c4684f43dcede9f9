package ApiUtils;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Home of the name ApiUtils.CollectionUtils, which the decompiled code uses for
 * kotlin.collections.CollectionsKt.toSet (ListStatsCollector's distinct counts). Only the members that
 * a caller needs stand here.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.toSet(iterable). */
    public static Set toSet(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }
}
