/*
 * Waits five seconds, then tweens the animatable to target over 900 ms; cancellation during the
 * wait means no animation runs.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun delayedFadeRoutine(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    delay(5000L)
    animatable.animateTo(targetValue = target, animationSpec = tween(durationMillis = 900))
}
