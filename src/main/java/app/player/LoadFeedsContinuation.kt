/*
 * Fills the home feeds one after another: the charts, then the recommended playlists, then, only
 * when a cookie and uid are both set, the account's own playlists. Each list is fetched on the IO
 * dispatcher, copied into the view model's state flow and saved under its own key; an empty result
 * leaves both unchanged.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.music.ApiClient2
import app.player.PlaylistItem as ImageItem
import StringCheck.StringUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun loadFeeds(repository: PlayerViewModel) {
    // 加载排行榜和推荐 — 带重试机制
    var toplists: List<ImageItem> = emptyList()
    // Up to three tries: an empty result waits 600 ms after the first and 1200 ms after the
    // second, with no wait after the last.
    for (attempt in 0 until 3) {
        toplists = withContext(Dispatchers.IO) { repository.toplists() }
        if (toplists.isNotEmpty()) break
        if (attempt < 2) delay(600L * (attempt + 1))
    }
    if (toplists.isNotEmpty()) {
        repository._stateFlow.value = repository._stateFlow.value.copy(neteaseToplists = toplists)
        repository.saveList("toplists", toplists)
    }

    var recommends: List<Any> = emptyList()
    for (attempt in 0 until 3) {
        recommends = withContext(Dispatchers.IO) { repository.recommendPlaylists() }
        if (recommends.isNotEmpty()) break
        // Same retry pattern with a shorter step: 500 ms, then 1000 ms.
        if (attempt < 2) delay(500L * (attempt + 1))
    }
    if (recommends.isNotEmpty()) {
        repository._stateFlow.value = repository._stateFlow.value.copy(neteaseRecPlaylists = recommends)
        repository.saveList("recommend", recommends)
    }

    if (toplists.isNotEmpty()) {
        // Launched rather than awaited, so fetching the covers does not hold up loading the
        // account's playlists below.
        repository.viewModelScope.launch(Dispatchers.IO) { preloadToplists(toplists) }
    }

    // 网易云已登录（cookie 和 uid 都在）时才加载“我的”歌单
    if (StringUtils2.isNullOrEmpty(ApiClient2.neteaseCookie) ||
        StringUtils2.isNullOrEmpty(ApiClient2.neteaseUid)) return

    // The account's own playlists, by its uid (as homeRecommendRefresher loads them).
    val mine = withContext(Dispatchers.IO) { repository.userPlaylists(ApiClient2.neteaseUid) }
    if (mine.isNotEmpty()) {
        repository._stateFlow.value = repository._stateFlow.value.copy(neteaseMyPlaylists = mine)
        repository.saveList("mine", mine)
    }
}

/** Loads the charts' covers into the artwork cache ahead of the home's chart row (ArtworkLoader.preloadArtwork). */
private fun preloadToplists(toplists: List<ImageItem>) {
    app.playlist.ArtworkLoader.preloadArtwork(toplists.map { it.cover })
}
