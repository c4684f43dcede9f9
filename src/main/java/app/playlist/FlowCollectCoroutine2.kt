package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.font.ui.JunColors

// Shows the selected theme at full opacity; when it differs from the
// initial one, it is faded in from zero.
internal suspend fun flowCollectCoroutine2(
    initial: JunColors,
    target: Animatable<Float, AnimationVector1D>,
    stateFlow: MutableState<JunColors>,
) {
    val pick = stateFlow.value
    // An unchanged theme snaps straight to full opacity, so no fade runs.
    if (pick == initial) {
        target.snapTo(1f)
        return
    }
    // Resetting to zero first makes every differing pick restart the fade from transparent.
    target.snapTo(0f)
    // A linear 450 ms fade; the block is called on each animation frame.
    target.animateTo(1f, tween(450, easing = LinearEasing), transitionBlock(pick, initial, stateFlow, 20))
}
