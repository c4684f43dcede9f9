package UnitValues

import androidx.compose.ui.unit.Dp

/**
 * Home of the name UnitValues.LengthUnit, which the decompiled code uses for members of
 * androidx.compose.ui.unit.Dp that Java cannot call (mangled value-class members). A length is the
 * float of a Dp. Only the members that a caller needs stand here.
 */
object LengthUnit {
    /** Dp == Dp (equals-impl0). */
    @JvmStatic
    fun sameLength(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.toString(), e.g. "38.0.dp". */
    @JvmStatic
    fun lengthText(length: Float): String = Dp(length).toString()
}
