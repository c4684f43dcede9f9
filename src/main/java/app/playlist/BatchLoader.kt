/*
 * Hands both indices, the list and the callback to a BatchExecutor run by runScan.
 */
package app.playlist

import app.net.stream.InputScope

suspend fun InputScope.batchLoader(index: Int, index0: Int, set: ArrayList<Any?>, action: (Any) -> Unit) {

    runScan(app.ui.layout.BatchExecutor(this, index, index0, set, action))

}
