/*
 * Suspends while the animator's value animates to 1f over a 260 ms tween.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeInJob(
    animator: Animatable<Float, AnimationVector1D>,
) {
    animator.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 260),
    )
}
