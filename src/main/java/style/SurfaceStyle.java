/*
 * Wraps one Shape so that a style chosen elsewhere can be handed to Surfaces.surface, which reads
 * only its shape field.
 */
package style;

import androidx.compose.ui.graphics.Shape;

/**
 * Home of the name style.SurfaceStyle, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * hands from helpers.ComposeHelpers.rememberSurfaceStyle to theme.Surfaces.surface: the surface's shape.
 */
public final class SurfaceStyle {
    public final Shape shape;

    public SurfaceStyle(Shape shape) {
        this.shape = shape;
    }
}
