package Geometry

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Home of the name Geometry.DensityScope, which the decompiled code uses for members of
 * androidx.compose.ui.unit.Density that Java cannot call (mangled Dp members). Only the members
 * that a caller needs stand here.
 */
object DensityScope {
    /** Dp.toPx() in the density (OffsetCalculator). */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
