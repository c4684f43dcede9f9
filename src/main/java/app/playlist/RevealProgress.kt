package app.playlist

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/** Animates the reveal [progress] to [target], writing each frame into the state; returns when it is there (AnimateToTargetJob). */
suspend fun awaitRevealProgress(progress: MutableFloatState, target: Float) {
    animate(progress.floatValue, target) { value, _ -> progress.floatValue = value }
}
