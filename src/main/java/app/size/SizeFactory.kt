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

    /** Size(width, height), under the other name the code uses. */
    @JvmStatic
    @JvmName("size")
    fun size(width: Float, height: Float): Size = Size(width, height)

    /** CornerRadius(x, y), under the other name the code uses. */
    @JvmStatic
    @JvmName("cornerRadius")
    fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
