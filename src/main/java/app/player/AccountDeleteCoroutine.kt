/*
 * Deletes the cloud account off the main thread, re-initializes CloudStore with the application,
 * then clears the cloud login fields in the view model's UI state. The message it shows depends on
 * whether the delete succeeded, and AccountDeleteCoroutine wraps this as a suspend lambda.
 */
package app.player

import android.app.Application
import app.music.CloudStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerViewModel.deleteAccount(application: Application) {
    // True only when CloudStore.deleteAccount reports success; false still leads to the local
    // logout below.
    val deleted = withContext(Dispatchers.IO) { defaultResult() }
    CloudStore.init(application)
    // Runs for both results: user id 0, an empty name and a null token mark the session logged
    // out.
    _uiState.value = _uiState.value.copy(
        cloudUserId = 0L,
        cloudUserName = "",
        cloudMessage = if (deleted) "\u8d26\u53f7\u5df2\u6ce8\u9500\uff0c\u4e91\u7aef\u6570\u636e\u5df2\u5220\u9664"
        else "\u4e91\u7aef\u5220\u9664\u672a\u786e\u8ba4\uff0c\u672c\u673a\u6570\u636e\u5df2\u6e05\u9664",
        cloudLoggedIn = false,
        cloudToken = null
    )
}

/** The job Java callers launch: [deleteAccount] on [viewModel] (the continuation argument is unused). */
class AccountDeleteCoroutine(
    private val application: Application,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteAccount(application)
}
