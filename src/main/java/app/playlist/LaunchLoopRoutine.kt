package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Never returns normally and ends only when the pointer input scope is cancelled.
 */
suspend fun PointerInputScope.launchLoop(currentPage: MutableIntState) {
    awaitPointerEventScope {
        // Counts every press for as long as the pointer scope is active
        while (true) {
            // With requireUnconsumed = false, presses already consumed by other handlers still
            // count.
            awaitFirstDown(requireUnconsumed = false)
            currentPage.intValue += 1
        }
    }
}
