/*
 * Watches a snapshot-backed request on the scroll source and passes each emitted value to a
 * collector that holds the progress state and the mapping function.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.animation.SuspendBranchLambda
import app.sensor.PrefetchRequest
import app.sensor.ScrollProvider
import kotlin.jvm.internal.Ref

internal class CollectProgressTask(
    private val source: ScrollProvider,
    private val progress: MutableState<Any?>,
    private val flowSource: (Any?) -> Any?,
) {
    suspend fun run() {
        // Each run makes a new flag that starts true and is shared only with this run's collector.
        val alive = Ref.BooleanRef().apply { element = true }
        StateFlows.asFlow(snapshotFlow(PrefetchRequest(source, 6))).collect(SuspendBranchLambda(alive, progress, flowSource))
    }
}
