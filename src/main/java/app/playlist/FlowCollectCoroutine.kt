/*
 * While enabled, collects a snapshot-derived value from the header and passes each change to a
 * handler holding three states.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.animation.SuspendBranchLambda
import app.ui.text.Header
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FlowCollectCoroutine(enabled: MutableState<Boolean>, flags: Header, target: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
    // Enabled is read only once, so turning it off later does not stop the collection.
    if (!enabled.value) return

    // Repeated equal values are dropped, and collect suspends until cancellation.
    snapshotFlow(ConditionProbe(flags, 0))
        .distinctUntilChanged()
        .collect(SuspendBranchLambda(target, second, third))
}
