/*
 * Starts a set of collection blocks in a session only when both a fixed flag and an observable
 * gate are true. Two collectors get the same shared values and countdown, differing in which value
 * they take first. Two callbacks over the primary value join them in one runner that is launched
 * as a whole.
 */
package app.playlist

import blocks.BlockRunner
import composables.Composables
import app.ui.text.Header
import session.Session

class ConditionalLoader(

    val gated: Boolean,
    val gateFlow: ComposerHolder.ObservableValue<Boolean>,
    val dispatcher: Header,
    val channel: ComposerHolder.Countdown,
    val primary: ComposerHolder.ValueHolder<Any?>,
    val threshold: Float,
    val secondary: ComposerHolder.ValueHolder<Any?>,
    val fallback: ComposerHolder.ValueHolder<Any?>,
    val extra: ComposerHolder.ValueHolder<Any?>,

    ) {

    suspend fun run(scope: Session) {
        // Both checks must pass before anything is built; if either is false, run returns with
        // nothing launched.
        if (!gated) return
        if (!gateFlow.value) return

        val primaryCollector = PrimaryCollector(
            threshold,
            dispatcher,
            primary,
            secondary,
            fallback,
            extra,
            channel,
            gateFlow,
        )

        // The second collector takes the secondary value before the primary one.
        val secondaryCollector = SecondaryCollector(
            threshold,
            dispatcher,
            secondary,
            primary,
            fallback,
            extra,
            channel,
            gateFlow,
        )

        val firstPrimaryCallback = InitLambda(18, primary)
        val secondPrimaryCallback = InitLambda(19, primary)

        // The runner bundles the four blocks, and a single launchBlock call hands them all to the
        // session.
        val runners = BlockRunner(primaryCollector, secondaryCollector, firstPrimaryCallback, secondPrimaryCallback, null)
        Composables.launchBlock(scope, runners)
    }
}
