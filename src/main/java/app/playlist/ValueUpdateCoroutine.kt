/*
 * Clears the holder to null when the feature is off or the API key is blank.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NOTHING_TO_INLINE")
private inline suspend fun valueUpdate(enabled: Boolean, state: ValueHolder<CloudProfile?>) {
    if (!enabled || ApiClient2.key.isBlank()) {
        state.value = null
        return
    }
    // Otherwise fetches the profile on the IO dispatcher, then stores the result.
    state.value = withContext(Dispatchers.IO) {
        fetchProfile()
    }
}
