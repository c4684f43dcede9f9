/*
 * Emits a foundation Spacer with the caller's modifier.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layouts.LayoutKit;

/**
 * Home of the name layout.Spacers, which the decompiled report sheet uses for foundation's Spacer.
 * Only the members that a caller needs stand here.
 */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // Takes the composer before the modifier; LayoutKit.spacer puts them back in Spacer's
        // order.
        LayoutKit.spacer(composer, modifier);
    }
}
