/*
 * Collects AnimationHolder.player with pagerState, handing it a ClampedFractionSetter built from
 * itemKeyedSpan, pagerState and 0.
 */
package app.playlist

import app.compose.internal.ComposeFunctions

suspend fun itemCollectCoroutine(itemKeyedSpan: ComposeFunctions.Function1, pagerState: GestureScope.Session) {
    val function1 = ClampedFractionSetter(itemKeyedSpan, pagerState, 0)
    val mutableState = pagerState
    AnimationHolder.player.collect(mutableState, function1)
}
