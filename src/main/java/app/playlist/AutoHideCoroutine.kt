/*
 * Switches focus off after four idle seconds.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.player.PlayerUiState
import StringCheck.StringUtils2
import kotlinx.coroutines.delay

internal suspend fun AutoHideCoroutine(item: PlayerUiState, focusState: MutableState<Boolean>, target: MutableState<Boolean>) {
    if (item.searchPersistent || !focusState.value || target.value || !StringUtils2.isNullOrEmpty(item.searchQuery)) return
    // Conditions are checked once, before the wait; later changes stop it only if the coroutine is
    // cancelled.
    delay(4_000L)
    focusState.value = false
}
