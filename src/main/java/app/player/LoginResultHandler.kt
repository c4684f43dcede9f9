/*
 * Registers a new account through CloudStore on the IO dispatcher and applies the outcome to the
 * view model's state. A LoginResult persists the session and any non-blank avatar, sets the user
 * fields and status text, records telemetry, then starts prefetching and sync. A Failure puts its
 * message into the status field and clears loginLoading.
 */
package app.player

import android.app.Application
import app.music.ApiClient2
import app.music.CloudStore
import app.music.Failure
import app.music.LoginResult
import app.music.Telemetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginResultHandler(user: String, pass: String, name: String, viewModel: PlayerViewModel) {
    val jsonObject = withContext(Dispatchers.IO) { CloudStore.register(user, pass) }
    val r = jsonObject
    if (r is LoginResult) {
        ApiClient2.saveSession(viewModel.getApplication<Application>(), r.token, r.userId, r.username)
        // A blank avatar displays the default but is not saved.
        val safeAv = if (r.avatar.isBlank()) ApiClient2.DEFAULT_AVATAR else r.avatar
        if (r.avatar.isNotBlank()) ApiClient2.saveAvatar(viewModel.getApplication<Application>(), r.avatar)
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(username = r.username, userId = r.userId, userAvatarUrl = safeAv, currentTtsJob3 = "注册成功，正在同步…")
        Telemetry.trackAuth(viewModel.getApplication<Application>(), "login")
        viewModel.prefetchItems()
        viewModel.launchSync()
    } else if (r is Failure) {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(currentTtsJob3 = r.message, loginLoading = false)
    }
}
