package app.playlist

import app.compose.internal.ClickAction

/**
 * Crossfades between texts; an empty old or new text switches without animating.
 */
suspend fun textFadeCoroutine(text: String, animatable: ClickAction.AnimatedView, textState: ComposerHolder.ValueHolder) {
    val target = text
    if (textState.value == target) return
    // Throws if the state holds a non-String value.
    val current = textState.value as String
    if (current.isEmpty() || target.isEmpty()) {
        textState.value = target
        return
    }
    animatable.animateTo(0f, ClickAction.Dimens.animationSpec(240))
    // Swapped while fully faded out, so the change is never visible mid-fade.
    textState.value = target
    animatable.animateTo(1f, ClickAction.Dimens.animationSpec(320))
}
