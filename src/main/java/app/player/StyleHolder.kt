package app.player

import app.music.ApiClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新Netease首页歌单（我的歌单+推荐歌单）
 */
internal suspend fun PlayerViewModel.homeRecommendRefresher() {
    val userId = ApiClient2.neteaseUid
    // Ensure initial data is loaded if not already
    if (stateFlow.value.neteaseRecPlaylists.isEmpty()) {
        loadInitialData()
    }

    // Both fetches run one after the other on the IO dispatcher, so recommended playlists are
    // requested only after the user's playlists return.
    val newMine = withContext(Dispatchers.IO) { userPlaylists(userId) }
    val newRec = withContext(Dispatchers.IO) { recommendPlaylists() }

    // 将结果写入 StateFlow
    val isHomeRecommendVisible = stateFlow.value.showNeteasePlaylists
    // Visibility is checked only after the network calls, so if the section was hidden meanwhile,
    // the results are dropped and neither putPlaylists nor the loading flag is touched.
    if (!isHomeRecommendVisible) return

    if (newMine.isNotEmpty()) {
        // An empty result skips this put and keeps the previous list in state, so a blank fetch
        // never clears what is already shown.
        putPlaylists("mine", newMine)
    }
    if (newRec.isNotEmpty()) {
        putPlaylists("recommend", newRec)
    }
    // 更新状态
    stateFlow.value = stateFlow.value.copy(
        neteaseMyPlaylists = if (newMine.isNotEmpty()) newMine else stateFlow.value.neteaseMyPlaylists,
        neteaseRecPlaylists = if (newRec.isNotEmpty()) newRec else stateFlow.value.neteaseRecPlaylists,
        neteasePlaylistsLoading = false
    )
}

/**
 * Follows the same flow as homeRecommendRefresher for the top lists, except that state is written
 * before putPlaylists runs.
 */
internal suspend fun PlayerViewModel.topListsRefresher() {
    if (stateFlow.value.neteaseToplists.isEmpty()) {
        loadInitialData()
    }
    val newToplists = withContext(Dispatchers.IO) { toplists() }
    val isTopListsVisible = stateFlow.value.showNeteaseToplist
    if (!isTopListsVisible) return
    stateFlow.value = stateFlow.value.copy(
        neteaseToplists = if (newToplists.isNotEmpty()) newToplists else stateFlow.value.neteaseToplists,
        isNeteaseToplistLoading = false
    )
    if (newToplists.isNotEmpty()) {
        putPlaylists("toplists", newToplists)
    }
}

internal suspend fun PlayerViewModel.playlistUpdater(id: String, title: String) {
    val songs = withContext(Dispatchers.IO) { getPlaylistTracks(title, id) }
    // 只在仍然显示该歌单时更新
    val isStillCurrent = stateFlow.value.neteaseListTitle == title
    // The title serves as the check for the open list: if another title was opened during the
    // fetch, these songs are discarded. An empty result still replaces the songs and sets a
    // message.
    if (!isStillCurrent) return
    stateFlow.value = stateFlow.value.copy(
        neteaseListSongs = songs,
        neteaseListLoading = false,
        neteaseErrorMsg = if (songs.isEmpty()) "该歌单暂无歌曲" else ""
    )
}

internal suspend fun PlayerViewModel.similarSongsLoader(song: Song) {
    val songs = withContext(Dispatchers.IO) { similarSongs(song) }
    val isStillSimilarTitle = stateFlow.value.neteaseListTitle == "相似推荐"
    // Only a list still titled 相似推荐 takes these songs, so a late reply cannot overwrite a
    // different list.
    if (!isStillSimilarTitle) return
    stateFlow.value = stateFlow.value.copy(
        neteaseListSongs = songs,
        neteaseListLoading = false,
        neteaseErrorMsg = if (songs.isEmpty()) "暂时没有找到相似歌曲" else ""
    )
}
