/*
 * Two entry points onto SurfaceKt.junSurface that differ only in how they carry the surface kind
 * and shape. Each converts its local enum by constant name, so a name missing from
 * ComposeLocals.Orientation makes valueOf throw IllegalArgumentException at call time.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import app.font.ui.ComposeLocals;
import app.font.ui.JunColors;
import app.font.ui.SurfaceKt;

import style.SurfaceStyle;

/**
 * Home of the name theme.Surfaces, which the decompiled report sheet uses for the app's themed
 * surface (SurfaceKt.junSurface; a SurfaceKind is the ComposeLocals.Orientation of that name).
 */
public final class Surfaces {
    private Surfaces() {
    }

    /** Modifier.junSurface(kind, colors, shape, tint, border). */
    public static Modifier themedSurface(Modifier modifier, SurfaceKind kind, JunColors colors, Shape shape,
            long tint, Color border, Composer composer, int changed, int defaults) {
        // tint, border, composer and both flag ints pass through untouched. The caller computes
        // them against junSurface's parameter list, which both methods share.
        return SurfaceKt.junSurface(modifier, ComposeLocals.Orientation.valueOf(kind.name()), colors, shape, tint,
                border, composer, changed, defaults);
    }

    /** The same for the decompiled effects sheet (app/playlist/AudioEffectsPanel): its orientation and style. */
    public static Modifier surface(Modifier modifier, SurfaceOrientation orientation, JunColors colors,
            SurfaceStyle style, long tint, Color border, Composer composer, int changed, int defaults) {
        // Only style.shape is read; a null style throws NullPointerException before junSurface
        // runs.
        return SurfaceKt.junSurface(modifier, ComposeLocals.Orientation.valueOf(orientation.name()), colors,
                style.shape, tint, border, composer, changed, defaults);
    }
}
