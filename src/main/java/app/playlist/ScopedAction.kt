/*
 * When enabled, runs an ActionLambda built from the action through AnimationHolder.Shared in the
 * session.
 */
package app.playlist

import app.net.stream.AnimationHolder

private suspend fun ScopedAction(scope: Session, enabled: Boolean, action: Animator?) {
    if (!enabled) return

    val block = ActionLambda(action, scope, 1)
    AnimationHolder.Shared.runIn(scope, block)
}
