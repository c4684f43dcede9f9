/*
 * Fetches remote liked-song keys on the IO dispatcher, turns them into ids of loaded songs, merges
 * them into SongStore, then updates view state and reshuffles recommendations.
 */
package app.player

import app.player.PlayerViewModel
import app.music.ApiClient2
import app.music.FetchFavorites
import app.music.SongStore
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载“我喜欢”列表并合并进 [SongStore]。
 */
suspend fun syncFavorites(viewModel: PlayerViewModel) {
    val remoteLikes = withContext(Dispatchers.IO) {
        suspendLambda<List<String>?>(FetchFavorites(2, null))(this)
    }
    // A null result only sets a failure message, and likes stay unchanged.
    if (remoteLikes == null) {
        viewModel.state.value = viewModel.state.value.copy(
            message = "同步失败，请稍后重试",
            error = null,
        )
        return
    }

    // 远端返回的是歌曲键，按当前歌曲列表换成歌曲 id，找不到的跳过
    val songsByKey = viewModel.state.value.allSongs.associateBy { ApiClient2.songKey(it) }
    // Keys a, b, c with only a and c loaded give two ids.
    val merged = remoteLikes.mapNotNull { songsByKey[it]?.id }.toSet()
    SongStore.addLikes(merged)
    viewModel.state.value = viewModel.state.value.copy(
        message = "已同步 ${merged.size} 首我喜欢",
        error = null,
        likes = SongStore.getLikes(),
    )
    viewModel.shuffleRecommendations()
}
