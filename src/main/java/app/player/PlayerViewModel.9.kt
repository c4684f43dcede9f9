package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback.LoadState
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(PlayerUiState())

    private var player: LoadState? = null
    private var neteaseQrJob: Job? = null
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var isPlaying = false

    fun updateQuery(query: String, openLoginPrompt: Boolean) {
        // The tick is bumped on every query update, even without opening the prompt, so observers
        // can tell successive updates apart.
        val nextPromptTick = _uiState.value.loginPromptTick + 1
        val nextState = _uiState.value.copy(globalQuery = query, loginPromptTick = nextPromptTick).let {
            if (openLoginPrompt) it.copy(showNeteaseLogin = true) else it
        }
        _uiState.value = nextState
        // Start the QR login when the prompt opens without saved tokens and no code is shown yet.
        if (openLoginPrompt &&
            (CloudApi.sessionToken.isBlank() || CloudApi.refreshToken.isBlank()) &&
            _uiState.value.neteaseQrContent.isBlank()
        ) {
            // A running poll is cancelled first so only one QR login poll is active at a time.
            neteaseQrJob?.cancel()
            neteaseQrJob = viewModelScope.launch(ioDispatcher) {
                pollNeteaseQrLogin()
            }
        }
    }

    fun prefetchItems() {
        val songsById = _uiState.value.allSongs.associateBy { it.id }
        val positiveIds = _uiState.value.likedSongIds.toList()
        if (positiveIds.isEmpty()) {
            return
        }
        viewModelScope.launch {
            songsRepository.prefetchLikedSongs(positiveIds, songsById)
        }
    }

    fun playAt(startPositionMs: Long, index: Int) {
        val player = player ?: return
        val queue = _uiState.value.queue
        if (queue.isEmpty()) {
            player.stop()
            _uiState.value = _uiState.value.copy(queueIndex = -1)
            return
        }
        // An out-of-range index is clamped, so -5 becomes 0 and 99 on a ten-song queue becomes 9.
        val safeIndex = index.coerceIn(0, queue.lastIndex)
        // If the player's current session already holds the requested song and can play, the queue
        // is only reordered around it, so playback is not restarted or re-prepared.
        val expectedPlaybackId = player.currentSession()?.songId?.toLongOrNull()
        if (expectedPlaybackId != null &&
            queue.getOrNull(safeIndex)?.id == expectedPlaybackId &&
            player.canPlay()
        ) {
            reorderQueue(player, queue, safeIndex)
            _uiState.value = _uiState.value.copy(queueIndex = safeIndex)
            return
        }
        val random = _uiState.value.shuffle
        val centerSongId = if (random) {
            queue[safeIndex].id
        } else {
            null
        }
        val shuffledQueue = shuffleQueueAroundSong(queue, centerSongId)
        val initialIndex = if (random) {
            0
        } else {
            safeIndex
        }
        val playerQueue = shuffledQueue.map { song -> song.toMediaItem() }
        // When shuffling, the chosen song is placed first by shuffleQueueAroundSong, so the player
        // starts at 0; otherwise the queue keeps its order and the requested index is used.
        player.setQueue(playerQueue, initialIndex, startPositionMs)
        player.prepare()
        _uiState.value = _uiState.value.copy(queueIndex = safeIndex)
        // The flag is consumed here so one pending play request starts playback once, after the
        // new queue is prepared.
        if (isPlaying) {
            isPlaying = false
            player.play()
        }
    }

    fun skipToNext() {
        val player = player ?: return
        val queue = _uiState.value.queue
        if (queue.isEmpty()) return
        val currentSong = _uiState.value.currentSong
        val shuffledQueue = shuffleQueueAroundSong(
            queue,
            center = currentSong?.id.takeIf { _uiState.value.shuffle },
        )
        // If the current song is missing from the queue, or none is set, playback falls back to
        // index 0.
        var nextIndex = shuffledQueue
            .indexOfFirst { song ->
                currentSong?.let { current -> song.id == current.id } == true
            }
            .coerceAtLeast(0)

        val expectedPlaybackId = player.currentSession()?.songId?.toLongOrNull()
        if (expectedPlaybackId != null &&
            shuffledQueue.getOrNull(nextIndex)?.id == expectedPlaybackId &&
            player.canPlay()
        ) {
            reorderQueue(player, shuffledQueue, nextIndex)
            return
        }

        val playerQueue = shuffledQueue.map { song -> song.toMediaItem() }
        // The current position is carried over, clamped so a negative reading starts at 0.
        player.setQueue(playerQueue, nextIndex, initialPositionMs = player.getPositionMs().coerceAtLeast(0L))
        player.prepare()
    }

    fun getVisibleItems(): List<Song> {
        var source = _uiState.value.allSongs
        val selectedFolders = _uiState.value.selectedFolders
        if (selectedFolders.isNotEmpty()) {
            // An empty folder selection means no filter, so all songs are visible.
            source = source.filter { selectedFolders.contains(it.folder) }
        }
        return source
    }

    // Stores remote liked songs whose ids are not yet known locally.
    fun removeStaleItems(remoteLikedSongs: List<Song>) {
        if (remoteLikedSongs.isEmpty()) {
            return
        }
        val remoteLikedIds = likedSongsStore.getCloudLikedIds()
        if (remoteLikedIds.isEmpty()) {
            return
        }
        val knownLikedSongIds = likedSongsStore.getAllSongs().mapTo(HashSet()) { it.id }
        // With no known liked songs, every remote id counts as stale; otherwise insertion order of
        // the remote ids is kept.
        val staleCloudIds = if (knownLikedSongIds.isEmpty()) {
            remoteLikedIds.toSet()
        } else {
            remoteLikedIds.filterTo(LinkedHashSet()) { id -> id !in knownLikedSongIds }
        }
        if (staleCloudIds.isEmpty()) {
            return
        }
        val liveSongIds = remoteLikedSongs.filter { song ->
            song.id in staleCloudIds
        }
        liveSongIds.forEach(likedSongsStore::addLikedSong)
        // State is reloaded from the store rather than appended, so it reflects what the store
        // actually holds.
        _uiState.value = _uiState.value.copy(likedSongs = likedSongsStore.getAllSongs())
    }

    fun loadRandomSample() {
        val idle = _uiState.value.activePlaylistId == null && !_uiState.value.onlyLiked
        if (idle && !_uiState.value.refreshing) {
            viewModelScope.launch {
                // Refreshing is checked again inside the coroutine because it may have changed
                // before the coroutine runs.
                if (!_uiState.value.refreshing) {
                    syncWithSubsonic(showLoading = true)
                }
            }
        } else {
            if (_uiState.value.refreshing) {
                return
            }
            // Refreshing is set before launching so a second call returns early instead of
            // starting a parallel refresh.
            _uiState.value = _uiState.value.copy(refreshing = true)
            val items = getVisibleItems()
            val randomSeeds = items.toMutableList()
            Collections.shuffle(randomSeeds)

            // At most three seeds are taken; fewer when the visible list is shorter, including
            // none when it is empty.
            val seedSongs = randomSeeds.take(3)
            viewModelScope.launch {
                refreshFromSeeds(seedSongs)
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(hasStartedUp = CloudApi.baseUrl)
    }
}
