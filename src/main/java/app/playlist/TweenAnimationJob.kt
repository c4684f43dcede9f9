/*
 * Animates transition to 1 over 240 ms with the default tween easing, suspending until it finishes
 * or is cancelled.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class TweenAnimationJob(
    private val transition: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        transition.animateTo(1f, tween(durationMillis = 240))
    }
}
