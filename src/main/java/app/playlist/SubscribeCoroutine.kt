package app.playlist

import androidx.compose.runtime.snapshotFlow
import app.sensor.ScrollProvider
import app.sensor.ScrollSampler

// Observes the sampled value as a snapshot flow and feeds it to the collector.
internal suspend fun subscribeCoroutine(source: ScrollProvider) {
    // The sampler is reread whenever state it reads changes, emitting only distinct values.
    val flow = snapshotFlow(ScrollSampler(source, 3))
    flow.collect(FlagSetter.PAUSED)
}
