package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayResetJob(state: MutableState<Boolean>) {
    // If the coroutine is cancelled during the wait, the flag stays true.
    delay(900)
    state.value = false
}
