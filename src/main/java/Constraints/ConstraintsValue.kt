package Constraints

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
}
