/*
 * Observes a value built by OnboardingAction from tileA, tileB, tileC and 22, wraps it as a flow,
 * and collects it with a GridSnapHandler holding tileD, tileE, scale and tileF.
 */
package app.playlist

import onboarding.OnboardingAction

class TileRenderer(private val tileA: ComposerHolder.AnimatableFloat, private val tileB: ComposerHolder.AnimatableFloat, private val tileC: ComposerHolder.AnimatableFloat, private val tileD: ComposerHolder.AnimatableFloat, private val tileE: ComposerHolder.AnimatableFloat, private val scale: Float, private val tileF: ComposerHolder.AnimatableFloat) {
    suspend fun render() {
        val flow = StateFlows.wrap(ComposerHolder.ComposeSlotWriter.observe(OnboardingAction(tileA, tileB, tileC, 22)))
        val handler = GridSnapHandler(tileD, tileE, scale, tileF)
        flow.collectWith(handler)
    }
}
