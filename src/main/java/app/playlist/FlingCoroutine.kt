/*
 * Reads one pointer gesture. A mainly vertical drag beyond touch slop is taken over and fed to the
 * scroller as flings. On release, a drag that was taken over launches the threshold snap. A
 * gesture that barely moved cancels pending work and calls onFlingEnd.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import app.background.WorkGraph
import app.sensor.ScrollProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/** 拖动手势：超过触摸阈值后接管滚动，松手时吸附；未拖动则按点击处理 */
class FlingCoroutine(
    private val scroller: ScrollProvider,
    private val maxVelocity: Float,
    private val scope: CoroutineScope,
    private val onFlingEnd: () -> Unit,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        var total = 0f
        var taking = false
        // Waits for any down, even one already consumed, then returns early if another handler
        // consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        if (down.isConsumed) return
        val slop = viewConfiguration.touchSlop
        val id = down.id

        while (true) {
            // Only the first pointer is tracked. Losing it or lifting it ends the loop.
            val ev = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == id }
            if (ev == null || ev.changedToUp()) break
            val main = ev.positionChange().y
            val cross = ev.positionChange().x

            total += main
            // Takeover latches once. Total vertical travel must exceed slop while this step moves
            // more vertically than horizontally. For example, with slop 8, steps of 5 then 4 px
            // give 9 > 8.
            if (!taking && abs(total) > slop && abs(main) > abs(cross)) taking = true

            if (taking) {
                ev.consume()
                val currentVel = scroller.velocity().speed
                // Boost is current speed divided by maxVelocity, or 2.5 when the scroller reports
                // zero speed. The drag delta is negated before flinging.
                val boost = if (currentVel > 0f) (currentVel / maxVelocity) else 2.5f
                scroller.fling(-main * boost)
            }
        }

        if (taking) {
            val scrollOffset = scroller.scrollOffset().let { offset ->
                offset + scroller.scrollPosition.offsetState.floatValue
            }
            scope.launch { FlingThresholdCoroutine(scroller, scrollOffset)() }
        } else if (abs(total) <= slop) {
            WorkGraph.cancelPending()
            onFlingEnd()
        }
    }
}
