/*
 * Counts the shared state down from 3 to 0, one step per second, so observers see 3, 2, 1, 0.
 */
package app.playlist

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CountdownTask(private val countdown: MutableIntState) {
    suspend fun run() {
        countdown.intValue = 3
        while (countdown.intValue > 0) {
            delay(1000L)
            countdown.intValue = countdown.intValue - 1
        }
    }
}
