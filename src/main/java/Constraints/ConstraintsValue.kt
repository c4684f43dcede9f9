package Constraints

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Home of the name Constraints.ConstraintsValue, which the decompiled code uses for members of
 * androidx.compose.ui.unit.Constraints that Java cannot call (mangled value-class members).
 * Constraints are the packed long of a Constraints. Only the members that a caller needs stand here.
 */
object ConstraintsValue {
    /** Constraints.maxWidth (LayoutPlacement). */
    @JvmStatic
    @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    /** The Constraints inside a boxed Constraints, as its packed long (MeasureLayoutAction). */
    @JvmStatic
    @JvmName("packedValue")
    fun packedValue(boxed: Any): Constraints = boxed as Constraints

    /** Measurable.measure(constraints) (MeasureLayoutAction). */
    @JvmStatic
    @JvmName("measure")
    fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

    /**
     * Constraints.copy with Kotlin's default mask: each set bit (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight) keeps that bound of [constraints] (MeasureLayoutAction).
     */
    @JvmStatic
    @JvmName("copy\$default")
    fun copyDefault(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )
}
