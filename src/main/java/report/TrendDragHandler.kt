/*
 * Turns pointer events over the trend chart into day picks. invoke starts a coroutine that runs a
 * tap detector and a horizontal-drag detector side by side. Both hand the x position and the
 * current width to select, which maps them to an item.
 */
package report

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.music.HeatCell
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Pointer-input block of the report's trend chart (ReportComponents.TrendChart hands it to
 * pointerInput). A tap or a horizontal drag at x picks the plotted item nearest to x, where the
 * chart's width spans items first..first + span, and hands that item's day to onSelectSong. items
 * are the chart's (grid position, HeatCell) pairs. The continuation argument of the call site is
 * not used.
 */
class TrendDragHandler(
    private val first: Int,
    private val span: Int,
    private val items: List<Pair<Int, HeatCell>>,
    private val onSelectSong: (Long) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {

    private val gestures: suspend PointerInputScope.() -> Unit = {
        val input = this
        coroutineScope {
            // Both detectors run as children of coroutineScope, so the block suspends until the
            // pointer input is cancelled. size is read on every event, so a resized chart still
            // maps correctly.
            launch { input.detectTapGestures { select(it.x, input.size.width) } }
            launch {
                input.detectHorizontalDragGestures { change, _ -> select(change.position.x, input.size.width) }
            }
        }
    }

    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        gestures.startCoroutineUninterceptedOrReturn(scope, completion)

    private fun select(x: Float, width: Int) {
        // A width of 0 would make x / width NaN, which roundToInt rejects, and an empty list would
        // give coerceIn an empty range.
        if (width <= 0 || items.isEmpty()) return
        // Example: first 0, span 6, width 300 and x 125 give 2.5, which rounds to 3. A drag past
        // either edge clamps to first or first + span, and the last clamp keeps the index inside
        // items.
        val index = (first + (x / width * span).roundToInt()).coerceIn(first, first + span).coerceIn(0, items.lastIndex)
        onSelectSong(items[index].second.day)
    }
}
