package app.player

import app.music.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts a comment on song libraryItem; afterwards shows a notice only if the comments panel still
 * belongs to that song.
 */
suspend fun loginAction(viewModel: PlayerViewModel, libraryItem: String, libraryItem2: String) {
    val result = withContext(Dispatchers.IO) { ApiClient.postComment(libraryItem, libraryItem2) }
    // Drop the result if the comments of another song are shown by now
    if (viewModel.stateFlow.value.commentsSongId != libraryItem) {
        return
    }
    if (result) {
        val w = viewModel.stateFlow.value
        val uid = "评论已发表"
        viewModel.stateFlow.value = w.copy(notice = uid)
        // Runs after the notice is written, so both changes apply to the state of the same song.
        viewModel.updateCommentStatus(1)
    } else {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(notice = "发表失败，请稍后重试")
    }
}

/** The coroutine block that PlayerCommand 20 launches for [loginAction]; the null it passes is the block's continuation. */
class LoginAction(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val songId: String,
    private val content: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginAction(viewModel, songId, content)
}
