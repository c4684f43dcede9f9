/*
 * When enabled, builds four values that each take the same animatable state, wraps them in one
 * AnimationHolder.Block and hands it with the session to SizeModifiers.Composables.runWith.
 */
package app.playlist

import app.net.stream.AnimationHolder

private suspend fun LaunchAnimations(
    scope: Session,
    enabled: Boolean,
    state: ComposerHolder.AnimatableFloat,
    action: Animator?,
) {
    if (!enabled) return

    val calculateProviderId = tracePacket(state, 17, scope)
    val themeDispatch = ThemeDispatchLambda(action, 5, state)
    val apply = CacheStore(10, state)
    val settle = ScopeLambda(state, 14, scope)

    SizeModifiers.Composables.runWith(scope, AnimationHolder.Block(calculateProviderId, settle, themeDispatch, apply))
}
