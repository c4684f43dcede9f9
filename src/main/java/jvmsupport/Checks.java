/*
 * Forwards parameter null checks and null-safe equality to kotlin's Intrinsics unchanged.
 */
package jvmsupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Home of the name jvmsupport.Checks, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for kotlin's Intrinsics. Only the members that a caller needs stand here.
 */
public class Checks {
    protected Checks() {
    }

    /**
     * Throws a NullPointerException that names the parameter when value is null; otherwise returns
     * normally.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
