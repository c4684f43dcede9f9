/*
 * Supplies two shapes: a fixed-radius rounded one and a theme-driven smooth-cornered one for
 * buttons.
 */
package shapes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import app.font.ui.JunCorners;
import app.ui.shape.RoundedShapes;
import app.ui.util.SmoothCornerShape;

import theme.ThemeValues;

/**
 * Home of the name shapes.Shapes, which the decompiled report sheet uses for RoundedCornerShape.
 * Only the members that a caller needs stand here.
 */
public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(radius dp) (RoundedShapes.of). */
    public static Shape rounded(float radius) {
        return RoundedShapes.of(radius);
    }

    /** The shape of the effects sheet's buttons: the theme's smooth corners (as ComposeHelpers.styleShape). */
    public static Shape buttonShape(Composer composer) {
        // consume reads ThemeValues.localCorners from the current composition, so this only works
        // while composing. The value must be a JunCorners or the cast throws.
        return new SmoothCornerShape(((JunCorners) composer.consume(ThemeValues.localCorners)).base, 0.42F);
    }
}
