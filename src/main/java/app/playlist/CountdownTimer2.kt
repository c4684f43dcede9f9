/*
 * Publishes the milliseconds left until a deadline into a Compose long state, refreshing once a
 * second until it reaches zero.
 */
package app.playlist

import kotlinx.coroutines.delay

private suspend fun CountdownTimer2(enabled: Boolean, durationMillis: Long, deadlineMillis: Long,
    remainingMillis: androidx.compose.runtime.MutableLongState
) {
    if (!enabled || durationMillis <= 0) {
        remainingMillis.value = 0L
        return
    }
    do {
        // Clamped at zero, so a deadline already past publishes 0 and ends the loop.
        val remaining = (deadlineMillis - System.currentTimeMillis()).coerceAtLeast(0L)
        remainingMillis.value = remaining
        if (remainingMillis.value <= 0L) return
        delay(1000L)
    } while (true)
}
