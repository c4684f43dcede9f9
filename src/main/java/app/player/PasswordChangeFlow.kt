/*
 * Changes the password for PlayerViewModel by sending the username and new password to CloudStore
 * on the IO dispatcher, then applying the result.
 */
package app.player

import app.music.CloudStore
import app.music.Failure2
import app.music.Success
import app.music.UserAuthRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.passwordChangeFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        CloudStore.changePassword(
            UserAuthRequest(username, password)
        )
    }
    // Success stores the returned profile through saveLoginUser, and Failure2 shows its message
    // and clears pendingAccountAction.
    when (result) {
        is Success ->
            saveLoginUser(result.profile)

        is Failure2 ->
            stateFlow.value = stateFlow.value.copy(
                accountMessage = result.message,
                pendingAccountAction = null
            )
    }
}
