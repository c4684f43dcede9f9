/*
 * Loads liked songs on Dispatchers.Default and writes them to state only while the liked-songs
 * title is still current.
 */
package app.player

import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── 网易云我喜欢更新 ─────────────────────────────────────────────────────────────
internal suspend fun updateLikedSongs(viewModel: PlayerViewModel) {
    val songs = withContext(Dispatchers.Default) {
        suspendLambda<List<Song>>(LikedSongs(2, null))(this)
    }
    // State is read after the await, so a list switched during the fetch is not overwritten.
    val stateFlow = viewModel.stateFlow
    // 列表已切换时丢弃结果
    if (stateFlow.value.neteaseListTitle != "网易云我喜欢") return
    stateFlow.value = stateFlow.value.copy(
        neteaseList = songs,
        neteaseListLoading = false,
        basicActionMessage = if (songs.isEmpty()) "网易云我喜欢暂时是空的" else ""
    )
}
