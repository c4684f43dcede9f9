/*
 * Runs DeleteSearchKeyword with the given message on the IO dispatcher, suspending until it
 * completes.
 */
package app.playlist

import app.music.DeleteSearchKeyword
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LogMessageLambda(`$msg`: String) {
    withContext(Dispatchers.IO, suspendLambda<Any?>(DeleteSearchKeyword(`$msg`, null)))
}
