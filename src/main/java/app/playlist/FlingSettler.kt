/*
 * Turns the session's scroll ratio into a pixel offset and passes it into the block that fling
 * runs.
 */
package app.playlist

import app.sensor.SensorHolder
import kotlinx.coroutines.CoroutineScope

suspend fun flingSettler(
    settings: SensorHolder.ScrollProvider,
    client: CoroutineScope,
    store: D5g1KqZeU.A2A3_2,
    session: SessionHolder.Session
) {
    val itemHeightPx = 180
    // A ratio of 2 gives 360 pixels.
    val delta = session.scrollRatio() * itemHeightPx
    ScopeData.Composables.fling(session) {
        FlingGestureLambda(settings, delta, client, store)
    }
}
