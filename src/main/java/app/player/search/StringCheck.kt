package app.player.search

import app.music.ApiClient
import app.player.PlayerViewModel
import app.player.copy
import app.music.MusicRepository
import kotlinx.coroutines.delay

object StringCheck {
    object StringUtils {
        suspend fun refreshPage(playerViewModel: PlayerViewModel, tab: Int, requestKey: String) {
            // Short pause before fetching, so a request superseded during it is caught by the
            // checks after the fetch.
            delay(120)

            val uiState = playerViewModel.stateFlow

            // 只允许最新请求（相同查询、相同标签）写入结果，避免旧结果回写
            when (tab) {
                1 -> {
                    // Any fetch failure, including cancellation, becomes an empty list and still
                    // passes the staleness checks below.
                    val playlists = try {
                        ApiClient.fetchPlaylists(requestKey)
                    } catch (_: Throwable) {
                        emptyList()
                    }
                    // The fetch suspends, so the query may have changed meanwhile; the trimmed
                    // query must equal requestKey, so callers should pass an already-trimmed key
                    // or results are always dropped.
                    if (uiState.value.searchQuery.trim() != requestKey) return
                    if (uiState.value.searchTab != tab) return
                    uiState.value = uiState.value.copy(playlists = playlists)
                }
                2 -> {
                    val playlists = try {
                        ApiClient.fetchNeteaseRecPlaylists(requestKey)
                    } catch (_: Throwable) {
                        emptyList()
                    }
                    if (uiState.value.searchQuery.trim() != requestKey) return
                    if (uiState.value.searchTab != tab) return
                    uiState.value = uiState.value.copy(neteaseRecPlaylists = playlists)
                }
                3 -> {
                    val playlists = try {
                        ApiClient.fetchUserPlaylists(requestKey)
                    } catch (_: Throwable) {
                        emptyList()
                    }
                    if (uiState.value.searchQuery.trim() != requestKey) return
                    if (uiState.value.searchTab != tab) return
                    uiState.value = uiState.value.copy(userPlaylists = playlists)
                }
                else -> {
                    val songs = try {
                        // beginLoading runs inside the try, so a throw from it also yields an
                        // empty song list instead of propagating.
                        playerViewModel.beginLoading()
                        MusicRepository.fetchSongsCached(requestKey, 100)
                    } catch (_: Throwable) {
                        emptyList()
                    }
                    if (uiState.value.searchQuery.trim() != requestKey) return
                    if (uiState.value.searchTab != tab) return
                    uiState.value = uiState.value.copy(songs = songs)
                }
            }
        }
    }
}
