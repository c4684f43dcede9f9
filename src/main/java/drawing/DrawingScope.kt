/*
 * Lets Java callers draw circles and lines on a DrawScope from packed Long colours and offsets,
 * and read the canvas size. unpackOffset reads the high 32 bits as x and the low 32 bits as y,
 * each as raw float bits, e.g. 0x3F800000_40000000 gives x 1 and y 2. Colours become Color through
 * their unsigned bits. The trailing mask is accepted and ignored, so defaults are fixed here.
 */
@file:JvmName("DrawingScope")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Home of the name drawing.DrawingScope, which the decompiled code uses for DrawScope's drawing
// calls with their default masks (drawCircle-VaOC9Bg, drawLine-NGM6Ib0 and size are mangled).
// Colours and offsets are packed longs. Only the members that a caller needs stand here.

private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** DrawScope.drawCircle(color, radius, center, style = style ?: Fill). */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?,
               @Suppress("UNUSED_PARAMETER") mask: Int) {
    // A null style falls back to Fill, which draws a solid disc.
    scope.drawCircle(Color(color.toULong()), radius, unpackOffset(center), style = style ?: Fill)
}

/** DrawScope.drawLine(color, start, end, strokeWidth, cap) (cap 0 butt, 1 round, 2 square). */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
             @Suppress("UNUSED_PARAMETER") mask: Int) {
    // Any other cap value, negative ones included, gives Butt.
    val strokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    scope.drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth, strokeCap)
}

/** DrawScope.size.width. */
fun width(scope: DrawScope): Float = scope.size.width

/** DrawScope.size.height. */
fun height(scope: DrawScope): Float = scope.size.height

/** Offset(x, y), packed. */
@JvmName("offset")
fun offset(x: Float, y: Float): Offset = Offset(x, y)
