package Geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

/**
 * Home of the name Geometry.OffsetValue, which the decompiled code uses for members of
 * androidx.compose.ui.geometry.Offset that Java cannot call (mangled value-class members). Offsets
 * are the packed long of an Offset. Only the members that a caller needs stand here.
 */
object OffsetValue {
    /** Offset.x. */
    @JvmStatic
    @JvmName("getX")
    fun getX(offset: Offset): Float = offset.x

    /** Offset.y. */
    @JvmStatic
    @JvmName("getY")
    fun getY(offset: Offset): Float = offset.y

    /** Offset's equality (FlightState.equals). */
    @JvmStatic
    @JvmName("equalsImpl")
    fun equalsImpl(first: Offset, second: Offset): Boolean = first == second

    /** Offset.toString (FlightState.toString). */
    @JvmStatic
    @JvmName("toStringImpl")
    fun toStringImpl(offset: Offset): String = offset.toString()

    /** The boxed Offset of a packed value (GridSnapProvider's result). */
    @JvmStatic
    @JvmName("box")
    fun box(offset: Offset): Any = offset

    /** The boxed IntOffset of a packed value (OffsetGraphicsLayerLambda's offset block result). */
    @JvmStatic
    @JvmName("boxIntOffset")
    fun boxIntOffset(offset: IntOffset): Any = offset
}
