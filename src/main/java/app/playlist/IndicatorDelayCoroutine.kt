/*
 * Sets the indicator flag 3.5 s later if the countdown was positive at the start.
 */
package app.playlist

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun IndicatorDelayCoroutine(countdown: IntState, indicatorState: MutableState<Boolean>) {
    if (countdown.intValue > 0) {
        delay(3_500L)
        indicatorState.value = true
    }
}
