/*
 * Drives a slider value from horizontal drags inside a pointer-input scope. animate waits for a
 * press, then turns each move into a share of the component width added to the previous fraction.
 * It maps that fraction into the value range, applies sticky snapping to stops and optional step
 * rounding, and reports changes. NaN in dragDelta, snapTarget and rawValue marks no drag, no snap
 * and nothing reported, and all three are reset to NaN on release.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs
import kotlin.math.roundToInt

internal object SnapAnimator {

    suspend fun AwaitPointerEventScope.animate(
        minValue: Float,
        valueRange: Float,
        snapDistance: Float,
        onValueChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        dragDelta: MutableFloatState,
        lastValue: MutableState<Float>,
        snapTarget: MutableFloatState,
        stops: List<Float>,
        maxValue: Float,
        steps: Int,
        rawValue: MutableFloatState
    ) {
        // Wait for gesture start
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

        while (true) {
            val batch = awaitPointerEvent(PointerEventPass.Initial)
            val change = batch.changes.firstOrNull { it.pressed }
            // No pressed pointer left means the finger has lifted.
            if (change == null) {
                // Gesture ended
                dragDelta.floatValue = Float.NaN
                snapTarget.floatValue = Float.NaN
                // With rawValue at NaN, the first value of the next drag always differs from it
                // and gets reported.
                rawValue.floatValue = Float.NaN
                onValueChangeFinished?.invoke()
                break
            }
            change.consume()

            val pxDelta = change.position.x - change.previousPosition.x
            val width = size.width

            // At drag start dragDelta is NaN, so the fraction resumes from lastValue. Later moves
            // build on the clamped fraction, so motion past an edge is not stored.
            val baseDelta = if (dragDelta.floatValue.isNaN()) lastValue.value else dragDelta.floatValue
            val rawFraction = (pxDelta / width + baseDelta).coerceIn(0f, 1f)
            dragDelta.floatValue = rawFraction

            var newRaw = minValue + rawFraction * valueRange

            // Snap logic
            val releaseSnap = snapDistance * 1.6f
            // Snapping has hysteresis. It engages within snapDistance of the nearest stop and
            // releases only beyond 1.6 times that. For example, with snapDistance 5 the snap holds
            // until the raw value is more than 8 away.
            if (!snapTarget.floatValue.isNaN()) {
                if (abs(newRaw - snapTarget.floatValue) > releaseSnap) {
                    snapTarget.floatValue = Float.NaN
                }
            } else if (stops.isNotEmpty() && snapDistance > 0f) {
                val nearest = stops.minByOrNull { abs(it - newRaw) }
                if (nearest != null && abs(nearest - newRaw) <= snapDistance) {
                    snapTarget.floatValue = nearest
                }
            }

            if (!snapTarget.floatValue.isNaN()) {
                newRaw = snapTarget.floatValue
            }

            var newValue = newRaw.coerceIn(minValue, maxValue)
            if (steps > 0) {
                // steps splits the range into steps+1 intervals. For a range of 0..100 with steps
                // 3, the step is 25, so 37 rounds to 25 and 38 to 50.
                val stepSize = valueRange / (steps + 1).toFloat()
                newValue = (((newValue - minValue) / stepSize).roundToInt() * stepSize + minValue)
                    .coerceIn(minValue, maxValue)
            }
            if (newValue != rawValue.floatValue) {
                rawValue.floatValue = newValue
                onValueChange(newValue)
            }
        }
    }
}
