/*
 * On every run after the first, plays a one-shot pulse of pulseScale from 0 up to 1; the first run
 * only sets pulsePlayed.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState

class PulseAnimationJob(
    private val pulseScale: Animatable<Float, AnimationVector1D>,
    private val pulsePlayed: MutableState<Boolean>
) {
    suspend fun run() {
        if (pulsePlayed.value) {
            // Snapping to 0 restarts the pulse from zero even if an earlier animation left it
            // elsewhere.
            pulseScale.snapTo(0f)
            pulseScale.animateTo(
                1f,
                keyframes {
                    durationMillis = 360
                    0f at 0 with FastOutSlowInEasing
                    // The pulse reaches 0.85 by 120 ms, then eases to 1 over the remaining 240 ms.
                    0.85f at 120 with FastOutSlowInEasing
                    1f at 360
                }
            )
        } else {
            // The first run only marks the pulse as played
            pulsePlayed.value = true
        }
    }
}
