package app.playlist

import app.compose.internal.ClickAction

private suspend fun ToggleAnimation(animatable: ClickAction.AnimatedView, targetValue: Int,
    selected: ComposerHolder.MutableState<PagedItems?>,
    visibleState: ComposerHolder.MutableState<Boolean>
) {
    // Without a selection, the visible flag and animatable are left unchanged.
    if (selected.value == null) return
    if (visibleState.value == false) {
        // First run: mark as shown and jump straight to the target.
        visibleState.value = true
        // Jumping on first run avoids animating in from the initial value.
        animatable.settle(targetValue.toFloat())
    } else {
        animatable.animateTo(
            targetValue.toFloat(),
            ClickAction.Dimens.spring(dampingRatio = 1f, stiffness = 130f),
        )
    }
}
