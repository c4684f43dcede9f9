/*
 * Moves the paged playback queue to the player's current track, unless that index is out of range
 * or already current.
 */
package app.playlist

import app.player.PlayerUiState
import androidx.compose.foundation.pager.PagerState as ScrollProvider

internal class SeekToTrackTask(
    private val player: PlayerUiState,
    private val tracks: List<*>,
    private val playbackQueue: ScrollProvider,
) {
    suspend fun run() {
        val track = player.currentIndex
        // Only indices from 0 to tracks.size - 1 pass, so an empty list always returns here.
        if (track < 0 || track >= tracks.size) return
        if (track == playbackQueue.currentIndex()) return
        playbackQueue.seekTo(track)
    }
}
