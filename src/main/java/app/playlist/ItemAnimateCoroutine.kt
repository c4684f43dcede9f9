/*
 * Builds an AnimateToPageCommon gesture in PRIMARY mode with DECAY and START phases around a
 * ScopedCallback over itemKeyedSpan and pagerState. SizeModifiers.Composables then runs that
 * gesture on pagerState.
 */
package app.playlist

import app.compose.internal.ComposeFunctions

suspend fun itemAnimateCoroutine(itemKeyedSpan: ComposeFunctions.Function1, pagerState: GestureScope.Session) {
    val url = AnimationHolder.ScopedCallback(itemKeyedSpan, 13, pagerState)
    val mode = AnimationHolder.GestureMode.PRIMARY
    val decay = AnimationHolder.AnimationPhase.DECAY
    val start = AnimationHolder.AnimationPhase.START
    val animateToPageCommon = AnimationHolder.AnimateToPageCommon(mode, url, decay, start, null)
    val composers = SizeModifiers.Composables
    composers.runGestures(pagerState, animateToPageCommon)
}
