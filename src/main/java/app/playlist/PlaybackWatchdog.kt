/*
 * Moves the queue to a fixed index after a short wait, unless playback is paused or the queue
 * already points there, and restarts the progress bar.
 */
package app.playlist

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class PlaybackWatchdog(
    private val index: Int,
    private val paused: MutableState<Boolean>,
    private val queue: MutableIntState,
    private val progressBar: MutableFloatState,
) {
    suspend fun run() {
        // Returning early skips the 160 ms wait when nothing would change.
        if (paused.value) return
        if (queue.intValue == index) return

        delay(160L)

        // Check again after the wait, the state may have changed meanwhile
        if (!paused.value && queue.intValue != index) {
            queue.intValue = index
            // Progress restarts at zero for the newly selected index.
            progressBar.floatValue = 0.0f
        }
    }
}
