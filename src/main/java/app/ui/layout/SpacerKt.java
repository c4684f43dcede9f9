/*
 * Exposes foundation's Spacer to Java callers in this package. The one method hands the composer
 * and modifier, in that order, to LayoutKit.spacer.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layouts.LayoutKit;

/**
 * Home of the name app.ui.layout.SpacerKt, which the decompiled report sheet uses for
 * foundation's Spacer. Only the members that a caller needs stand here.
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier). */
    public static void Spacer(Composer composer, Modifier modifier) {
        LayoutKit.spacer(composer, modifier);
    }
}
