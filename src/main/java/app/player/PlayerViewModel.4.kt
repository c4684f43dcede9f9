package app.player

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.common.Releasable
import app.music.ApiClient2
import app.music.LibrarySpec
import app.music.Song2
import app.music.SortDirection
import app.music.StringUtils
import app.music.StringUtils2
import app.playback.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(app: Application) : androidx.lifecycle.AndroidViewModel(app) {

    var player: LoadState? = LoadState(app, this)

    var savedList: List<*>? = null

    var lastTime = 0L

    val prefs: SharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)

    val _state = MutableStateFlow(PlayerUiState())

    var startTime = 0L

    val actions = PlayerListener(this)

    val componentCallbacks = PlayerComponentCallbacks(this)

    var lastId: Long? = null

    var cacheTime = 0L

    var lastQueueIds: ArrayList<Long>? = null

    var lastQueueIndex = 0

    var releasable: Releasable? = null

    override fun onCleared() {
        releasable?.release()
        releasable = null
        // The listener is removed before release, so the player cannot call back into a cleared
        // view model.
        player?.removeListener(actions)
        player?.release()
        player = null
        getApplication<Application>().unregisterComponentCallbacks(componentCallbacks)
    }

    fun reloadTrack(playlistId: Long, trackId: Long) {
        ApiClient2.removeTrackFromPlaylist(playlistId, trackId)
        // 查找歌曲对象：在 allSongs、queue、searchResults、likedSongs 和 neteaseListSongs 中查找，并加入已知歌曲
        val songToRemove = _state.value.allSongs.find { it.id == trackId }
            ?: _state.value.queue.find { it.id == trackId }
            ?: _state.value.searchResults.find { it.id == trackId }
            ?: _state.value.likedSongs.find { it.id == trackId }
            ?: _state.value.neteaseListSongs.find { it.id == trackId }
        // The song is kept as a known song so queue rebuilds that use findKnownSong can still
        // resolve its ID after it leaves the playlist.
        if (songToRemove != null) StringUtils.addKnownSong(songToRemove)
        clearError2()
        // The list is rebuilt only when the edited playlist is the one on screen. Both flags are
        // false, so playback is not jumped to the first song.
        if (_state.value.activePlaylistId == playlistId) refreshList(false, false)
        // 配置了云端时：同时从对应的云端歌单中删除该曲目
        if (ApiClient2.cloudEnabledKey.isNotBlank()) {
            // A stored value of 0 means this local playlist has no linked cloud playlist. The
            // cloud delete also needs the song object, so a track not found in any list is removed
            // locally only.
            val cloudPlaylistId = prefs.getLong("cloud_pl_$playlistId", 0L)
            if (cloudPlaylistId > 0L && songToRemove != null) {
                viewModelScope.launch {
                    StringUtils2.deleteCloudPlaylistTrack(
                        cloudPlaylistId,
                        songToRemove
                    )
                }
            }
        }
    }

    fun adjustLyricOffset(deltaMs: Long) {
        // The offset is clamped to ±5 s. For example, 4800 + 500 is stored as 5000.
        val newOffset = (_state.value.lyricOffsetMs + deltaMs).coerceIn(-5000L, 5000L)
        prefs.edit().putLong("lyric_offset", newOffset).apply()
        _state.value = _state.value.copy(lyricOffsetMs = newOffset)
    }


    fun refreshList(keepSeedSelection: Boolean, startFromQueue: Boolean) {
        val s = _state.value
        val currentSong = s.getCurrentSong()
        val query = if (startFromQueue) "" else s.searchQuery.trim().lowercase()

        val sortOrder = s.sortOrder
        val sortDir = s.sortDirection
        val searchQuery = if (startFromQueue) "" else s.searchQuery.trim().lowercase()
        val libs = s.librarySeed

        // 构建基础歌曲列表：根据查询模式选择数据源和过滤条件
        val baseSongs: List<Song2> = when {
            searchQuery.isNotEmpty() -> {
                val libSongs = s.allSongs
                libSongs.filter { song ->
                    song.title.lowercase().contains(searchQuery) ||
                            song.artist.lowercase().contains(searchQuery) ||
                            song.album.lowercase().contains(searchQuery)
                }
            }

            s.selectedFolders.isNotEmpty() -> {
                val libSongs = s.allSongs
                libSongs.filter { it.folderKey in s.selectedFolders }
            }

            else -> s.allSongs
        }

        val sorted = when (sortOrder) {
            // HASH order depends on librarySeed through seedKey, so changing the seed reshuffles
            // the library.
            LibrarySpec.HASH -> baseSongs.sortedBy { defaultMixHash(it.seedKey(libs)) }
            LibrarySpec.NAME -> baseSongs.sortedBy { it.title.lowercase() }
            LibrarySpec.ARTIST -> baseSongs.sortedBy { it.artist.lowercase() }
            LibrarySpec.DURATION -> baseSongs.sortedBy { it.duration }
        }.let { if (sortDir == SortDirection.DESCENDING) it.asReversed() else it }

        // 构建队列：
        // - 有 queueIds（恢复模式）：从全部歌曲中恢复队列（缺失的从已知歌曲中补全）
        // - 有搜索词：按搜索词过滤全部歌曲
        // - 有选中歌单：按歌单的曲目 ID 构建
        // - 否则：全部歌曲或我喜欢，再按文件夹过滤
        val queueIds = lastQueueIds
        val queue: List<Song2> = when {
            queueIds != null -> {
                val queueSongMap = s.allSongs.associateBy { it.id }
                val result = queueIds.mapNotNull { id ->
                    queueSongMap[id] ?: StringUtils.findKnownSong(id)
                }
                if (result.isNotEmpty()) {
                    // Both branches clear lastQueueIds, so the restore runs only once. Later calls
                    // build the queue from the search, playlist or folder state instead.
                    lastQueueIds = null
                    result
                } else {
                    lastQueueIds = null
                    // If none of the saved IDs resolve, the whole library is used so the queue is
                    // not left empty.
                    s.allSongs
                }
            }

            query.isNotEmpty() -> {
                s.allSongs.filter { song ->
                    song.title.lowercase().contains(query) ||
                            song.artist.lowercase().contains(query) ||
                            song.album.lowercase().contains(query)
                }
            }

            else -> {
                val pid = s.activePlaylistId
                if (pid != null) {
                    val queueSongMap = s.allSongs.associateBy { it.id }
                    // IDs that are neither in the library nor known songs are dropped, so the
                    // queue can be shorter than the playlist.
                    val queueIdsList = ApiClient2.playlistTrackIds(pid)
                    queueIdsList.mapNotNull { id ->
                        queueSongMap[id] ?: StringUtils.findKnownSong(id)
                    }
                } else {

                    // 我喜欢 / 文件夹过滤
                    val source = if (s.showLikedSongs) s.likedSongs else s.allSongs
                    if (s.selectedFolders.isNotEmpty()) {
                        source.filter { it.folderKey in s.selectedFolders }
                    } else {
                        source
                    }
                }
            }
        }

        // The queue is sorted the same way as the library, so the two lists stay in the same
        // relative order.
        val sortedQueue = when (sortOrder) {
            LibrarySpec.HASH -> queue.sortedBy { defaultMixHash(it.seedKey(libs)) }
            LibrarySpec.NAME -> queue.sortedBy { it.title.lowercase() }
            LibrarySpec.ARTIST -> queue.sortedBy { it.artist.lowercase() }
            LibrarySpec.DURATION -> queue.sortedBy { it.duration }
        }.let { if (sortDir == SortDirection.DESCENDING) it.asReversed() else it }

        // 找到当前歌曲在队列中的索引（按 ID 匹配）
        val currentIdx = if (currentSong != null) {
            sortedQueue.indexOfFirst { it.id == currentSong.id }
        } else -1

        // 恢复：找到已恢复歌曲在队列中的索引（按 ID 匹配）
        val restoredIdx = if (currentIdx < 0 && lastId != null) {
            sortedQueue.indexOfFirst { it.id == lastId }
        } else -1
        // This reads cacheTime before the reset block below clears it. Moving this line after that
        // block would make a restored song always start at 0.
        val restoredTime = if (restoredIdx >= 0) cacheTime else 0L

        // 索引优先级：
        // 1. 当前正在播放的歌曲
        // 2. 恢复的队列索引
        // 3. 恢复歌曲
        // 4. 第一首
        val restoredMediaSource = this.player
        val currentQueueSize = sortedQueue.size

        // 恢复歌曲索引（来自 queueIds）
        val restoredQueueIdx = if (queueIds != null && currentQueueSize > 0) (lastQueueIndex.takeIf { it in 0 until currentQueueSize } ?: -1) else -1

        // The restore fields are cleared once a player exists and the queue is not empty, so a
        // saved position is used by one rebuild only.
        if (restoredMediaSource != null && (restoredIdx >= 0 || sortedQueue.isNotEmpty())) {
            lastId = null
            cacheTime = 0
            lastQueueIndex = 0
        }
        // 确定最终索引
        val finalIdx = when {
            // When nothing else matches and keepSeedSelection is false, the index is -1, even if
            // the queue is not empty.
            currentIdx >= 0 -> currentIdx       // 保留当前播放位置
            restoredQueueIdx >= 0 -> restoredQueueIdx  // 恢复队列索引
            restoredIdx >= 0 -> restoredIdx     // 恢复位置
            sortedQueue.isNotEmpty() && keepSeedSelection -> 0  // 跳到第一首
            else -> -1
        }

        // 有当前歌曲但在新队列中找不到时，只更新全部歌曲列表
        if (currentSong != null && finalIdx < 0 && !keepSeedSelection) {
            _state.value = s.copy(
                allSongs = sorted,
            )
        } else {
            _state.value = s.copy(
                queue = sortedQueue,
                allSongs = sorted,
                activeIndex = finalIdx
            )

            // 选择起始位置和加载索引
            val startPositionMs: Long
            val loadIndex: Int

            when {
                // The same song keeps its live player position, so re-sorting does not restart it.
                currentIdx >= 0 -> {
                    // 当前歌曲：保留播放器当前位置
                    startPositionMs = player?.getPositionMs() ?: 0L
                    loadIndex = currentIdx
                }

                restoredQueueIdx >= 0 -> {
                    // 恢复队列索引
                    startPositionMs = restoredTime
                    loadIndex = restoredQueueIdx
                }

                restoredIdx >= 0 -> {
                    // 恢复歌曲（来自 lastId）
                    startPositionMs = restoredTime
                    loadIndex = restoredIdx
                }

                else -> {
                    // 默认：第一首
                    startPositionMs = 0L
                    loadIndex = 0
                }
            }

            playAt(startPositionMs, loadIndex)
        }
    }

}
