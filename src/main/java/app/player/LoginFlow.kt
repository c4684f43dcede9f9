/*
 * Logs a user in for PlayerViewModel by sending the credentials to ApiClient2 on the IO
 * dispatcher. A LoginResult is saved as a session and avatar, published to the state flow,
 * reported to Telemetry and followed by a sync, while a Failure shows its message.
 */
package app.player

import app.music.ApiClient2
import app.music.Failure
import app.music.LoginResult
import app.music.Telemetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.loginFlow(username: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        ApiClient2.login(username, password)
    }
    // Any result other than LoginResult or Failure falls to the empty else branch and leaves the
    // state unchanged.
    when (result) {
        is LoginResult -> {
            ApiClient2.saveSession(
                getApplication(),
                token = result.token,
                userId = result.userId,
                username = result.username
            )
            // A blank avatar such as "" or "  " is shown as DEFAULT_AVATAR but is not saved below.
            val displayAvatar =
                result.avatar.takeIf { it.isNotBlank() } ?: ApiClient2.DEFAULT_AVATAR
            if (result.avatar.isNotBlank()) {
                ApiClient2.saveAvatar(
                    getApplication(),
                    result.avatar
                )
            }
            stateFlow.value = stateFlow.value.copy(
                authUserName = result.username,
                authUserId = result.userId,
                authUserAvatar = displayAvatar,
                authMessage = "登录成功，正在同步…"
            )
            Telemetry.trackAuth(
                getApplication(),
                "login"
            )
            // Sync starts only after the session, avatar and user fields have been stored.
            launchSync()
        }

        is Failure ->
            stateFlow.value = stateFlow.value.copy(
                authMessage = result.message,
                authLoading = false
            )

        else -> {}
    }
}
