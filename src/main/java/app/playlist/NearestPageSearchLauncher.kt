/*
 * Installs the curve gesture handler on a pointer input scope. A single NearestPageSearch, with
 * its repeat-tap memory, is built once per call, and then every gesture runs through it.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import app.audio.EqAnchor
import kotlin.jvm.internal.Ref

internal class NearestPageSearchLauncher(
    private val hitRadius: Float,
    private val entries: MutableState<List<EqAnchor>>,
    private val sizeState: MutableState<IntSize>,
    private val dragOffsetX: Float,
    private val dragOffsetY: Float,
    private val xOffset: Int,
    private val yOffset: Int,
    private val animType: Int,
    private val handle: MutableState<Int>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // The refs live for the whole pointer input coroutine, so repeat-tap state carries over
        // between gestures.
        val cacheState = Ref.IntRef()
        val timeState = Ref.LongRef()

        // Starting at -1 means the first tap can never match a point; timeState starts at 0.
        cacheState.element = -1

        val action = NearestPageSearch(
            cacheState = cacheState,
            timeState = timeState,
            hitRadius = hitRadius,
            entries = entries,
            sizeState = sizeState,
            dragOffsetX = dragOffsetX,
            dragOffsetY = dragOffsetY,
            xOffset = xOffset,
            yOffset = yOffset,
            animType = animType,
            handle = handle
        )

        // awaitEachGesture waits for all pointers to lift before it starts the handler on the next
        // gesture.
        scope.awaitEachGesture {
            with(action) { invoke() }
        }
    }
}
