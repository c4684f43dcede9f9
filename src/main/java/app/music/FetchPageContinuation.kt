package app.music

import app.music.RawSong as ImageItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Both searches run at once; the pair is (xfabe, meting), and a failure in either cancels the
 * other.
 */
suspend fun fetchPage(query: String, page: Int) = coroutineScope {

    val xfabe = async(Dispatchers.IO) {
        suspendLambda<List<ImageItem>>(XfabeSongSearch(query, page, null))(this)
    }

    val meting = async(Dispatchers.IO) {
        suspendLambda<List<ImageItem>>(MetingSongSearch(query, page, null))(this)
    }

    Pair(xfabe.await(), meting.await())
}

/**
 * The suspend lambda `{ fetchPage(query, page) }` that SearchSuspend runs on the IO dispatcher. The
 * third argument is the completion that a compiled lambda takes; the coroutine that runs this one
 * brings its own, so it is not kept.
 */
class FetchPageContinuation(
    private val query: String,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<List<ImageItem>, List<ImageItem>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<List<ImageItem>, List<ImageItem>> = fetchPage(query, page)
}
