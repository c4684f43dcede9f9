/*
 * Reloads results for the current song when mode is true and its resolved name is non-blank and
 * differs from modeKey. It clears the list, raises loadingState, fetches on the IO dispatcher,
 * then stores the results and the name as the new key.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.music.ApiClient2
import app.music.Song2
import app.player.PlayerUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchQueryLoader2(
    iterator: PlayerUiState,
    mode: MutableState<Boolean>,
    modeKey: MutableState<String>,
    resultsState: MutableState<List<Any>>,
    loadingState: MutableState<Boolean>
) {
    val nextItem: Song2? = iterator.currentSong
    val displayName = if (nextItem != null) ApiClient2.resolvePath(nextItem) else null
    // Only reload when enabled and the current title differs from the one already loaded
    if (
        mode.value &&
        displayName != null &&
        !displayName.isBlank() &&
        displayName != modeKey.value
    ) {
        // Old results are cleared before the fetch so they are not shown under the new title.
        resultsState.value = emptyList()
        setStateValue(loadingState, true)
        try {
            val results = withContext(Dispatchers.IO) {
                StoredValueReader(
                    displayName,
                    iterator
                )
            }
            resultsState.value = results
            // The key is updated only after a successful fetch, so after a failure the next call
            // retries the same name.
            modeKey.value = displayName
        } catch (ignored: Exception) {
        } finally {
            setStateValue(loadingState, false)
        }
    }
}
