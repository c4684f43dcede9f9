/*
 * Waits five seconds, then tweens the animatable to targetAlpha over 900 ms; cancelling during the
 * wait skips the animation.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun delayedFadeAnimation(
    animatedView: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float
) {
    delay(5000L)
    animatedView.animateTo(targetAlpha, tween(900))
}
