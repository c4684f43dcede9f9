package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayResetJob(state: MutableState<Boolean>) {
    // If the coroutine is cancelled during the wait, the flag stays true.
    delay(900)
    state.value = false
}

/**
 * The delayed reset as the coroutine body that EdgeResetAction launches (Java makes it as
 * `new DelayResetJob(flag, null)`): it runs delayResetJob on the flag.
 */
class DelayResetJob(private val state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayResetJob(state)
}
