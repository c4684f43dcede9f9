/*
 * Groups static adapters over kotlin.collections.CollectionsKt that take the int before the list.
 * Each adapter only reorders the arguments and returns the library's result unchanged.
 */
package app.api;

import java.util.List;

/** Home of the name ApiUtils, which the decompiled code puts in front of Kotlin collection helpers. */
public final class ApiUtils {
    /**
     * The class cannot be instantiated; only the nested holders are used.
     */
    private ApiUtils() {
    }

    /** Home of the name ApiUtils.CollectionUtils, which the decompiled code uses for kotlin.collections.CollectionsKt. */
    public static final class CollectionUtils {
        private CollectionUtils() {
        }

        /** CollectionsKt.getOrNull(list, index), called with the index first. */
        public static Object getOrNull(int index, List list) {
            // Returns null for an index below 0 or at or past the size. For example, index 3 on a
            // three-item list gives null.
            return kotlin.collections.CollectionsKt.getOrNull(list, index);
        }

        /** CollectionsKt.drop(list, n), called with the count first: the list without its first n items. */
        public static List insertAt(int n, List list) {
            // drop throws IllegalArgumentException for a negative n. It returns an empty list when
            // n is at least the size.
            return kotlin.collections.CollectionsKt.drop(list, n);
        }
    }

    /** Home of the name ApiUtils.CollectionIndexes, which the decompiled code uses for CollectionsKt's index helpers. */
    public static final class CollectionIndexes {
        private CollectionIndexes() {
        }

        /** CollectionsKt.getLastIndex: the last index, -1 for an empty list. */
        public static int lastIndex(List list) {
            return kotlin.collections.CollectionsKt.getLastIndex(list);
        }
    }
}
