/*
 * Collects a flow into a RequestBlock built from the request, either directly in the caller's
 * context or, when a context is given, inside withContext through SetupCoroutine.
 */
package app.sync

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import requests.Request
import requests.RequestBlock

class ConditionalCollector internal constructor(
    private val state: CoroutineContext,
    private val sink: Flow<*>,
    private val request: Request
) {

    suspend fun invokeSuspend() {
        // Without an explicit context the work runs directly in the caller's context.
        if (this.state == EmptyCoroutineContext) {
            this.sink.collect(RequestBlock(this.request, 2))
        } else {
            // withContext suspends until SetupCoroutine's collection completes.
            withContext(this.state) {
                SetupCoroutine(sink, request).invokeSuspend()
            }
        }
    }
}
