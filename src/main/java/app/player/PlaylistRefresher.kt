package app.player

import android.app.Application
import app.music.ImageItem
import kotlinx.coroutines.Dispatchers
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.withContext

/**
 * Reloads the playlists and updates the UI state derived from them.
 */
@UnstableApi
internal suspend fun PlayerViewModel.refreshPlaylists() {
    // Sets the refreshing flag first so the UI shows progress for the whole reload; it is cleared
    // in the same copy that publishes the new playlists.
    _uiState.value =
            _uiState.value.copy(
                    isRefreshing = true
            )
    // Clear the cached lines before the playlists are loaded again
    synchronized(ImageItem.LyricsReader.cacheLock) { ImageItem.LyricsReader.lineCache.clear() }
    // Load playlists
    val playlists = MusicRepository.OnlineSongsCacheLoader(getApplication<Application>())
    // Derive the pending sync items from the loaded playlists
    val pendingSync = withContext(Dispatchers.Default) { PendingItemsSaveJob(playlists) }
    // Publishes playlists and their pending items in one copy so they never disagree; the nanoTime
    // stamp is a change marker, not a clock time.
    _uiState.value =
            _uiState.value.copy(
                    playlists = playlists,
                    pendingSyncItems = pendingSync,
                    playlistLastUpdated = System.nanoTime(),
                    isSelectionMode = false,
                    isRefreshing = false
            )
    // Refreshes in the background only when nothing is playing, so a current song is not
    // disturbed.
    refreshList(isBackground = _uiState.value.currentSong == null, skipRefreshLibrary = false)
    shuffleRecommendations()
    updateTracks()
    // Runs last on IO so stats work never delays the visible refresh.
    withContext(Dispatchers.IO) { StatsUpdate(playlists, this@refreshPlaylists) }
}
