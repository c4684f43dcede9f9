package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LogMessageLambda(`$msg`: String) {
    // Runs DeleteSearchKeyword with the message on the background dispatcher.
    withContext(Dispatchers.A3BVP3ueHlRw, DeleteSearchKeyword(`$msg`, null))
}
