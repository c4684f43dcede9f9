/*
 * Repeatedly runs the one-gesture score loop on a pointer input session, so each new press starts
 * a fresh stream of reported values.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [emitScores] for every gesture received by [session].
 */
suspend fun startScores(
    session: PointerInputScope,
    collector: (Int) -> Unit,
    startIndex: Int,
    endIndex: Int,
    stepSize: Int,
    bucketCount: Int,
    scoreTable: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2
) {
    // awaitEachGesture waits until all pointers are up before running the block again, so an extra
    // finger mid-gesture does not start a second loop.
    session.awaitEachGesture {
        emitScores(collector, startIndex, endIndex, stepSize, bucketCount, scoreTable)
    }
}
