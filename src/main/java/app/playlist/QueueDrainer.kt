/*
 * Drains a non-empty queue once the countdown hits zero, passing its full size.
 */
package app.playlist

suspend fun onboarding.WorkGroup.drainQueue() {
    if (queue.size > 0) {
        if (countdown.remaining() == 0) {
            val total = queue.size
            app.net.stream.Offset.drain(this, total - countdown.remaining())
        }
    }
}
