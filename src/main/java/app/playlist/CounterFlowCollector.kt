package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Counts every press, including ones already consumed by other handlers.
suspend fun AwaitPointerEventScope.counterFlowCollector(counter: MutableIntState): Nothing {
    while (true) {
        // Not requiring an unconsumed down lets presses already handled by children still be
        // counted.
        awaitFirstDown(requireUnconsumed = false)
        counter.intValue++
    }
}
