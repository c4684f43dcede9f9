package app.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Every 250 ms publishes the ratio lastX / lastY clamped to 0..1, or 0 while lastY is not positive. */
private suspend fun ProgressTicker(
    active: Boolean,
    output: MutableState<Float>,
) {
    // Returns at once when inactive, so output keeps its previous value.
    if (!active) return
    while (true) {
        val duration = TilePacker.lastY
        // For example lastX 30 and lastY 120 publish 0.25.
        output.value = if (duration > 0) {
            (TilePacker.lastX.toFloat() / duration).coerceIn(0f, 1f)
        } else 0f
        delay(250)
    }
}
