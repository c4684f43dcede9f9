/*
 * Loads an album's songs on Dispatchers.Default and publishes them to the view model state unless
 * another list was opened meanwhile.
 */
package app.player

import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── 专辑歌曲更新 ──────────────────────────────────────────────────────────────────
internal suspend fun updateAlbumSongs(viewModel: PlayerViewModel, rawAlbumId: String, displayTitle: String) {
    val songs = withContext(Dispatchers.Default) {
        suspendLambda<List<Song>>(AlbumSongs(rawAlbumId, displayTitle, null))(this)
    }
    val stateFlow = viewModel.stateFlow
    // 列表已切换时丢弃结果
    if (stateFlow.value.neteaseListTitle != rawAlbumId) return
    // Clears the loading flag; an empty list sets a notice, otherwise the message is reset to
    // empty.
    stateFlow.value = stateFlow.value.copy(
        neteaseList = songs,
        neteaseListLoading = false,
        basicActionMessage = if (songs.isEmpty()) "该专辑暂无歌曲" else ""
    )
}
