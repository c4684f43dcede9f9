/*
 * Observes a value built by GridSnapProvider from first, scale and second, wraps it as a flow, and
 * collects it with a StateCollector holding third, 3 and fourth.
 */
package app.playlist

import app.selection.handle.StateCollector

class ScaledTransform(private val first: ComposerHolder.AnimatableFloat, private val scale: Float, private val second: ComposerHolder.AnimatableFloat, private val third: ComposerHolder.AnimatableFloat, private val fourth: ComposerHolder.AnimatableFloat) {
    suspend fun run() {
        val flow = StateFlows.wrap(ComposerHolder.ComposeSlotWriter.observe(GridSnapProvider(first, scale, second)))
        val handler = StateCollector(third, 3, fourth)
        flow.collectWith(handler)
    }
}
