/*
 * Binds an account for PlayerViewModel by sending the username and password to CloudStore on the
 * IO dispatcher and applying the result to the view model.
 */
package app.player

import app.music.CloudStore
import app.music.Failure2
import app.music.Success
import app.music.UserAuthRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.bindAccountFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        CloudStore.bindAccount(
            UserAuthRequest(username, password)
        )
    }
    // Success stores the returned profile through saveLoginUser, while Failure2 shows its message
    // and clears pendingAccountAction so no account action stays pending.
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
