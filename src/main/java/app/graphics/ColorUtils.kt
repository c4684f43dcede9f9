/*
 * Boxes a packed colour long in a class Java can construct. The companion functions are
 * @JvmStatic, so Java calls them on ColorUtils directly. The gradient unboxes each value by
 * reusing its bits as a ULong Color, keeping list order as the order of the stops.
 */
package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Home of the name app.graphics.ColorUtils, which the decompiled EQ chart (app/playlist/ChartRenderer)
 * uses for a boxed Color (`new ColorUtils(argb)`, Color's box), Color.copy(alpha) and the vertical
 * gradient over boxed colours. Colours are the packed longs of Color.
 */
class ColorUtils(@JvmField val value: Long) {
    companion object {
        /** Color.copy(alpha). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = AnimationCore.ColorUtils.withAlpha(color, alpha)

        /** Brush.verticalGradient(colors) from the top to the bottom of what it fills. */
        @JvmStatic
        fun verticalGradient(colors: List<ColorUtils>): Brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) })
    }
}
