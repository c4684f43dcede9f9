/*
 * Animates the value to 0f over a 220 ms tween, then calls onFinished.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeOutJob(
    animator: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
) {
    animator.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 220),
    )
    // Reached only if animateTo returns normally, because an interrupted animation throws instead.
    onFinished()
}
