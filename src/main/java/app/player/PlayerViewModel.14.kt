package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.ApiClient
import app.music.Song
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel : ViewModel() {

    val stateFlow = MutableStateFlow(PlayerUiState())

    var lastRefreshMs: Long = 0L

    var searchJob: Job? = null

    fun toggleLike(songId: Long) {
        val current = stateFlow.value

        // Look the song up in each list in turn
        var likedSong = current.allSongs.firstOrNull { it.id == songId }

        if (likedSong == null) {
            likedSong = current.queue.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.searchResults.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.recommendations.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.likedSongs.firstOrNull { it.id == songId }
        }

        // The returned flag is the new like state, not the old one. All later branches depend on
        // it.
        val isNowLiked = app.music.SongStore.toggleLike(songId)

        if (isNowLiked) {
            // If no list holds the song, the like is still toggled in the store, but no entry is
            // added to the liked songs.
            if (likedSong != null) {
                app.music.SongStore.addLikedSong(likedSong)
            }
        } else {
            app.music.SongStore.removeLikedSong(songId)
        }

        // likeNoticeTick goes up on every toggle, so the same notice text still counts as a new
        // event.
        stateFlow.value = stateFlow.value.copy(
            likes = app.music.SongStore.getLikes(),
            likedSongs = app.music.SongStore.getLikedSongs(),
            likeNotice = if (isNowLiked) "已添加到我喜欢" else "已取消喜欢",
            likeNoticeTick = stateFlow.value.likeNoticeTick + 1
        )
        // Recommendations are redrawn after every toggle, so the visible picks change each time.
        shuffleRecommendations()

        if (stateFlow.value.onlyLiked) {
            refreshList(false, false)
        }

        // Remote sync needs the Song object, so toggling an id found in no list stays local.
        if (!ApiClient.cookie.isBlank() && likedSong != null) {
            viewModelScope.launch {
                db.authorDao().flagUpdateCoroutine(likedSong, isNowLiked)
            }
        }

        if (!ApiClient.token.isBlank() && !ApiClient.uid.isBlank() &&
            likedSong != null && !likedSong.songId.isBlank()
        ) {
            viewModelScope.launch(Dispatchers.Default) {
                cookieSetLambda(likedSong, isNowLiked)
            }
        }
    }
    suspend fun cookieSetLambda(likedSong: Song, isNowLiked: Boolean) {
        val songIdLong = likedSong.songId.toLongOrNull()
        // A songId that does not parse as a number sends no request.
        if (songIdLong != null) {
            withContext(Dispatchers.IO) {
                ApiClient.api.setLike(like = isNowLiked, songId = likedSong.songId).execute()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        stateFlow.value = stateFlow.value.copy(
            isResuming = loading
        )

        if (loading) {
            loadReport(stateFlow.value.report.id)
        }
    }

    /**
     * Picks up to three random visible items. An empty pool leaves the current recommendations and
     * version unchanged.
     */
    fun shuffleRecommendations() {
        val pool = getVisibleItems()
        if (pool.isEmpty()) return
        val shuffled = pool.toMutableList()
        Collections.shuffle(shuffled)
        val selection = shuffled.take(3)
        stateFlow.value = stateFlow.value.copy(
            recommendations = selection,
            recommendationsVersion = stateFlow.value.recommendationsVersion + 1
        )
    }

    fun searchSongs(query: String) {
        stateFlow.value = stateFlow.value.copy(
            searchQuery = query
        )

        // Cancelling the earlier search keeps its late results from overwriting this query's
        // state.
        searchJob?.cancel()

        if (query.isBlank()) {
            stateFlow.value = stateFlow.value.copy(
                searchResults = emptyList(),
                searchTabLoading = false,
                qqSearchResults = emptyList(),
                neteaseSearchResults = emptyList(),
                kugouSearchResults = emptyList()
            )
            return
        }

        val key = query.trim()
        if (key.isEmpty()) return

        stateFlow.value = stateFlow.value.copy(searchTabLoading = true)

        // The tab is read once here, so switching tabs later does not redirect this search.
        val currentTab = stateFlow.value.searchTab

        searchJob = viewModelScope.launch {
            pageRefreshCoroutine(currentTab, this@PlayerViewModel, key)
        }
    }

    suspend fun pageRefreshCoroutine(
        currentTab: Int,
        viewModel: PlayerViewModel,
        key: String
    ) {
        when (currentTab) {
            0 -> { // 在线搜索
                viewModel.searchQueryOnline(key, false)
            }

            1 -> { // QQ音乐搜索
                viewModel.searchQueryTencent(key, 1)
            }

            2 -> { // 网易搜索
                viewModel.searchQueryNetease(key, false)
            }

            3 -> { // 酷狗搜索
                viewModel.searchQueryKugou(key, 1)
            }

            4 -> { // 本地搜索
                viewModel.searchLocal()
            }

            5 -> { // 无损音乐
                viewModel.searchQueryLosslessOnline(key, false)
            }
        }
    }
}
