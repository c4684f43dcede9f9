/*
 * Every minute, after a first minute's wait, sends Telemetry the whole seconds since a shared
 * start timestamp, tagged with a shared tag.
 */
package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.Telemetry
import kotlinx.coroutines.delay

internal class ElapsedReporter(
    private val context: Context,
    private val lastTimestamp: MutableState<Long>,
    private val tagState: MutableState<String>,
) {
    suspend fun report() {
        delay(60_000)
        while (true) {
            // Integer division truncates, so 90,500 ms elapsed gives 90; anything under one second
            // gives 0, which is not reported.
            val sec = ((System.currentTimeMillis() - lastTimestamp.value) / 1000).toInt()
            if (sec > 0) Telemetry.trackSession(context, sec, lastTimestamp.value, tagState.value)
            delay(60_000)
        }
    }
}
