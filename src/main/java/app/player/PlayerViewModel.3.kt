package app.player

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import app.data.MusicRepository
import app.music.ImageItem.ApiClient2
import app.music.ImageItem.SongStore
import app.music.ImageItem.Song2
import app.music.ImageItem.Telemetry
import app.storage.CacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    private val stateFlow = MutableStateFlow(MusicUiState())

    private var controllerInitFailed: Boolean = false
    private lateinit var repository: MusicRepository
    private var lastProgressTime: Long = 0L
    private var lastId: Long? = null
    private var player: MediaController? = null
    private var job: Job? = null
    private var queueJob: Job? = null
    private var currentSongId: Long = 0L
    private lateinit var prefs: SharedPreferences
    private var activePlaylistId: Long = 0L
    private lateinit var cache: CacheStore
    private var cachedSongs: List<Song2> = emptyList()
    private var cacheTime: Long = 0L

    // Marks the local songs whose keys the server reports as liked.
    private suspend fun syncPlayedSongs() {
        if (ApiClient2.userId.isBlank()) return
        val keys = withContext(Dispatchers.IO) {
            ApiClient2.fetchLikedSongKeys()
        }
        if (keys.isNullOrEmpty()) return
        // Songs sharing a key collapse to the last one, so only that song's id is marked liked.
        val songsByKey = stateFlow.value.allSongs.associateBy { ApiClient2.songKey(it) }
        val matchedIds = keys.mapNotNull { songsByKey[it]?.id }.toSet()
        if (matchedIds.isEmpty()) return
        SongStore.addLikes(matchedIds)
        stateFlow.value = stateFlow.value.copy(likedIds = SongStore.getLikes())
        shuffleRecommendations()
    }

    private suspend fun retryUntilReady() {
        repeat(10) {
            delay(200)
            onTrackChanged()
            // Stops as soon as a current song is resolved; after ten tries (about two seconds) it
            // gives up silently.
            if (stateFlow.value.currentIndex >= 0) return
        }
    }

    // Polls the player: reports listened time in whole seconds (at most 600 per report),
    // reports each newly playing song once and mirrors position and duration into the state.
    private suspend fun trackListening() {
        var last = -1L
        var lastNP = -1L
        var pending = 0L
        var pendingStart = 0L
        while (true) {
            val p = player
            if (p == null || !p.isPlaying) {
                // Flushes at least one whole second once playback stops, keeping the sub-second
                // remainder, e.g. 2700 ms reports 2 and keeps 700.
                if (pending >= 1000L) {
                    val secs = (pending / 1000L).toInt()
                    val songTitle = stateFlow.value.getCurrentSong()?.title ?: ""
                    if (secs > 0) Telemetry.recordEvent(getApplication(), "listen", songTitle, minOf(secs, 600), "")
                    pending = pending % 1000L
                }
                delay(2000)
                // Clearing the start mark means the paused interval is never counted when playback
                // resumes.
                pendingStart = 0L
                continue
            }
            val now = System.currentTimeMillis()
            // Each poll adds at most 1.5 s of wall time since the previous one, so a suspended or
            // stalled loop cannot inflate the listened total; a clock moving backwards adds
            // nothing.
            if (pendingStart > 0L) pending += maxOf(0L, minOf(now - pendingStart, 1500L))
            val currentSong = stateFlow.value.getCurrentSong()
            val playerSyncId = p.currentMediaItem?.mediaId?.toLongOrNull()
            // The player has not switched to the selected song yet.
            if (currentSong != null && playerSyncId != null && currentSong.id != playerSyncId) {
                // Time during the mismatch is not counted, since the reported song would be the
                // wrong one.
                pendingStart = now
                delay(200)
                continue
            }
            // While playing, time is reported in batches of at least five seconds rather than on
            // every poll.
            if (pending >= 5000L) {
                val secs = (pending / 1000L).toInt()
                if (secs > 0) {
                    val songTitle = stateFlow.value.getCurrentSong()?.title ?: ""
                    Telemetry.recordEvent(getApplication(), "listen", songTitle, minOf(secs, 600), "")
                }
                pending %= 1000L
            }
            stateFlow.value.getCurrentSong()?.let { song ->
                if (song.id != lastNP) {
                    lastNP = song.id
                    if (!song.title.isBlank()) {
                        // If building the JSON fails, the bare title is sent as the payload
                        // instead.
                        val payload = runCatching {
                            JSONObject().put("title", song.title).put("artist", song.artist).toString()
                        }.getOrDefault(song.title)
                        Telemetry.recordEvent(getApplication(), "nowplaying", payload, 0, "")
                    }
                }
            }
            val pos = p.currentPosition
            if (pos != last) {
                stateFlow.value = stateFlow.value.copy(
                    currentPosition = pos,
                    duration = maxOf(p.duration, 0L)
                )
                // Saved only when the position moved, so a player stuck at one position does not
                // rewrite saved state every half second.
                savePlaybackState(true)
            }
            last = pos
            pendingStart = now
            delay(500)
        }
    }

    private fun toMediaItem(song: Song2): MediaItem {
        val metaBuilder = MediaMetadata.Builder()
            .setTitle(song.title)
            .setArtist(song.artist)
            .setAlbumTitle(song.album)
            .setArtworkUri(song.albumArtUri)
            .setExtras(android.os.Bundle().apply { putString("file_path", song.filePath) })
            .build()
        
        return MediaItem.Builder()
            .setMediaId(song.id.toString())
            .setUri(song.uri)
            .setMediaMetadata(metaBuilder)
            .build()
    }
}
