package app.player

import app.music.Comments
import app.music.suspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a comment page off the main thread and merges it into the state, as long as the
 * state still belongs to [key].
 * Mode 1 replaces the loaded items; other modes append only incoming items whose id is
 * not blank and not already present.
 */
internal class MergePagesJob(
    private val mode: Int,
    private val cache: ImageCache,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val page = withContext(Dispatchers.IO) { suspendLambda<Comments>(app.player.QuerySuspendLambda(key, if (mode == 1) 1 else cache.stateFlow.value.commentsPage + 1, null))(this) }
        val state = cache.stateFlow.value
        // The state may have moved to another song while the page loaded; a stale page is then
        // dropped without clearing commentsLoading.
        if (state.commentsSongId != key) return
        val fetched = state.commentsItems
        val items: List<CommentItem>
        items = if (mode == 1) {
            // Mode 1: the fetched items replace the loaded ones.
            page.items
        } else {
            // Ids already loaded are seeded first, so an incoming item repeating one, or repeated
            // within the page, is added once at most.
            val seen = HashSet<Any>(fetched.size + page.items.size)
            for (t in fetched) seen += t.id
            val novel = ArrayList<CommentItem>(page.items.size)
            for (t in page.items) {
                if (t.id.isNotBlank() && seen.add(t.id)) novel += t
            }
            // Loaded items come first, then the new ones in page order.
            fetched + novel
        }
        // Mode 1 takes the fetched hot list; other modes keep the current one.
        val hot = if (mode == 1) page.hot else state.commentsHot
        // currentCommentCount takes the page total, replacing any value StorePageJob wrote.
        cache.stateFlow.value = state.copy(
            commentsHot = hot,
            commentsItems = items,
            commentsTotal = page.total,
            commentsLoading = false,
            commentsMode = mode,
            commentsHasMore = page.hasMore,
            currentCommentCount = page.total,
        )
    }
}
