/*
 * Springs a float state toward a target, writing each frame's value back into the state so its
 * readers follow the motion.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

suspend fun springAnimationJob(state: MutableState<Float>, targetValue: Float) {
    // Starts from the state's current value and settles once within 0.01 of the target.
    val animatable = Animatable(initialValue = state.value, visibilityThreshold = 0.01f)
    val spec = spring<Float>(
        dampingRatio = 0.9f,
        stiffness = 400f
    )
    animatable.animateTo(
        targetValue,
        spec,
    ) {
        state.value = value
    }
}
