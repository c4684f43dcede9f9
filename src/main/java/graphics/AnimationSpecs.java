/*
 * Supplies the rectangle shape used as a background's default, taken from Graphics.RECTANGLE so
 * both names hold the same object.
 */
package graphics;

import androidx.compose.ui.graphics.Shape;

/**
 * Home of the name graphics.AnimationSpecs, which the decompiled report sheet passes as the shape of
 * Modifier.background. Only the members that a caller needs stand here.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** RectangleShape (the background's default shape). */
    public static final Shape DEFAULT = Graphics.RECTANGLE;
}
