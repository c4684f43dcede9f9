/*
 * Springs the scale value to 0 with damping ratio 0.62 and stiffness 400, so it can overshoot
 * before settling.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun SpringScaleAnimation(scaleTarget: Animatable<Float, AnimationVector1D>) {
    scaleTarget.animateTo(
        0f,
        spring(
            0.62f, 400f
        )
    )
}
