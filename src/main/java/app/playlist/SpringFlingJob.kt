/*
 * Suspends until the given Animatable reaches zero, using a 180 ms tween when A3XLSYs is set and
 * 300 ms otherwise, with the same easing both ways.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Tweens the value back to zero; the duration depends on a global flag.
private suspend fun SpringFlingJob(
    animatable: Animatable<Float, AnimationVector1D>
) {
    // Nothing is launched here, so the caller's coroutine decides when this returns or is
    // cancelled.
    if (com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3XLSYs) {
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 180,
                easing = AGcnVR5li.AUAzzGH_2.A2A3
            )
        )
    } else {
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300,
                easing = AGcnVR5li.AUAzzGH_2.A2A3
            )
        )
    }
}
