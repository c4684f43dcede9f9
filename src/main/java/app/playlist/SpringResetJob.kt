/*
 * Springs pulseScale back to 0; a damping ratio below 1 lets it overshoot before settling.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class SpringResetJob(
    private val pulseScale: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        pulseScale.animateTo(
            0f,
            spring(dampingRatio = 0.68f, stiffness = 400f)
        )
    }
}
