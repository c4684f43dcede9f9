package app.sync

import events.EventFlow
import requests.Request
import requests.RequestBlock

class SetupCoroutine internal constructor(private val sink: EventFlow, private val request: Request) {

    suspend fun invokeSuspend() {
        // Emits the request tagged 3, inside whatever context the caller has switched to.
        this.sink.emit(RequestBlock(this.request, 3))
    }
}
