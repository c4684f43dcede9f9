/*
 * Forwards sp and clip to UiKit, so both names give identical results: sp gives a packed TextUnit
 * long, and clip gives the modifier with the shape's clip appended.
 */
package units;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Home of the name units.UiHelpers, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for sp sizes and Modifier.clip. Only the members that a caller needs stand here.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static long sp(int size) {
        return UiKit.sp(size);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiKit.clip(modifier, shape);
    }
}
