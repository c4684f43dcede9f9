/*
 * Runs a QR-code login as an extension on PlayerViewModel. It fetches a key on the IO dispatcher,
 * publishes the QR URL and then polls the key's status with delays until a terminal status arrives
 * or the attempts run out. Each step reports its progress by copying getUiState().value with a new
 * loginQrError message. On status 803 it loads the profile, copies it into ApiClient's shared
 * fields and preferences, sets the login fields of the UI state and then calls refreshList.
 */
package app.player

import app.music.ApiClient
import app.music.ApiClient2
import app.music.Profile

// Fetches a QR login key, polls its status up to 180 times and stores the NetEase session once confirmed.
suspend fun PlayerViewModel.loginPoll() {
    val key = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        ApiClient.fetchQrKey()
    }
    // A null key ends the call before any polling, and only the error message is set.
    if (key == null) {
        getUiState().value = getUiState().value.copy(
            loginQrError = "\u4e8c\u7ef4\u7801\u83b7\u53d6\u5931\u8d25\uff0c\u70b9\u51fb\u5237\u65b0\u91cd\u8bd5"
        )
        return
    }
    // Starts false, so the first delay is 1200 ms. After a 802 arrives it stays true for all later
    // attempts.
    var retry = false
    getUiState().value = getUiState().value.copy(
        loginQrKey = ApiClient2.qrUrl(key),
        loginQrError = "\u8bf7\u7528\u300c\u7f51\u6613\u4e91\u97f3\u4e50\u300dApp \u626b\u7801\u767b\u5f55"
    )
    // With no scan, 180 attempts at 1200 ms add up to about 216 seconds of delay, plus the time
    // each checkQr call takes.
    for (attempt in 0 until 180) {
        // Poll faster once the code has been scanned
        val delayMs = if (retry) 600L else 1200L
        kotlinx.coroutines.delay(delayMs)
        val status = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            ApiClient.checkQr(key)
        }
        // Status codes other than 800, 802 and 803 fall through, and the loop waits and polls
        // again.
        when (status.first) {
            800 -> {
                getUiState().value = getUiState().value.copy(
                    loginQrError = "\u4e8c\u7ef4\u7801\u5df2\u8fc7\u671f\uff0c\u70b9\u51fb\u5237\u65b0\u4e8c\u7ef4\u7801"
                )
                return
            }
            802 -> {
                retry = true
                getUiState().value = getUiState().value.copy(
                    loginQrError = "\u5df2\u626b\u7801\uff0c\u8bf7\u5728\u624b\u673a\u4e0a\u70b9\u51fb\u786e\u8ba4\u767b\u5f55"
                )
            }
            803 -> {
                getUiState().value = getUiState().value.copy(
                    loginQrError = "\u767b\u5f55\u6210\u529f\uff0c\u6b63\u5728\u83b7\u53d6\u8d26\u53f7\u4fe1\u606f\u2026"
                )
                // runCatching turns an exception from loginStatus into null, so a failed fetch
                // takes the same path as a missing profile.
                val user: Profile? = runCatching {
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        ApiClient.loginStatus()
                    }
                }.getOrNull()
                if (user == null) {
                    getUiState().value = getUiState().value.copy(
                        loginQrError = "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5"
                    )
                    return
                }
                // The ApiClient fields are set before the write so that the preferences get the
                // new uid, nickname and avatar. Any failure in this block is swallowed, and the UI
                // state below is still updated.
                runCatching {
                    val context = appContext
                    ApiClient.appContext = context.applicationContext
                    ApiClient.uid = user.userId
                    ApiClient.nickname = user.nickname
                    ApiClient.avatar = user.avatar
                    context.getSharedPreferences("jun_netease", 0).edit()
                        .putString("uid", ApiClient.uid)
                        .putString("nickname", ApiClient.nickname)
                        .putString("avatar", ApiClient.avatar)
                        .apply()
                }
                // Clears the QR key and message and hides the prompt. It also adds one to
                // loginPromptTick on each success, so observers see a changed value.
                getUiState().value = getUiState().value.copy(
                    neteaseLoggedIn = true,
                    neteaseNickname = user.nickname,
                    neteaseAvatar = user.avatar,
                    neteaseUid = user.userId,
                    loginPromptVisible = false,
                    loginQrKey = "",
                    loginQrError = "",
                    lastError = "\u5df2\u767b\u5f55\u7f51\u6613\u4e91\uff1a${user.nickname}",
                    loginPromptTick = getUiState().value.loginPromptTick + 1
                )
                // Runs only after the state marks the user as logged in.
                refreshList()
                return
            }
        }
    }
    // Reached only when all 180 attempts pass without a 800 or 803, and it shows the same message
    // as the 800 branch.
    getUiState().value = getUiState().value.copy(
        loginQrError = "\u4e8c\u7ef4\u7801\u5df2\u8fc7\u671f\uff0c\u70b9\u51fb\u5237\u65b0\u4e8c\u7ef4\u7801"
    )
}
