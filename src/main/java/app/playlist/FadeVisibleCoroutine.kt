package app.playlist

import app.compose.internal.ClickAction

/**
 * Fades to fully shown or hidden over 420 ms.
 */
suspend fun fadeVisibleCoroutine(animatable: ClickAction.AnimatedView, visible: Boolean) {
    animatable.animateTo(if (visible) 1f else 0f, ClickAction.Dimens.animationSpec(420, easing = ClickAction.Alignment.defaultEasing))
}
