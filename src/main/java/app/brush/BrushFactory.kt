package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Home of the name app.brush.BrushFactory, which the decompiled code uses for Brush factories that
 * Java cannot call (mangled, with a trailing mask of defaulted arguments). Only the members that a
 * caller needs stand here.
 */
object BrushFactory {
    /**
     * Brush.horizontalGradient(colorStops, startX, endX) with the default mask: bit 1 startX,
     * 2 endX, 3 tileMode (always defaulted, Clamp).
     */
    @JvmStatic
    fun linearGradient(colorStops: Array<Pair<Float, Color>>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            *colorStops,
            startX = if (mask and 2 != 0) 0.0f else startX,
            endX = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
            tileMode = TileMode.Clamp,
        )

    /**
     * Brush.verticalGradient(colorStops, startY, endY) with the default mask: bit 1 startY,
     * 2 endY, 3 tileMode (always defaulted, Clamp).
     */
    @JvmStatic
    fun verticalGradient(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            *colorStops,
            startY = if (mask and 2 != 0) 0.0f else startY,
            endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
            tileMode = TileMode.Clamp,
        )
}
