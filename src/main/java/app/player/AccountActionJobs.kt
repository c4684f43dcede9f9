/*
 * Wraps three account jobs as suspend function objects that a launcher can run in a coroutine
 * scope. Each stores the arguments it was built with and, when invoked, calls the matching
 * top-level suspend function. It ignores both the scope and the continuation argument.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies that AccountActionLambda launches, as the classes it makes (each with the
// decompiled trailing continuation, null at every call): each runs the job of the same name.

/** Case 0: the album's songs (AlbumSongs) into the NetEase list whose title AccountActionLambda set. */
class SongListUpdaterA(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val title: String,
    private val albumId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke runs the whole update again, so invoking one instance twice repeats the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateAlbumSongs(viewModel, title, albumId)
}

/** Case 1: register, then sign in with the new account (loginResultHandler). */
class LoginResultHandler(
    private val user: String,
    private val pass: String,
    private val name: String,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginResultHandler(user, pass, name, viewModel)
}

/** The default case: change the password and tell the result (changePassword). */
class PasswordChangeCoroutine(
    private val oldPassword: String,
    private val newPassword: String,
    private val onMessage: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changePassword(oldPassword, newPassword, onMessage)
}
