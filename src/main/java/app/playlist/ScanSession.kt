/*
 * For each scan, starts the first result, fetches main-pass results until a batch has none done,
 * and calls the callback only when no result's time was over limit seconds after the first.
 */
package app.playlist

import app.net.stream.EventPass
import app.net.stream.InputScope
import app.net.stream.StreamHolder

// Calls [after] only if no pointer moved farther than the touch limit from the first contact point.
private suspend fun Scans.Session.scan(after: (() -> Unit)?) {
    run {
        val down = loadScan(true)
        down.start()
        val limit = config().limit()
        var tripled = false
        val access = down.time
        var operation: StreamHolder.Operation<*> = fetch(EventPass.Main)
        while (true) {
            for (result in operation.results) {
                // One late result suppresses the callback, yet every result is still started.
                if (Offset.diff(result.time, access).seconds > limit) {
                    tripled = true
                }
                result.start()
            }
            val opening = operation.results
            if (opening.none { it.done }) break
            operation = fetch(EventPass.Main)
        }
        if (!tripled) {
            after?.invoke()
        }
    }
}

suspend fun InputScope.scanEach(after: (() -> Unit)?) {
    forEachScan { scan(after) }
}
