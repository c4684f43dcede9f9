/*
 * Forwards parameter null checks and equality to kotlin's Intrinsics; a final class with a private
 * constructor, it is never instantiated.
 */
package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Home of the name lang.NullChecks, which the decompiled report sheet uses for
 * kotlin.jvm.internal.Intrinsics. Only the members that a caller needs stand here.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * True when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
