/*
 * Changes the cloud password on the IO dispatcher and passes a success or failure message to the
 * callback.
 */
package app.player

import app.music.CloudStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changePassword(oldPassword: String, newPassword: String, callback: (String) -> Unit) {
    val changed = withContext(Dispatchers.IO) { CloudStore.changePassword(oldPassword, newPassword) }
    val message = if (changed) "\u5bc6\u7801\u4fee\u6539\u6210\u529f"
    else "\u5bc6\u7801\u4fee\u6539\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u65e7\u5bc6\u7801\u662f\u5426\u6b63\u786e"
    // Runs back on the caller's context once the IO work returns.
    callback(message)
}
