/*
 * Turns a value holder into a flow and collects it through a scroller built on the dispatcher and
 * countdown.
 */
package app.playlist

import flows.StateFlows
import app.ui.text.Header

class FlowGate(

    val enabledFlow: ComposerHolder.ValueHolder<Boolean>,
    val valueFlow: ComposerHolder.ValueHolder<Any?>,
    val dispatcher: Header,
    val channel: ComposerHolder.Countdown,

) {

    public suspend fun run() {
        // The enabled flag is read only once, before the flow is built; if it is false, nothing is
        // collected.
        if (!enabledFlow.value) {
            return
        }
        val factory = ComposerHolder.ComposeSlotWriter.asFlow(
            InitLambda(17, valueFlow)
        )
        StateFlows.collectWhile(factory, ProgressScroller(dispatcher, channel, null))
    }
}
