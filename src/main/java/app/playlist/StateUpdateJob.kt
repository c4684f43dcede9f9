/*
 * Computes playlist stats on the IO dispatcher and stores them in state, treating a null songs
 * list as empty.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdateJob(
    private val state: MutableRef<State?>
) {
    suspend fun run() {
        state.value = withContext(Dispatchers.IO) {
            playlist.Ops.stats(songs ?: emptyList())
        }
    }
}
