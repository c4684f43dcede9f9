/*
 * Clears a boolean state four seconds later, unless the coroutine is cancelled first.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayHideJob(state: MutableState<Boolean>) {
    delay(4_000)
    state.value = false
}
