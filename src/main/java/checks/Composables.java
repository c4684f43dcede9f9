/*
 * Forwards to Compose UI's helper that throws IllegalStateException, so a Java caller's failed
 * precondition raises that exception with the given message.
 */
package checks;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Home of the name checks.Composables, which the decompiled code uses for Compose UI's outlined
 * precondition failures. Only the members that a caller needs stand here.
 */
public final class Composables {
    private Composables() {
    }

    /** InlineClassHelperKt.throwIllegalStateException(message). */
    public static void throwUninitialized(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
