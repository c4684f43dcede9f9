/*
 * A Float callback that wraps each progress value in a new DownloadProgress and stores it as the
 * state's value.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.playlist.DownloadProgress

/** A download's progress callback (0..1): kind 8 puts it into the update download's state. */
class ProgressReporter(private val kind: Int, private val state: MutableState<in DownloadProgress>) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        state.value = DownloadProgress(progress)
    }
}
