package app.player

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.music.RecentPlayback
import app.music.Song2
import app.music.SongStore
import app.playlist.ArtworkLoader
import app.util.StringCheck
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    private val devicePrefs = application.getSharedPreferences("device_state", Context.MODE_PRIVATE)
    private val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    fun loadSimilarSongs() {
        val currentRemote = _uiState.value.currentSong ?: run {
            updateStatus("播放一首歌曲后才能查看相似推荐", false)
            return
        }

        if (StringCheck.isUnsupported(currentRemote.songId)) {
            updateStatus("当前歌曲不支持相似推荐", false)
            return
        }

        _uiState.value = _uiState.value.copy(
            detailTitle = "相似推荐",
            detailSubtitle = "基于「${currentRemote.title}」",
            detailSongs = emptyList(),
            detailLoading = true,
            detailError = ""
        )
        viewModelScope.launch {
            fetchSimilarSongs(currentRemote)
        }
    }

    fun savePlaybackState(throttle: Boolean) {
        val state = _uiState.value
        val song = state.currentSong ?: return
        val now = System.currentTimeMillis()
        // When throttled, at most one save per 5 seconds. For example, a save at 12_000 ms blocks
        // throttled saves until 17_000 ms. Unthrottled calls always write and reset the timer.
        if (throttle && now - lastSavedAtMs < 5_000L) return
        lastSavedAtMs = now
        val queueIds = state.queue.joinToString(",") { it.id.toString() }
        val currentPlayer = player
        // The live player position is preferred. The position in the UI state is only used when no
        // player exists.
        val position = currentPlayer?.currentPosition ?: state.positionMs
        devicePrefs.edit()
            .putLong("last_song_id", song.id)
            .putLong("last_position_ms", position.coerceAtLeast(0L))
            .putBoolean("last_was_playing", currentPlayer?.isPlaying == true)
            .putString("last_queue_ids", queueIds)
            .putInt("last_queue_index", state.currentIndex.coerceAtLeast(0))
            .apply()
    }

    fun playQueueItem(index: Int) {
        val currentPlayer = player ?: return
        val queue = _uiState.value.queue
        if (index !in queue.indices) return

        val targetId = queue[index].id.toString()
        // Reuse the player's queue when it already holds the same songs
        val existingIndex = (0 until currentPlayer.mediaItemCount).firstOrNull { queueIndex ->
            currentPlayer.getMediaItemAt(queueIndex).mediaId == targetId
        }

        // Seek within the loaded items only when the player holds an item with this id and the
        // same number of items as the UI queue. Otherwise the queue is rebuilt, so a stale or
        // partly loaded player queue is replaced.
        if (existingIndex != null && currentPlayer.mediaItemCount == queue.size) {
            currentPlayer.seekTo(existingIndex, 0L)
            if (currentPlayer.playbackState == Player.STATE_IDLE) {
                currentPlayer.prepare()
            }
        } else {
            val anchorId = if (_uiState.value.shuffle) queue[index].id else null
            val orderedQueue = shuffleQueueAroundSong(queue, anchorId)
            // With shuffle on, the reordered queue starts at the chosen song, so playback begins
            // at 0. With shuffle off, the queue order is kept and the UI index applies directly.
            val startIndex = if (anchorId != null) 0 else index
            currentPlayer.setMediaItems(orderedQueue.map { it.toMediaItem() }, startIndex, 0L)
            currentPlayer.prepare()
        }
        currentPlayer.play()
        _uiState.value = _uiState.value.copy(currentIndex = index)

        // Preload artwork for the songs around the new position
        val neighbors = (-8..8).mapNotNull { offset ->
            if (offset == 0) return@mapNotNull null
            _uiState.value.queue.getOrNull(index + offset)?.filePath
        }
        if (neighbors.isNotEmpty()) {
            ArtworkLoader.preloadArtwork(neighbors)
        }
    }

    fun replaceQueue(
        songs: List<Song2>,
        startIndex: Int,
        title: String,
        rememberAsRecentPlayback: Boolean
    ) {
        if (songs.isEmpty()) return
        val safeQueue = songs.toList()
        // The list is known to be non-empty here, so lastIndex is at least 0 and coerceIn cannot
        // get an empty range.
        val safeStartIndex = startIndex.coerceIn(0, safeQueue.lastIndex)

        if (rememberAsRecentPlayback) {
            // The new entry goes first, and any older entry with the same title is dropped, so
            // titles stay unique. The list is then capped at 12 entries.
            val recent = listOf(RecentPlayback(title, safeQueue)) +
                _uiState.value.recentPlaybacks.filterNot { it.title == title }
            val trimmed = recent.take(12)
            _uiState.value = _uiState.value.copy(
                queue = safeQueue,
                currentIndex = safeStartIndex,
                recentPlaybacks = trimmed
            )
            SongStore.saveRecentPlaybacks(trimmed)
        } else {
            _uiState.value = _uiState.value.copy(queue = safeQueue, currentIndex = safeStartIndex)
        }

        // The UI queue and index must be set before this call, because playQueueItem reads the
        // queue from the UI state.
        playQueueItem(safeStartIndex)
        savePlaybackState(throttle = false)
    }

    private var player: ExoPlayer? = null
    private var lastSavedAtMs = 0L
}
