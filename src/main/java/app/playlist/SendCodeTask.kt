/*
 * Sends a code for the phone value, turns the returned text into a user message, may start a
 * 60-second countdown, then clears the sending flag.
 */
package app.playlist

suspend fun SendCodeTask(
    sendCodeFunction: suspend (String) -> String,
    phoneState: androidx.compose.runtime.State<String>,
    messageState: androidx.compose.runtime.MutableState<String>,
    countdownState: androidx.compose.runtime.MutableState<Int>,
    sendingState: androidx.compose.runtime.MutableState<Boolean>
) {
    // Any thrown error becomes a fixed non-empty text, so it takes the failure branch below.
    val result = try { sendCodeFunction(phoneState.value) } catch (e: Throwable) { "网络错误，请稍后重试" }
    // An empty result means the code was sent
    if (result.isEmpty()) {
        messageState.value = "验证码已发送，请注意查收"
        countdownState.value = 60
    } else {
        // Results containing this substring get an extra hint appended and still start the
        // 60-second countdown.
        val isRateLimit = result.contains("频繁")
        val finalMessage = if (isRateLimit) "$result（短信发送被网易云限流，建议改用「扫码登录」）" else result
        messageState.value = finalMessage
        if (isRateLimit) countdownState.value = 60
    }
    sendingState.value = false
}
