package app.player

import android.app.Application
import app.music.LyricsReader
import app.music.MusicRepository
import app.music.suspendLambda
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
    synchronized(LyricsReader.cacheLock) { LyricsReader.lineCache.clear() }
    // Load playlists
    val playlists = MusicRepository.fetchSongs(getApplication<Application>())
    // Derive the pending sync items from the loaded playlists
    val pendingSync = withContext(Dispatchers.Default) { PendingItemsSaveJob(playlists) }
    // Publishes playlists and their pending items in one copy so they never disagree; the nanoTime
    // stamp is a change marker, not a clock time.
    _uiState.value =
            _uiState.value.copy(
                    songs = playlists,
                    songSections = pendingSync,
                    librarySyncedAt = System.nanoTime(),
                    isSelectionMode = false,
                    isRefreshing = false
            )
    // Refreshes in the background only when nothing is playing, so a current song is not
    // disturbed.
    refreshList(keepSeedSelection = _uiState.value.currentSong == null, startFromQueue = false)
    shuffleRecommendations()
    updateTracks()
    // Runs last on IO so stats work never delays the visible refresh.
    withContext(Dispatchers.IO) { StatsUpdate(playlists, this@refreshPlaylists) }
}

/** The refreshed library's sections, by album (PendingItemsSaveJob, the first commit's grouping job). */
private suspend fun PendingItemsSaveJob(songs: List<app.music.Song2>): List<Any?> =
    kotlinx.coroutines.coroutineScope { suspendLambda<List<Any?>>(PendingItemsSaveJob(songs, null))(this) }

/**
 * The stats after a library refresh: a listening report on screen is built again for its range, so that it
 * counts the refreshed [songs] (fetchListeningStats reads the library from the state).
 */
private suspend fun StatsUpdate(songs: List<app.music.Song2>, viewModel: PlayerViewModel) {
    val report = viewModel._stateFlow.value.report ?: return
    if (songs.isNotEmpty()) viewModel.fetchListeningStats(report.range)
}
