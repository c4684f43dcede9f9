/*
 * Runs a tap detector as a pointer-input suspend block and maps each tap's offset to a cell of
 * weeks, dividing both axes by the same stepPx.
 */
package report

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.music.HeatCell
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer-input block of the report's heat-map grid (ReportComponents.SongRankCard hands it to
 * pointerInput). A tap at (x, y) picks the cell in week x / stepPx and day y / stepPx; if that cell
 * exists and is not in the future, onTap gets it. The continuation argument of the call site is not
 * used.
 */
class GridTapHandler(
    private val stepPx: Float,
    private val weeks: List<List<HeatCell>>,
    private val onTap: (HeatCell) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {

    /**
     * With stepPx 20, a tap at (45, 130) picks weeks[2][6]; an index past the end of either list
     * gives null, and the tap is dropped.
     */
    private val taps: suspend PointerInputScope.() -> Unit = {
        detectTapGestures { offset ->
            val cell = weeks.getOrNull((offset.x / stepPx).toInt())?.getOrNull((offset.y / stepPx).toInt())
            if (cell != null && !cell.future) onTap(cell)
        }
    }

    /**
     * Starts taps on the caller's continuation and returns the suspended marker while
     * detectTapGestures waits, so pointerInput can call this like a suspend lambda.
     */
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        taps.startCoroutineUninterceptedOrReturn(scope, completion)
}
