package SizeModifiers

import androidx.compose.ui.unit.IntOffset

/**
 * Home of the name SizeModifiers.Composables, which the decompiled code uses for IntOffset(x, y).
 * Only the members that a caller needs stand here.
 */
object Composables {
    /** IntOffset(x, y), boxed (what a Density.offset block returns). */
    @JvmStatic
    fun packXY(x: Int, y: Int): Any = IntOffset(x, y)
}
