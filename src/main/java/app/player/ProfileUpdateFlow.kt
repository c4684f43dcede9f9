package app.player

import app.music.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request off the main thread; on Success the returned profile is saved, on Failure2 the
 * message is shown and the pending action cleared.
 */
private suspend fun PlayerViewModel.profileUpdateFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        ImageItem.ApiClient.updateProfile(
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
