@file:JvmName("Graphics")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp

// Home of the name graphics.Graphics, which the decompiled report sheet uses for RectangleShape
// and the colour lerp (a member that Java cannot call). Only the members that a caller needs stand here.

/** RectangleShape. */
@JvmField
val RECTANGLE: Shape = RectangleShape

/** lerp(start, stop, fraction) between two packed colours. */
fun lerp(fraction: Float, start: Long, stop: Long): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
