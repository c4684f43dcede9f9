/*
 * Runs the endless press-counting loop inside the pointer scope, so this call never returns
 * normally.
 */
package app.playlist

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun counterCollectTask(
    pointerScope: PointerInputScope,
    counter: MutableIntState
) {
    pointerScope.awaitPointerEventScope {
        counterFlowCollector(
            counter
        )
    }
}
