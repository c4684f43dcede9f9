/*
 * Turns fractions into pixel lengths and points on a DrawScope canvas, so drawn shapes scale with
 * the canvas.
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Canvas geometry of the app's drawn icons, as fractions of the canvas size. */
object ComposeTypography {
    /**
     * On a 200 by 100 canvas, scaledMinSide(s, 0.5f) is 50 and pointAt(s, 0.25f, 10f) is
     * Offset(10, 25). The x there is in pixels, not a fraction.
     */
    object SizeFractions {
        /** fraction of the canvas's smaller side. */
        @JvmStatic
        fun scaledMinSide(scope: DrawScope, fraction: Float): Float = scope.size.minDimension * fraction

        /** fraction of the canvas width. */
        @JvmStatic
        fun scaledWidth(scope: DrawScope, fraction: Float): Float = scope.size.width * fraction

        /** The point at x and at heightFraction of the canvas height. */
        @JvmStatic
        @JvmName("pointAt")
        fun pointAt(scope: DrawScope, heightFraction: Float, x: Float): Offset =
            Offset(x, scope.size.height * heightFraction)
    }
}
