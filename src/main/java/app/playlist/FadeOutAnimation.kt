package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FadeOutAnimation(alphaTarget: Animatable<Float, AnimationVector1D>) {
    // Animates alpha to 0 over 240 ms, with no start delay.
    alphaTarget.animateTo(
        0f,
        tween(
            240, 0
        )
    )
}
