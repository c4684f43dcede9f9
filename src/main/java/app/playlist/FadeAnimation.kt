package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Tweens the animatable to 1 when visible and to 0 otherwise, over 420 ms.
 */
private suspend fun FadeAnimation(animatable: Animatable<Float, AnimationVector1D>, visible: Boolean) {
    // Linear easing keeps the fade rate constant, so a toggle mid-fade resumes at the same speed.
    val target = if (visible) 1f else 0f
    animatable.animateTo(target, tween(420, easing = LinearEasing))
}
