/*
 * Passes the scroll provider to sensorSample with 1 and suspends until that call returns.
 */
package app.playlist

import app.sensor.ScrollProvider
import app.sensor.sensorSample

internal suspend fun delayCoroutine(source: ScrollProvider) {
    sensorSample(source, 1)
}
