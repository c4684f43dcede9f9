package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadRecommend(repository: PlayerViewModel) {
    val folders = withContext(Dispatchers.IO) { fetchLatest() }
    // Unlike the feeds, an empty result is written too, and loading is always marked finished.
    repository._stateFlow.value = repository._stateFlow.value.copy(folders = folders, foldersLoading = false)
}
