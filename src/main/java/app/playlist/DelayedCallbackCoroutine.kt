/*
 * Refreshes the resource after 150 ms, if the flag is on and search is not persistent.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.common.Refreshable
import app.player.PlayerUiState
import kotlinx.coroutines.delay

internal suspend fun DelayedCallbackCoroutine(item: PlayerUiState, type: MutableState<Boolean>, resource: Refreshable) {
    if (item.searchPersistent || !type.value) return
    delay(150L)
    // Any exception from refresh is caught and dropped.
    runCatching {
        resource.refresh()
    }
}
