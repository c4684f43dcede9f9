/*
 * Sets loadingState true while Loader.load runs on the list's source, only for a non-empty list
 * whose id is not unset.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.loading.Loader
import app.util.isUnset

private suspend fun loadingStateJob(
    activeList: Playlist,
    loadingState: MutableState<Boolean>,
) {
    if (activeList.count > 0 && !activeList.id.isUnset()) {
        loadingState.value = true
        Loader.load(activeList.source)
        loadingState.value = false
    }
}
