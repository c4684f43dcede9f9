package app.playlist

import app.compose.internal.ClickAction

/**
 * Tweens the animatable to 1 when visible and to 0 otherwise, over 420 ms.
 */
private suspend fun FadeAnimation(animatable: ClickAction.AnimatedView, visible: Boolean) {
    // Linear easing keeps the fade rate constant, so a toggle mid-fade resumes at the same speed.
    val target = if (visible) 1f else 0f
    animatable.animateTo(target, ClickAction.Dimens.tween(420, easing = ClickAction.Alignment.Linear))
}
