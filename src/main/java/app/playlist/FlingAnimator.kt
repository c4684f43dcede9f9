package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Handles one transform gesture. Once past touch slop, a single pointer pans the
 * offsets and several pointers scale around their centroid. After a pan, the
 * velocity over the retained samples (about the last 100 ms) starts a decay fling.
 */
internal suspend fun AwaitPointerEventScope.FlingAnimator(
    flingJob: Ref.ObjectRef<Job?>,
    scale: MutableFloatState,
    pivotX: MutableFloatState,
    pivotY: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    scope: CoroutineScope,
) {
    val firstDown = awaitFirstDown(requireUnconsumed = false)
    val velocitySamples = ArrayList<FloatArray>(8)
    val slop = viewConfiguration.touchSlop
    var notMyGesture = false
    var trackedX = 0f
    var trackedY = 0f
    var horizontalSwipe = false
    var totalZoom = 1f
    var totalPan = Offset.Zero
    do {
        val batch = awaitPointerEvent(PointerEventPass.Main)
        val width = batch.calculateCentroidSize(true)
        val height = batch.calculateCentroidSize(false)
        // Ratio of the current centroid size to the previous one; 1 when either is zero, so a
        // single pointer never zooms.
        val zoom = if (width == 0f || height == 0f) 1f else width / height
        val endPos = batch.calculateCentroid(true)
        // Centroid motion since the previous event; zero when the current centroid is unspecified.
        val pan = if (endPos == Offset.Unspecified)
            Offset.Zero else endPos - batch.calculateCentroid(false)

        if (!notMyGesture) {
            totalZoom *= zoom
            totalPan += pan
            val longEdge = batch.calculateCentroidSize(false)
            // Slop is crossed by zoom drift scaled by the previous spread or by accumulated pan;
            // the choice is made once and kept for the rest of the gesture.
            val crossed = abs(1 - totalZoom) * longEdge > slop ||
                    totalPan.getDistance() > slop
            if (crossed) {
                notMyGesture = true
                horizontalSwipe = abs(1 - totalZoom) * longEdge > slop
            }
        }

        val items = batch.changes
        if (notMyGesture) {
            // Any running fling stops as soon as this gesture takes over the offsets.
            flingJob.element?.cancel()
            val soloPinch = !horizontalSwipe && items.size <= 1
            if (soloPinch) {
                // Single pointer: pan the offsets by the centroid motion divided by the scale.
                val currentScale = scale.floatValue
                offsetX.floatValue = pan.x / currentScale + offsetX.floatValue
                offsetY.floatValue = pan.y / currentScale + offsetY.floatValue
            } else {
                val startFinger = batch.calculateCentroid(true)
                // For example scale 1.5 with zoom 1.2 gives 1.8, clamped to 1.6.
                val newZoom = (scale.floatValue * zoom).coerceIn(0.8f, 1.6f)
                // Skip frames whose centroid or scale is not finite.
                if (startFinger.x.isFinite() && startFinger.y.isFinite() && newZoom.isFinite()) {
                    scale.floatValue = newZoom
                    pivotX.floatValue = startFinger.x
                    pivotY.floatValue = startFinger.y
                }
            }
            // All changes are consumed once slop is crossed, so other handlers see them as used.
            for (g in items) g.consume()
            val last = items.lastOrNull()
            // Falls back to monotonic milliseconds when the batch has no changes.
            val now = last?.uptimeMillis
                ?: (System.nanoTime() / 1_000_000L)
            // Accumulated pan position with its time; older samples are dropped
            // while more than two remain and the oldest is over 100 ms old.
            trackedX += pan.x
            trackedY += pan.y
            val nowMs = (now - firstDown.uptimeMillis).toFloat()
            velocitySamples.add(floatArrayOf(trackedX, trackedY, nowMs))
            // At least two samples always remain, so a velocity can be formed even after a pause.
            while (velocitySamples.size > 2 && nowMs - velocitySamples[0][2] > 100f) {
                velocitySamples.removeAt(0)
            }
        }
    } while (items.any { it.pressed })

    // Only pan gestures fling; zoom gestures and gestures that never crossed slop end here.
    if (notMyGesture && !horizontalSwipe && velocitySamples.size >= 2) {
        val first = velocitySamples[0]
        val final = velocitySamples[velocitySamples.size - 1]
        // The 8 ms floor keeps near-simultaneous samples from producing huge velocities.
        val seconds = ((final[2] - first[2]) / 1_000f).coerceAtLeast(0.008f)
        val vx = ((final[0] - first[0]) / seconds).coerceIn(
            -9000f,
            9000f,
        )
        val vy = ((final[1] - first[1]) / seconds).coerceIn(
            -9000f,
            9000f,
        )
        flingJob.element?.cancel()
        // Launches when either axis reaches 80 px/sec; NaN also passes this test.
        if (!(abs(vx) < 80f) || !(abs(vy) < 80f)) {
            flingJob.element = scope.launch {
                AnimationHolder(vx, vy, scale, offsetX, offsetY)
            }
        }
    }
}
