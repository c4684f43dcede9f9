/*
 * Gives lifecycle-bound collection a channel type and a collector that forwards every emitted
 * value into that channel.
 */
package requests

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

// Home of the names requests.Request and requests.RequestBlock, which the flowWithLifecycle copy
// (app/sync) uses for the channel of its callbackFlow and the collector that sends into it.

/** The channel that a lifecycle-bound collection sends each value into. */
typealias Request = SendChannel<Any?>

/** Sends each collected value into [request]; [kind] tells the caller's two paths apart (2: caller's context, 3: its own). */
class RequestBlock(private val request: Request, private val kind: Int) : FlowCollector<Any?> {
    // send suspends while the channel cannot take the value, so emission is paced by the receiver;
    // on a closed channel it throws.
    override suspend fun emit(value: Any?) = request.send(value)
}
