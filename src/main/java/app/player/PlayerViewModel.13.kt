package app.player

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.music.ImageItem.ApiClient2
import app.music.ImageItem.Song2
import app.music.ImageItem.SongStore
import app.music.ImageItem.Telemetry
import app.playback.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    val stateFlow = MutableStateFlow<PlayerUiState>(PlayerUiState())
    private var player: LoadState? = null
    private var activePlaylistId: Long = 0L
    private var currentSongId    = -1L
    private var lastProgressTime: Long = 0L

    fun onTrackChanged() {
        val p = player ?: return

        val mediaId = p.currentMediaItem()?.mediaId?.toLongOrNull()

        val newSongIdx = if (mediaId != null) {
            val idx = stateFlow.value.queue.indexOfFirst { it.id == mediaId }
            if (idx >= 0) idx else p.currentMediaItemIndex()
        } else {
            p.currentMediaItemIndex()
        }
        val newSong = stateFlow.value.queue.getOrNull(newSongIdx)

        // If the item at the fallback index is not the reported media item, the queue no longer
        // matches the player, so the call returns before any stats or UI state change.
        if (newSong != null && mediaId != null && newSong.id != mediaId) {
            return
        }

        if (newSong != null &&
            newSong.id != currentSongId &&
            currentSongId >= 0L) {
            // A value of 0 in lastProgressTime means no running segment, so only the stored total
            // counts.
            val elapsedSinceLast =
                if (lastProgressTime > 0)
                    SystemClock.elapsedRealtime() - lastProgressTime
                else 0L
            // Listened time of the song that is ending
            val listenMs  = activePlaylistId + elapsedSinceLast
            val songDur   = stateFlow.value.allSongs.firstOrNull { it.id == currentSongId }
                                ?.durationMs ?: 0L
            val idToWrite = currentSongId

            // Read, change and write all the count maps under one lock so that concurrent updates
            // cannot overwrite each other's increments.
            synchronized(SongStore.lock) {
                val playCounts       = SongStore.playCounts      ?.toMutableMap()
                                       ?: SongStore.loadCountMap("play_counts").toMutableMap()
                val skipCounts       = SongStore.cachedCounts    ?.toMutableMap()
                                       ?: SongStore.loadCountMap("skip_counts").toMutableMap()
                val lastPlayed       = SongStore.lastPlayed      ?.toMutableMap()
                                       ?: SongStore.loadLastPlayed().toMutableMap()
                val totalPlayed      = SongStore.totalPlayedMs   ?.toMutableMap()
                                       ?: SongStore.loadCountMap("total_played_ms")
                                              .mapValues { it.value.toLong() }.toMutableMap()
                val incompleteStarts = SongStore.incompleteCounts?.toMutableMap()
                                       ?: SongStore.loadCountMap("incomplete_counts").toMutableMap()

                // Negative listen times are clamped to 0 so they never lower the stored total.
                totalPlayed[idToWrite] = (totalPlayed[idToWrite] ?: 0L) + listenMs.coerceAtLeast(0L)

                // Under a quarter of the song counts as a skip, 30 s or more as a play
                when {
                    // The skip test runs first, so for a 200 s song a 40 s listen is below 50 s
                    // and counts as a skip, not a play, even though it is at least 30 s.
                    songDur > 0 && listenMs < songDur * 0.25f -> {
                        incompleteStarts[idToWrite] = (incompleteStarts[idToWrite] ?: 0) + 1
                        skipCounts[idToWrite]       = (skipCounts[idToWrite]       ?: 0) + 1
                    }
                    listenMs >= 30_000L -> {
                        playCounts[idToWrite] = (playCounts[idToWrite] ?: 0) + 1
                    }
                }
                lastPlayed[idToWrite] = System.currentTimeMillis()

                SongStore.prefs.edit()
                    .also { editor ->
                        SongStore.putCountMap(editor, "play_counts",       playCounts)
                        SongStore.putCountMap(editor, "skip_counts",        skipCounts)
                        SongStore.putCountMap(editor, "total_played_ms",
                            totalPlayed.mapValues { it.value.toInt() })
                        SongStore.putCountMap(editor, "incomplete_counts", incompleteStarts)
                        SongStore.putLastPlayed(editor, lastPlayed)
                    }
                    .apply()

                // The caches are replaced only after the edit is queued, and with copies, so
                // readers never see a half-updated map.
                SongStore.playCounts        = playCounts
                SongStore.cachedCounts      = skipCounts
                SongStore.lastPlayed        = lastPlayed
                SongStore.totalPlayedMs     = totalPlayed
                SongStore.incompleteCounts  = incompleteStarts
            }

            ApiClient2.nowPlaying = null

            // A listen is sent only with a non-blank session key and a positive listen time.
            if (!ApiClient2.sessionKey.isNullOrBlank() && listenMs > 0) {
                val finishedSong = stateFlow.value.queue.firstOrNull { it.id == currentSongId }
                    ?: stateFlow.value.allSongs.firstOrNull { it.id == currentSongId }
                if (finishedSong != null) {
                    viewModelScope.launch {
                        ApiClient2.submitListen(finishedSong, listenMs)
                    }
                }
            }
        }

        // Start tracking the new song
        if (newSong != null && newSong.id != currentSongId) {
            currentSongId    = newSong.id
            activePlaylistId = 0L
            // A paused start leaves lastProgressTime at 0, so no time counts until progress
            // tracking sets it.
            lastProgressTime = if (p.isPlaying())
                SystemClock.elapsedRealtime() else 0L
            runCatching {
                val application = getApplication<Application>()
                val title = newSong.title
                val now = System.currentTimeMillis()
                // At most one "play" event every five minutes
                if (now - Telemetry.lastPlayEventMs >= 300_000L) {
                    Telemetry.lastPlayEventMs = now
                    Telemetry.recordEvent(application, "play", title, 0, "")
                }
            }
            // The index is stored before savePlaybackState so that the saved state points at the
            // new song.
            stateFlow.value = stateFlow.value.copy(
                currentSongIndex = newSongIdx
            )
            savePlaybackState(false)
        }

        // This runs even when the song is unchanged, so the play state and position always
        // refresh.
        stateFlow.value = stateFlow.value.copy(
            currentSongIndex   = newSongIdx,
            isPlaying          = p.isPlaying(),
            positionMs         = p.currentPosition(),
            durationMs         = p.duration().coerceAtLeast(0L)
        )
    }

    fun launchSync() {
        viewModelScope.launch { syncState() }
    }

    fun reorderQueue(p: LoadState, candidates: List<Song2>, currentIdx: Int) {
        // The shuffle is anchored on the current song only when shuffle is on.
        val shuffled = shuffleQueueAroundSong(candidates, if (stateFlow.value.shuffle) candidates[currentIdx].id else null)
        val realIdx = shuffled.indexOfFirst { it.id == candidates[currentIdx].id }
        // If the current song is missing from the result, the rebuild uses index 0 as the split
        // point.
        val noShuffleRealIdx = if (realIdx >= 0) realIdx else 0

        // Everything except the playing item is removed, so playback continues without a restart.
        val curIdx = p.currentMediaItemIndex()
        val sz = p.currentTimeline().windowCount()
        if (curIdx + 1 < sz) {
            p.removeMediaItems(curIdx + 1, sz)
        }
        if (curIdx > 0) {
            p.removeMediaItems(0, curIdx)
        }

        // Rebuild the queue around the item that keeps playing
        val after = shuffled.drop(noShuffleRealIdx + 1)
        val before = shuffled.take(noShuffleRealIdx)
        if (after.isNotEmpty()) p.addMediaItems(after.map { toMediaItem(it) })
        // The songs after the current one are appended first. Inserting the earlier songs at 0
        // then moves the playing item to index before.size.
        if (before.isNotEmpty()) p.insertMediaItems(0, before.map { toMediaItem(it) })
    }

}
