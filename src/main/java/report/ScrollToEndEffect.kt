/*
 * Scrolls a ScrollState to its far end once, as a coroutine body that the runtime starts through
 * invoke.
 */
package report

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of the report's heat-map grid: it scrolls the grid's row to its end, so the
 * latest weeks are in view. The continuation argument of the call site is not used.
 */
class ScrollToEndEffect(
    private val scrollState: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * maxValue is read when the coroutine runs, not when this object is built, so the extent known
     * at that moment is used.
     */
    private val scroll: suspend CoroutineScope.() -> Unit = {
        scrollState.scrollTo(scrollState.maxValue)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        scroll.startCoroutineUninterceptedOrReturn(scope, completion)
}
