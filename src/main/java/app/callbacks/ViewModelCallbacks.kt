/*
 * A Runnable meant to run once the controller future has completed. run reads the result and calls
 * exactly one of the view model's two handlers.
 */
package app.callbacks

import androidx.media3.session.MediaController
import app.playback.LoadState
import app.player.PlayerViewModel
import com.google.common.util.concurrent.ListenableFuture

/**
 * Callbacks the view model registers; kind 26 runs when the MediaController future completes and hands
 * the connected controller (or the failure) to the view model.
 */
class ViewModelCallbacks(
    private val target: Any,
    private val kind: Int,
    private val future: ListenableFuture<MediaController>,
) : Runnable {
    override fun run() {
        val viewModel = target as PlayerViewModel
        // get on a completed future does not block. Any exception it throws, including
        // cancellation, becomes null and takes the failure path.
        val controller = runCatching { future.get() }.getOrNull()
        if (controller == null) viewModel.onPlayerFailed() else viewModel.onPlayerConnected(LoadState(controller))
    }
}
