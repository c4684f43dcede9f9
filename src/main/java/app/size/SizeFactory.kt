package app.size

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/**
 * Home of the name app.size.SizeFactory, which the decompiled code uses for the Size and
 * CornerRadius factories of androidx.compose.ui.geometry (packed longs). Only the members that a
 * caller needs stand here.
 */
object SizeFactory {
    /** Size(width, height). */
    @JvmStatic
    @JvmName("sizeOf")
    fun sizeOf(width: Float, height: Float): Size = Size(width, height)

    /** CornerRadius(x, y). */
    @JvmStatic
    @JvmName("cornerRadiusOf")
    fun cornerRadiusOf(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
