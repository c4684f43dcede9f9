/*
 * Runs the three credential logins and the SMS code request for the account sheet. Each login goes
 * through credentialLogin, which raises the sheet's loading flag and runs the job on the IO
 * dispatcher. It then writes the error text back into the UI state, blank on success. The SMS
 * request posts straight to the web API and returns its message.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.music.ApiClient
import app.music.Failure
import app.music.Failure2
import app.music.Success
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.WeapiClient
import org.json.JSONObject

// The NetEase account sheet's credential logins (LoginPanel's onLoginPhone, onLoginPhoneCaptcha and
// onLoginEmail) and its SMS send (onSendCaptcha, the function SendCodeTask runs): the first commit's
// jobs PhoneLoginJob, PhoneLogin and EmailLoginJob do the requests; here the sheet's state follows them.

/** Phone number and password (PhoneLoginJob). */
fun PlayerViewModel.loginNeteasePhone(phone: String, password: String) = credentialLogin(PhoneLoginJob(phone, password, null))

/** Phone number and the SMS code sent to it (PhoneLogin, through the web API client). */
fun PlayerViewModel.loginNeteaseCaptcha(phone: String, captcha: String) = credentialLogin(PhoneLogin(phone, captcha, null))

/** Email address and password (EmailLoginJob). */
fun PlayerViewModel.loginNeteaseEmail(email: String, password: String) = credentialLogin(EmailLoginJob(email, password, null))

/**
 * Runs a login job with the sheet's loading flag on; a Success keeps the session (with its csrf value,
 * which openDailyRecommend and the other account views need) and hands the account to the view model's
 * onNeteaseLogin, which nothing called; a failure shows its message.
 */
private fun PlayerViewModel.credentialLogin(job: Function2<*, *, *>) {
    // A second tap while a login is running is dropped, so login jobs never overlap.
    if (stateFlow.value.neteaseCredentialLoading) return
    // Clears the previous error at the same time, so an old failure is not shown during the new
    // attempt.
    stateFlow.value = stateFlow.value.copy(neteaseCredentialLoading = true, neteaseCredentialError = "")
    // The client gets the application context rather than an activity, so the work in the
    // background does not hold on to a screen.
    WeapiClient.context = appContext.applicationContext
    viewModelScope.launch {
        // The job's result type varies, so it is read as Any? and sorted by the when below.
        val result = withContext(Dispatchers.IO) { suspendLambda<Any?>(job)(this) }
        // Success gives a blank error and both failure types carry their own message; any other
        // result falls back to a fixed text.
        val error = when (result) {
            is Success -> {
                // Only a Success stores the cookie; a failure leaves the stored session as it was.
                ApiClient.saveCookie(ApiClient.cookie)
                onNeteaseLogin(result.profile)
                ""
            }
            is Failure2 -> result.message
            is Failure -> result.message
            else -> "\u767b\u5f55\u5931\u8d25"
        }
        // Reads stateFlow again instead of reusing the state from before the launch, so changes
        // made while the job ran are kept.
        stateFlow.value = stateFlow.value.copy(neteaseCredentialLoading = false, neteaseCredentialError = error)
    }
}

/** Sends a login code by SMS to the phone; "" once sent, else the server's message. */
suspend fun sendNeteaseCaptcha(phone: String): String = withContext(Dispatchers.IO) {
    // Keeps digits only, so spaces or dashes typed in the number are dropped; example: 123 4567
    // 890 gives 1234567890.
    val digits = phone.filter { it.isDigit() }
    // Fewer than six digits returns a fixed prompt text without sending a request.
    if (digits.length < 6) return@withContext "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7"
    // The country code is fixed. The first element of the returned pair is parsed as JSON, and a
    // body that is not JSON throws out of this call.
    val json = JSONObject(WeapiClient.post("/weapi/sms/captcha/sent", mapOf("cellphone" to digits, "ctcode" to "86")).first)
    // Code 200 means the code was sent and gives a blank result. Otherwise the result is the
    // server's message, or a fixed text when that is blank or missing.
    if (json.optInt("code", -1) == 200) "" else json.optString("message").ifBlank { "\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" }
}
