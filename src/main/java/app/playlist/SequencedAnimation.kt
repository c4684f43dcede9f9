/*
 * Fades the first value to 0 over 180 ms, then raises the second to 1 over 200 ms, then runs one
 * of two callbacks.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun SequencedAnimation(
    firstTarget: Animatable<Float, AnimationVector1D>,
    secondTarget: Animatable<Float, AnimationVector1D>,
    useFirst: Boolean,
    firstAction: () -> Unit,
    secondAction: () -> Unit
) {
    firstTarget.animateTo(
        0f,
        tween(
            180, 0
        )
    )
    secondTarget.animateTo(
        1f,
        tween(
            200,
            0
        )
    )
    // Runs only after both animations finish, because each animateTo call suspends until its
    // animation ends.
    if (useFirst) firstAction() else secondAction()
}
