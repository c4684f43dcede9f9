/*
 * Adds sameValue to the checks inherited from jvmsupport.Checks by forwarding to Kotlin's
 * Intrinsics.areEqual.
 */
package jvminternal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Home of the name jvminternal.Checks, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for kotlin's Intrinsics: those of jvmsupport.Checks, and areEqual
 * under the name sameValue.
 */
public final class Checks extends jvmsupport.Checks {
    private Checks() {
    }

    public static boolean sameValue(Object first, Object second) {
        // Null-safe equality: two nulls are equal, one null is not, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }
}
