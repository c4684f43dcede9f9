/*
 * Tweens the animatable to target over 250 ms, suspending until the animation ends or is
 * cancelled.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInRoutine(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    animatable.animateTo(targetValue = target, animationSpec = tween(durationMillis = 250))
}
