package Geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/**
 * Home of the name Geometry.SizeFactory, which the decompiled code uses for the Size and
 * CornerRadius factories of androidx.compose.ui.geometry (packed longs); it hands on to
 * app.size.SizeFactory. Only the members that a caller needs stand here.
 */
object SizeFactory {
    /** Size(width, height). */
    @JvmStatic
    @JvmName("sizeOf")
    fun sizeOf(width: Float, height: Float): Size = app.size.SizeFactory.sizeOf(width, height)

    /** CornerRadius(x, y). */
    @JvmStatic
    @JvmName("cornerRadius")
    fun cornerRadius(x: Float, y: Float): CornerRadius = app.size.SizeFactory.cornerRadius(x, y)
}
