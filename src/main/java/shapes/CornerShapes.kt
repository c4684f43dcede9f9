/*
 * Builds a RoundedCornerShape from four percentage corners; for example, 50 on each corner rounds
 * a square into a circle.
 */
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

// Homes of the names shapes.PercentCorner and shapes.RoundedShape, which the decompiled sleep-timer
// sheet (sheets/SleepTimerSheetContent) uses for the knob's round shape.

/** CornerSize(percent). */
class PercentCorner(percent: Int) {
    @JvmField
    val size = CornerSize(percent)
}

/** RoundedCornerShape with its four corners. */
class RoundedShape(topStart: PercentCorner, topEnd: PercentCorner, bottomEnd: PercentCorner, bottomStart: PercentCorner) :
    Shape by RoundedCornerShape(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size)
