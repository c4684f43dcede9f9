/*
 * Counts the state down by one each second and stops once it reaches zero.
 */
package app.playlist

suspend fun CountdownTimer(countdownState: androidx.compose.runtime.MutableState<Int>) {
    while (countdownState.value > 0) {
        kotlinx.coroutines.delay(1000L)
        countdownState.value--
    }
}
