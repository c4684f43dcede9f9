/*
 * Runs an endless loop on the Compose frame clock, building a new layout object from the three
 * states for each frame.
 */
package app.playlist

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import app.animation.ModifierTransform
import app.guide.GuideLayout
import kotlin.coroutines.coroutineContext

// Hands every frame to the callback until the coroutine is cancelled.
@OptIn(ExperimentalComposeApi::class)
internal suspend fun RetryLoopCoroutine(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
    // withFrameNanos suspends until the next frame and throws if the context has no frame clock,
    // so the loop needs one.
    while (true) GuideLayout(
        first,
        second,
        third,
        16
    ).let { coroutineContext.monotonicFrameClock.withFrameNanos(ModifierTransform(5, it)) }
}
