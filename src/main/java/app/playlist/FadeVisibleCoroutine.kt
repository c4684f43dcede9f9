/*
 * Animates the value to 1 when visible and to 0 otherwise, over 420 ms with fast-out-slow-in
 * easing.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun fadeVisibleCoroutine(animatable: Animatable<Float, AnimationVector1D>, visible: Boolean) {
    animatable.animateTo(if (visible) 1f else 0f, tween(420, easing = FastOutSlowInEasing))
}
