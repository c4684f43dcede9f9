/*
 * Drives a sequence frame by frame: each frame's timestamp goes to runFloatSequence with the value
 * arrays and the two states.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.changecheck.FrameTimer
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

private suspend fun floatSequenceJob(
    fromValues: FloatArray,
    toValues: FloatArray,
    targetState: MutableState<Int>,
    easings: FloatArray,
    delays: FloatArray,
    durations: FloatArray,
    visibleState: MutableState<Int>,
) {
    // Made once per call, so the same timer persists across all frames.
    val frameTimer = FrameTimer()

    // Runs one sequence step on every frame until the coroutine is cancelled.
    while (true) {
        // Throws if the coroutine was cancelled between frames, which ends the loop.
        coroutineContext.ensureActive()
        // Suspends until the next frame and supplies its time in nanoseconds.
        withFrameNanos { frameTimeNanos ->
            app.playlist.runFloatSequence(
                frameTimer = frameTimer,
                frameTimeNanos = frameTimeNanos,
                fromValues = fromValues,
                toValues = toValues,
                targetState = targetState,
                easings = easings,
                delays = delays,
                durations = durations,
                visibleState = visibleState,
            )
        }
    }
}
