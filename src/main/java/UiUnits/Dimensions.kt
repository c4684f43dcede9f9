package UiUnits

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Home of the name UiUnits.Dimensions, which the decompiled code uses for Int.sp (a TextUnit, the
 * packed long that Java sees). Only the members that a caller needs stand here.
 */
object Dimensions {
    /** value.sp. */
    @JvmStatic
    @JvmName("toPixels")
    fun toPixels(value: Int): TextUnit = value.sp
}
