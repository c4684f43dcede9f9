package app.player

import app.music.suspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts a comment on the song whose comments are open (PlayerCommand 20), in the view model's scope:
 * once the server takes it the first page is loaded again, otherwise the comments show that it
 * failed. The null that the caller passes is the coroutine block's continuation.
 */
class LoginAction(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val songId: String,
    private val content: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val posted = withContext(Dispatchers.IO) { suspendLambda<Boolean>(CommentPoster(songId, content, null))(this) }
        if (posted) {
            viewModel.updateCommentStatus(1)
        } else {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(commentError = "评论发送失败")
        }
    }
}
