/*
 * Turns horizontal pointer drags into changes of a shared offset, and on release animates that
 * offset either up to maxOffset, then runs the current callback, or back to zero. Each gesture
 * waits for a first down and cancels any animation still running from the previous gesture. It
 * then follows the first pointer while it stays pressed, adding each horizontal delta to the
 * offset and tracking velocity. On release, the final offset and last velocity pick the target.
 * The animation is launched in the given scope, so the gesture loop can go back to listening
 * straight away.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun GestureDispatchJob(
    scrollState: SizeState,
    scope: CoroutineScope,
    targetLazy: State<() -> Unit>,
    source: PointerInputScope
) {
    // Declared outside awaitEachGesture so the job started after one gesture can still be
    // cancelled when the next one begins.
    var animJob: Job? = null
    source.awaitEachGesture {
        val dragState = scrollState

        // With requireUnconsumed set to false, a down that another handler already consumed still
        // starts tracking.
        awaitFirstDown(requireUnconsumed = false)
        // Cancelling here stops an old animation from writing to offset while the finger is moving
        // it.
        animJob?.cancel()
        // start over from zero once the previous drag reached the end
        if (dragState.offset.floatValue >= dragState.maxOffset) {
            dragState.offset.floatValue = 0f
        }
        var previousX = 0f
        var previousTimestamp = 0L
        var isFirst = true
        var velocityX = 0f

        // drag tracking
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The loop ends when the event has no change or the first pointer is no longer
            // pressed; other pointers are ignored.
            val change = event.changes.firstOrNull()?.takeIf { it.pressed } ?: break
            val posX = change.position.x

            val timestamp = change.uptimeMillis
            if (isFirst) {
                // first event just records the starting position
                isFirst = false
            } else {
                val deltaX = posX - previousX
                val deltaMs = timestamp - previousTimestamp
                // When two events share a timestamp, this is skipped and velocityX keeps its last
                // value, so there is no division by zero; for example 30 px in 20 ms gives 1500.
                if (deltaMs > 0) velocityX = 1000f * deltaX / deltaMs
                // ^ pixels/second

                // apply drag delta, never going below zero
                val newOffset = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(
                    dragState.offset.floatValue + deltaX, 0f
                )
                dragState.offset.floatValue = newOffset
            }
            previousX = posX
            previousTimestamp = timestamp
            change.consume()
        } while (true)

        // gesture ended: run to the end or snap back to zero
        val finalOffset = dragState.offset.floatValue
        val threshold = dragState.maxOffset * 0.3f

        // decide target based on position and velocity
        val shouldStartVideo = finalOffset >= threshold || velocityX >= 1500f

        if (shouldStartVideo) {
            // continue to the end position, then run the callback
            animJob = scope.launch {
                val anim = Animatable(
                    initialValue = finalOffset,
                    visibilityThreshold = 0.01f
                )
                anim.animateTo(
                    targetValue = dragState.maxOffset,
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = AGcnVR5li.AUAzzGH_2.A3BVP3ueHlRw
                    ),
                    block = { dragState.offset.floatValue = value }
                )
                // The callback is read through State at this moment and only runs if animateTo
                // returns normally, so a cancelled run skips it.
                targetLazy.value()
            }
        } else {
            // snap back to zero
            animJob = scope.launch {
                val anim = Animatable(
                    initialValue = finalOffset,
                    visibilityThreshold = 0.01f
                )
                anim.animateTo(
                    targetValue = 0f,
                    animationSpec = spring(
                        dampingRatio = 0.75f,
                        stiffness = 400f
                    ), // soft spring for snap-back
                    block = { dragState.offset.floatValue = value }
                )
            }
        }
    }
}
