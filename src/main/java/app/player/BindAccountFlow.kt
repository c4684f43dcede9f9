package app.player

import app.music.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failure2 clears pendingAccountAction so the bind can be retried; Success saves the profile.
 */
private suspend fun PlayerViewModel.bindAccountFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        ImageItem.ApiClient.bindAccount(
            ImageItem.UserAuthRequest(username, password)
        )
    }
    when (result) {
        is ImageItem.Success ->
            saveLoginUser(result.profile)

        is ImageItem.Failure2 ->
            stateFlow.value = stateFlow.value.copy(
                accountMessage = result.message,
                pendingAccountAction = null
            )
    }
}
