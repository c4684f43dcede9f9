package Layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Home of the name Layouts.Spacers, which the decompiled code uses for foundation's Spacer
 * (app.layout.Spacers). Only the members that a caller needs stand here.
 */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        app.layout.Spacers.spacer(composer, modifier);
    }
}
