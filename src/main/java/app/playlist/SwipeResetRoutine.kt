/*
 * Springs a float offset toward a drift, then in finally sets the page to direction, zeroes the
 * offset and clears the in-progress flag, even on cancellation.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2

suspend fun swipeResetRoutine(
    direction: Int,
    preserved: Int,
    slide: Float,
    cardWidthPx: Float,
    state: MutableFloatState,
    currentPage: MutableIntState,
    isAnimInProgress: MutableState<Boolean>
) {
    try {
        // Drift sign follows the direction: direction 3 over preserved 2 gives -slide, and an
        // equal direction gives +slide.
        val drift = if (direction > preserved) -slide else slide
        val animatable = Animatable(state.floatValue, 0.5f)
        val spec = if (AntiFRpGw_2.A3BVP3ueHlRw)
            SpringSpec(dampingRatio = 0.68f, stiffness = 400f, visibilityThreshold = 0.5f)
        else
            SpringSpec(dampingRatio = 0.78f, stiffness = 400f, visibilityThreshold = 0.5f)
        // Initial velocity is 35% of the card width, so a 1000 px card gives 350.
        animatable.animateTo(drift, spec, cardWidthPx * 0.35f) {
            state.floatValue = value
        }
    } finally {
        currentPage.intValue = direction
        state.floatValue = 0f
        isAnimInProgress.value = false
    }
}
