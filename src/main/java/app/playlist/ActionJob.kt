/*
 * Passes the scroll source to SensorReader.readSample with 0, suspending until it returns.
 */
package app.playlist

import app.sensor.ScrollProvider
import app.sensor.SensorReader

suspend fun actionJob(source: ScrollProvider) {
    SensorReader.readSample(source, 0)
}
