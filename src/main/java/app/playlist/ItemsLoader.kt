/*
 * Fetches a song's playlist items off the main thread, then publishes the items, a title and a
 * done flag, with a loading flag raised for the whole attempt.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItems(
    song: app.music.Song2,
    loadingState: MutableState<Boolean>,
    repository: app.player.PlayerViewModel,
    itemsState: MutableState<List<Any>>,
    titleState: MutableState<String>,
    doneState: MutableState<Boolean>,
) {
    loadingState.value = true
    try {
        val items = withContext(Dispatchers.IO) {
            PlaylistLaunchLambda(song, repository)
        }
        itemsState.value = items
        titleState.value = app.music.ApiClient2.resolvePath(song)
        doneState.value = true
    } catch (e: Exception) {
        // Load failures are ignored
    } finally {
        // Cleared on every exit; after a failure the items, title and done states keep their old
        // values.
        loadingState.value = false
    }
}
