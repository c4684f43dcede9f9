package app.player

import app.music.suspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadRecommend(repository: PlayerViewModel) {
    val folders = withContext(Dispatchers.IO) { fetchLatest() }
    // Unlike the feeds, an empty result is written too, and loading is always marked finished.
    repository._stateFlow.value = repository._stateFlow.value.copy(neteaseLikedSongs = folders, neteaseLikedLoading = false)
}

/**
 * The coroutine that SettingsUpdater 1 launches (with the decompiled trailing continuation, null) once
 * the liked songs' source is NetEase, the account is signed in and its liked list is empty: it sets
 * neteaseLikedLoading before the launch, and loadRecommend fills neteaseLikedSongs and clears it.
 */
class LoadRecommendContinuation(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRecommend(viewModel)
}

/** The account's NetEase liked songs as the server has them now (LikedSongs: the liked playlist's ids, then their songs). */
private suspend fun CoroutineScope.fetchLatest(): List<Any?> = suspendLambda<List<Any?>>(LikedSongs(2, null))(this)
