package app.player

import app.music.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same result handling as the profile update: Success saves the returned profile, Failure2 shows
 * the message and clears the pending action.
 */
private suspend fun PlayerViewModel.passwordChangeFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        ImageItem.ApiClient.changePassword(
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
