/*
 * Static factories for packed values: colours, the rectangle shape and a layer pivot. The four
 * colour methods all reach ColorKt.Color, so fromArgb, colorOf and colorFromLong return the same
 * long for the same input.
 */
package AnimationCore;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;

/**
 * Home of the name AnimationCore.AnimationSpecs, which the decompiled code uses for the Color
 * factories of androidx.compose.ui.graphics.ColorKt. Only the members that a caller needs stand here.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** ColorKt.Color(long): the colour of a 0xAARRGGBB value. */
    public static long fromArgb(long argb) {
        // Only the low 32 bits are read as 0xAARRGGBB in sRGB, so 0xFF0000FFL gives opaque blue
        // and any higher bits are dropped.
        return ColorKt.Color(argb);
    }

    /** ColorKt.Color(int): the colour of a 0xAARRGGBB int. */
    public static long colorFromArgb(int argb) {
        // The int form keeps all 32 bits even when they make the int negative, so an opaque int
        // literal such as 0xFF0000FF still works.
        return ColorKt.Color(argb);
    }

    /** ColorKt.Color(long), under the other name the code uses. */
    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    /** ColorKt.Color(long), under the other name the code uses. */
    public static long colorFromLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** RectangleShapeKt.getRectangleShape(), the default shape of Modifier.background. */
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    /** TransformOriginKt.TransformOrigin(x, y): the packed pivot of a graphics layer (ScaleGraphicsLayerLambda). */
    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        // The pivot is given as fractions of the layer's size: 0.5f and 0.5f put it at the centre,
        // 0f and 0f at the top-left corner.
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }
}
