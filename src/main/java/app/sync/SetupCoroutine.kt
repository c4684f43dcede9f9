/*
 * Collects the flow into a RequestBlock made from the request; ConditionalCollector calls this
 * inside withContext.
 */
package app.sync

import kotlinx.coroutines.flow.Flow
import requests.Request
import requests.RequestBlock

class SetupCoroutine internal constructor(private val sink: Flow<*>, private val request: Request) {

    suspend fun invokeSuspend() {
        this.sink.collect(RequestBlock(this.request, 3))
    }
}
