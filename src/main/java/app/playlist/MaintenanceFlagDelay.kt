/*
 * Resets the flag, and when enabled raises it after four seconds. Cancelling during the delay
 * leaves it false.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** 启用时先置为 false，4 秒后置为 true；未启用时只置为 false */
class MaintenanceFlagDelay(private val enabled: Boolean, private val flagState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (!enabled) { flagState.value = false; return }
        flagState.value = false
        delay(4_000)
        flagState.value = true
    }
}
