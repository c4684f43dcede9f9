/*
 * Runs one pointer gesture over a set of curve points held in entries, each placed on screen by
 * scaling a computed fraction by sizeState's width and height. The first down is matched against
 * the nearest point, and the gesture takes one of three paths: a quick repeat tap on the point
 * last dragged removes it, a tap on empty space adds a point there, and a press on a point drags
 * it until release. cacheState and timeState carry the last dragged index and its release time
 * from one gesture to the next.
 */
package app.playlist

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize
import app.audio.EqAnchor
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class NearestPageSearch(
    private val cacheState: Ref.IntRef,
    private val timeState: Ref.LongRef,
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
    /**
     * Declared as an extension on AwaitPointerEventScope so it can be called inside
     * awaitEachGesture, once per gesture.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {

        val down = awaitFirstDown()
        val downPosition = down.position

        val layout = sizeState.value

        // An empty layout or an empty entries list yields -1, so the gesture goes down the add
        // path.
        val nearest =
            if (layout.width != 0 && layout.height != 0) {
                var min = Float.MAX_VALUE
                var entry = -1
                entries.value.forEachIndexed { index, point ->
                    val dx = downPosition.x - xConst(dragOffsetX, dragOffsetY, point.freqHz) * sizeState.value.width
                    val dy = downPosition.y - YConst(xOffset, yOffset, point.gainMb) * sizeState.value.height

                    // Squared distances are compared, so no square root is needed; on a tie the
                    // lower index wins because the test is strict.
                    val dist = dx * dx + dy * dy
                    if (dist < min) {
                        min = dist
                        entry = index
                    }
                }
                // With a hitRadius of 20, a point counts as hit only if its squared distance is at
                // most 400.
                if (min <= hitRadius * hitRadius) entry else -1
            } else -1

        val currentTime = System.currentTimeMillis()
        // cacheState is only set when a drag ends, so this matches only a tap on the point that
        // was just released.
        if (
            nearest >= 0 &&
            nearest == cacheState.element &&
            currentTime - timeState.element < 300L
        ) {
            // A second tap on the same point within 300 ms removes it
            cacheState.element = -1

            EqualizerAction.curveBandRemove(nearest)

            // Swallow the rest of the gesture until every pointer is released
            do {
                val event = awaitPointerEvent(PointerEventPass.Main)
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
            return
        }

        if (nearest < 0) {
            down.consume()
            var moved = false

            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // If the tracked pointer is missing from an event, the gesture ends and nothing is
                // added.
                val change = event.changes.firstOrNull { it.id == down.id } ?: return
                change.consume()
                // Movement beyond half the hit radius turns the tap into a drag over empty space,
                // which adds nothing.
                if ((change.position - downPosition).getDistance() > hitRadius / 2.0f) {
                    moved = true
                }
                if (change.pressed) continue

                // A tap on empty space adds a point there
                if (!moved) {
                    val size = sizeState.value
                    if (size.width > 0) {
                        val freq = fractionToFreq(dragOffsetX, dragOffsetY, downPosition.x / size.width)
                        // Gain runs from top to bottom: with a height of 200, y = 50, yOffset = 24
                        // and xOffset = -12, the result is 0.75 × 24 − 12 = 6, then clamped to
                        // [xOffset, animType].
                        val gain = ((1.0f - (downPosition.y / size.height).coerceIn(0.0f, 1.0f)) * yOffset + xOffset)
                            .roundToInt()
                            .coerceIn(xOffset, animType)
                        BandAddAction.curveBandAdd(freq, gain)
                    }
                }
                return
            }
        }


        // handle holds the dragged index for the length of the drag and is reset to -1 when the
        // drag ends.
        handle.value = nearest

        down.consume()

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // A missing change ends the drag just as a release does.
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change != null) {
                change.consume()
                val size = sizeState.value
                if (size.width > 0 && size.height > 0) {
                    val position = change.position
                    val freq = fractionToFreq(dragOffsetX, dragOffsetY, position.x / size.width)
                    val gain = ((1.0f - (position.y / size.height).coerceIn(0.0f, 1.0f)) * yOffset + xOffset)
                        .roundToInt()
                        .coerceIn(xOffset, animType)
                    BandMoveAction.curveBandMove(nearest, freq, gain)
                }
                if (change.pressed) continue
            }

            // The release time and index are stored before the drag-end action, so the next tap
            // can count as a repeat tap.
            handle.value = -1
            timeState.element = System.currentTimeMillis()
            cacheState.element = nearest
            BandDragEndAction.curveBandDragEnd()
            return
        }
    }
}
