/*
 * Loads the daily recommendations on Dispatchers.Default and publishes them unless the list title
 * has moved off the fixed daily-recommend title.
 */
package app.player

import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── 每日推荐更新 ───────────────────────────────────────────────────────────────────
internal suspend fun updateDailyRecommend(viewModel: PlayerViewModel) {
    val songs = withContext(Dispatchers.Default) {
        suspendLambda<List<Song>>(DailyRecommend(2, null))(this)
    }
    val stateFlow = viewModel.stateFlow
    // 列表已切换时丢弃结果
    if (stateFlow.value.neteaseListTitle != "每日推荐") return
    // An empty result sets a retry notice rather than leaving the list silently blank.
    stateFlow.value = stateFlow.value.copy(
        neteaseList = songs,
        neteaseListLoading = false,
        basicActionMessage = if (songs.isEmpty()) "暂时没拉到每日推荐，稍后重试" else ""
    )
}
