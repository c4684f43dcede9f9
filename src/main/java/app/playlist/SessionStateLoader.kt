/*
 * Fetches results for the given song on the IO dispatcher, with loadingState raised for the
 * duration. On success it publishes the results, sets the query to the song's resolved path and
 * sets effectState to true.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.music.ApiClient2
import app.music.Song2
import app.player.PlayerUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sessionStateLoader(
    sessionToken: Song2,
    loadingState: MutableState<Boolean>,
    iterator: PlayerUiState,
    resultsState: MutableState<List<Any>>,
    queryState: MutableState<String>,
    effectState: MutableState<Boolean>
) {
    setStateValue(loadingState, true)
    try {
        val results = withContext(Dispatchers.IO) {
            FlowCollectSuspendLambda(
                sessionToken,
                iterator
            )
        }
        // These three writes happen only on success; an exception skips all of them, and
        // loadingState is still cleared.
        resultsState.value = results
        queryState.value = ApiClient2.resolvePath(sessionToken)
        effectState.value = true
    } catch (ignored: Exception) {
    } finally {
        setStateValue(loadingState, false)
    }
}
