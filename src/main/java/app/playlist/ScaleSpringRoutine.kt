/*
 * Springs a float state from its current value to 0, copying each frame's value into the state as
 * it runs.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2

suspend fun scaleSpringRoutine(
    targetValue: Float,
    state: MutableFloatState
) {
    val animatable = Animatable(state.floatValue, 0.5f)
    // Both branches use stiffness 400; only damping differs, 0.62 when the flag is set, else 0.72.
    val spec = if (AntiFRpGw_2.A3BVP3ueHlRw)
        SpringSpec(dampingRatio = 0.62f, stiffness = 400f, visibilityThreshold = 0.5f)
    else
        spring(dampingRatio = 0.72f, stiffness = 400f)
    // targetValue is used as the initial velocity; the animation always settles at 0
    animatable.animateTo(0f, spec, targetValue) { state.floatValue = value }
}
