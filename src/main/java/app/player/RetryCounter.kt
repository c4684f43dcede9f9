/*
 * After a half-second delay, publishes the given songs as recommendations, ends loading and raises
 * recommendationsVersion by one.
 */
package app.player

import kotlinx.coroutines.delay

suspend fun retryCounter(viewModel: PlayerViewModel, retryCounter: List<Song>) {
    delay(500)
    val w = viewModel.stateFlow.value
    val nextVer = viewModel.stateFlow.value.recommendationsVersion + 1
    viewModel.stateFlow.value = w.copy(
        recommendationsLoading = false,
        recommendations = retryCounter,
        recommendationsVersion = nextVer
    )
}
