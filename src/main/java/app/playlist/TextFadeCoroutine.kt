/*
 * Cross-fades a text change: the text fades out over 240 ms, textState is swapped, then it fades
 * in over 320 ms.
 */
package app.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun textFadeCoroutine(text: String, animatable: Animatable<Float, AnimationVector1D>, textState: MutableState<Any?>) {
    val target = text
    if (textState.value == target) return
    // textState must hold a String here, otherwise this cast throws.
    val current = textState.value as String
    // When either side is empty, the text is swapped at once without any fade.
    if (current.isEmpty() || target.isEmpty()) {
        textState.value = target
        return
    }
    animatable.animateTo(0f, tween(240))
    textState.value = target
    animatable.animateTo(1f, tween(320))
}
