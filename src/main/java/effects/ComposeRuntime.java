/*
 * Clips a modifier to the theme's smooth corner shape by forwarding to ComposeHelpers.clipToStyle.
 */
package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import helpers.ComposeHelpers;

/**
 * Home of the name effects.ComposeRuntime, which the decompiled report sheet uses for the clip to
 * the theme's corner shape. Only the members that a caller needs stand here.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** modifier.clip(the theme's smooth shape for corners * factor); closes the caller's replace group. */
    public static Modifier surface(float corners, float factor, Composer composer, boolean unused, Modifier modifier) {
        // All five arguments pass straight through, so composer must be the one composing now,
        // because the shape comes from the theme during composition.
        return ComposeHelpers.clipToStyle(corners, factor, composer, unused, modifier);
    }
}
