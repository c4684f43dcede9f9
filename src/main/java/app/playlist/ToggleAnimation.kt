/*
 * Drives an animatable toward an integer target whenever a selection exists, using visibleState as
 * a flag kept across calls so that only the first call snaps.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

private suspend fun ToggleAnimation(animatable: Animatable<Float, AnimationVector1D>, targetValue: Int,
    selected: MutableState<PagedItems?>,
    visibleState: MutableState<Boolean>
) {
    if (selected.value == null) return
    if (visibleState.value == false) {
        // First run: mark as shown and jump straight to the target.
        visibleState.value = true
        animatable.snapTo(targetValue.toFloat())
    } else {
        // A damping ratio of 1 is critically damped, so the spring settles without overshooting
        // the target.
        animatable.animateTo(
            targetValue.toFloat(),
            spring(dampingRatio = 1f, stiffness = 130f),
        )
    }
}
