package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The classes that PasswordFormTask makes and that no file holds.

/**
 * The coroutine body that PasswordFormTask's mode 1 launches, as the class it makes (with the decompiled
 * trailing continuation, null): the first commit's SendCodeTask, which sends a code to [phone].
 */
class SendCodeTask(
    private val send: suspend (String) -> String,
    private val phone: State<String>,
    private val message: MutableState<String>,
    private val countdown: MutableState<Int>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SendCodeTask(send, phone, message, countdown, sending)
}

/**
 * The answer to a submitted password change (PasswordFormTask's mode 0): its message into [message],
 * and the form no longer busy. The first commit names it with a variant number (2); no file holds the others.
 */
class StatusCallback(
    private val message: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        message.value = text
        submitting.value = false
    }
}
