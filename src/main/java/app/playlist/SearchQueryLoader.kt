/*
 * Looks up results for the current song's resolved title on the IO dispatcher, only when search is
 * on, a current song exists and its title is non-blank and new.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSearchQuery(
    repository: app.player.PlayerUiState,
    searchEnabled: MutableState<Boolean>,
    lastQuery: MutableState<String?>,
    resultsState: MutableState<List<Any>>,
    loadingState: MutableState<Boolean>,
) {
    val title = repository.currentSong?.let { app.music.ApiClient2.resolvePath(it) }
    if (searchEnabled.value && title != null && title.isNotBlank() && title != lastQuery.value) {
        // Old results are cleared before fetching.
        resultsState.value = emptyList()
        loadingState.value = true
        try {
            val results = withContext(Dispatchers.IO) {
                LongKeyLookupContinuation(title, repository)
            }
            resultsState.value = results
            // Set only after success, so a title that failed is tried again on the next call.
            lastQuery.value = title
        } catch (e: Exception) {
            // Lookup failures are ignored
        } finally {
            loadingState.value = false
        }
    }
}
