/*
 * Springs the state's current value back to 0 with stiffness 400, writing every frame's value into
 * the state.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

suspend fun springBounceRoutine(state: MutableFloatState){
    val animatable = Animatable(state.floatValue, 0.5f)
    animatable.animateTo(0f, spring(stiffness = 400f)) { state.floatValue = value }
}
