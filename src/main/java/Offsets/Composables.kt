package Offsets

import androidx.compose.ui.unit.IntOffset

/**
 * Home of the name Offsets.Composables, which the decompiled code uses for IntOffset packing.
 * The result is the packed long of an IntOffset.
 */
object Composables {
    /** IntOffset(x, y) (GraphicsOffsetLambda's offsets). */
    @JvmStatic
    @JvmName("packOffset")
    fun packOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
