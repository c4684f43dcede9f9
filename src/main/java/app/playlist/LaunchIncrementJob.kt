/*
 * Counts pointer presses by adding one to the shared counter on each gesture's first down, for as
 * long as the pointer input coroutine runs.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun launchIncrementJob(input: PointerInputScope, counter: MutableIntState) {
    // Counts every press, including already consumed ones
    input.awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        // awaitEachGesture waits until every pointer lifts before the next gesture, so a held or
        // multi-finger press counts once.
        counter.intValue += 1
    }
}
