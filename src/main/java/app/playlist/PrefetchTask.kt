/*
 * Collects a prefetch request on the scroll source with a fixed collector; snapshotFlow never
 * completes, so this suspends until cancelled.
 */
package app.playlist

import androidx.compose.runtime.snapshotFlow
import app.sensor.PrefetchRequest
import app.sensor.ScrollProvider

internal class PrefetchTask(
    private val source: ScrollProvider,
) {
    suspend fun run() {
        snapshotFlow(PrefetchRequest(source, 5)).collect(FlagSetter.MUTED)
    }
}
