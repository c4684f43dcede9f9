/*
 * Places a Compose Spacer from Java with only a modifier. The changed-flags argument is 0, so the
 * runtime is told nothing in advance and compares the modifier itself.
 */
package app.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Home of the name app.layout.Spacers, which the decompiled code uses for
 * androidx.compose.foundation.layout.SpacerKt.Spacer. Only the members that a caller needs stand here.
 */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
