package app.api;

import java.util.List;

/** Home of the name ApiUtils, which the decompiled code puts in front of Kotlin collection helpers. */
public final class ApiUtils {
    private ApiUtils() {
    }

    /** Home of the name ApiUtils.CollectionUtils, which the decompiled code uses for kotlin.collections.CollectionsKt. */
    public static final class CollectionUtils {
        private CollectionUtils() {
        }

        /** CollectionsKt.getOrNull(list, index), called with the index first. */
        public static Object getOrNull(int index, List list) {
            return kotlin.collections.CollectionsKt.getOrNull(list, index);
        }
    }
}
