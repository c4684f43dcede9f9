/*
 * Animates the given float animatable to zero over 260 milliseconds using the easing A3XLSYs,
 * suspending until it ends.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun AnimateFloatLambda(`$this$Animatable`: Animatable<Float, AnimationVector1D>) {
    val f = 0f
    `$this$Animatable`.animateTo(f, tween(durationMillis = 260, easing = AGcnVR5li.ATceRbzO_2.A3XLSYs))
}
