package Dimensions

import androidx.compose.ui.geometry.Size

/**
 * Home of the name Dimensions.SizeUtils, which the decompiled code uses for members of
 * androidx.compose.ui.geometry.Size that Java cannot call (mangled value-class members). Sizes are
 * the packed long of a Size. Only the members that a caller needs stand here.
 */
object SizeUtils {
    /** Size.width. */
    @JvmStatic
    @JvmName("width")
    fun width(size: Size): Float = size.width

    /** Size.height. */
    @JvmStatic
    @JvmName("height")
    fun height(size: Size): Float = size.height

    /** Size.minDimension. */
    @JvmStatic
    @JvmName("minSide")
    fun minSide(size: Size): Float = size.minDimension
}
