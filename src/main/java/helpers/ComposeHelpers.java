package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import app.ui.util.Shortcuts;

/**
 * Home of the name helpers.ComposeHelpers, which the decompiled report sheet uses for the tails of
 * its remember blocks and for the theme's corner shape. Only the members that a caller needs stand here.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Closes the caller's replace group, opens the next one under key and reads its remembered value. */
    public static Object nextRememberedValue(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The theme's smooth corner shape for corners * factor; closes the caller's replace group (Shortcuts.smoothShape). */
    public static Shape styleShape(float corners, float factor, Composer composer, boolean unused) {
        return Shortcuts.smoothShape(corners, factor, composer, unused);
    }

    /** modifier.clip(styleShape(corners, factor)). */
    public static Modifier clipToStyle(float corners, float factor, Composer composer, boolean unused,
            Modifier modifier) {
        return ClipKt.clip(modifier, styleShape(corners, factor, composer, unused));
    }
}
