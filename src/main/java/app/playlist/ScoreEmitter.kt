package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Handles one gesture: reports a value for the first down and again for every
 * event of the same pointer until it is released or no longer present.
 */
suspend fun AwaitPointerEventScope.emitScores(
    collector: (Int) -> Unit,
    startIndex: Int,
    endIndex: Int,
    stepSize: Int,
    bucketCount: Int,
    scoreTable: AWlqa8MaT7Vh4LB.AfIBngXeLzb_2
) {
    // Consuming the down keeps ancestor gesture detectors from also claiming this pointer.
    var lastSample = awaitFirstDown()
    lastSample.consume()
    var position = AfRzyTzz7nPH5dk.A3XLSYs_2.A5xzq9(lastSample.position)
    val index = EqualizerPanels.pixelForFrequency(startIndex, endIndex, stepSize, bucketCount, scoreTable, position)
    collector(index)

    var batch = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        // Only the pointer from the first down is followed; once it drops out of the event, the
        // gesture ends.
        val item = batch.changes.firstOrNull { it.id == lastSample.id } ?: break
        item.consume()
        position = AfRzyTzz7nPH5dk.A3XLSYs_2.A5xzq9(item.position)
        val pixel = EqualizerPanels.pixelForFrequency(startIndex, endIndex, stepSize, bucketCount, scoreTable, position)
        collector(pixel)
        // The release event is still reported before stopping, so the collector sees the final
        // position.
        if (!item.pressed) break
        batch = awaitPointerEvent(PointerEventPass.Main)
    }
}
