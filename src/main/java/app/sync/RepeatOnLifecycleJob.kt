/*
 * Runs ConditionalCollector's collection each time the lifecycle reaches minState and cancels it
 * when the lifecycle falls below that state.
 */
package app.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import requests.Request

class RepeatOnLifecycleJob internal constructor(
    private val lifecycleOwner: LifecycleRegistry,
    private val minState: Lifecycle.State,
    private val target: CoroutineContext,
    private val collector: Flow<*>,
    private val source: Any?
) {

    suspend fun invokeSuspend() {
        // Built once and reused on every restart; the cast throws if source is not a Request.
        val collectBlock = ConditionalCollector(target, collector, source as Request)
        lifecycleOwner.repeatOnLifecycle(minState) {
            collectBlock.invokeSuspend()
        }
    }
}
