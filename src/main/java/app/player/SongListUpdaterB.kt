/*
 * Loads an artist's top songs on Dispatchers.Default, then publishes them to state only if
 * neteaseListTitle still holds rawArtistId.
 */
package app.player

import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── 歌手热门歌曲更新 ───────────────────────────────────────────────────────────────
internal suspend fun updateArtistTopSongs(viewModel: PlayerViewModel, rawArtistId: String, displayTitle: String) {
    val songs = withContext(Dispatchers.Default) {
        suspendLambda<List<Song>>(ArtistTopSongs(rawArtistId, displayTitle, null))(this)
    }
    val stateFlow = viewModel.stateFlow
    // 列表已切换时丢弃结果
    if (stateFlow.value.neteaseListTitle != rawArtistId) return
    // Both empty and non-empty results end loading; only an empty one leaves a visible notice.
    stateFlow.value = stateFlow.value.copy(
        neteaseList = songs,
        neteaseListLoading = false,
        basicActionMessage = if (songs.isEmpty()) "暂无热门歌曲" else ""
    )
}
