/*
 * Suspends on awaitRevealProgress with the float state and target, which drives the animation.
 */
package app.playlist

import androidx.compose.runtime.MutableFloatState

suspend fun animateToTargetJob(
    target: Float,
    animation: MutableFloatState,
) {
    awaitRevealProgress(animation, target)
}
