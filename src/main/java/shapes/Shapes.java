package shapes;

import androidx.compose.ui.graphics.Shape;

import app.ui.shape.RoundedShapes;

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
}
