/*
 * Swaps two held strings behind a fade: animatable goes to 0 over 210 ms, both values are set,
 * then it returns to 1 over 360 ms.
 */
package app.playlist

import app.compose.internal.ClickAction

suspend fun stateSwapCoroutine(stateA: ComposerHolder.ValueHolder, valueA: String, stateB: ComposerHolder.ValueHolder, valueB: String, animatable: ClickAction.AnimatedView) {
    // If both already hold their targets, nothing animates.
    if (stateA.value != valueA || stateB.value != valueB) {
        animatable.animateTo(0f, ClickAction.Dimens.animationSpec(210, easing = ClickAction.Easing.standard))
        stateA.value = valueA
        stateB.value = valueB
        animatable.animateTo(1f, ClickAction.Dimens.animationSpec(360, easing = ClickAction.Alignment.center))
    }
}
