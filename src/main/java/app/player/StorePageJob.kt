package app.player

import app.music.suspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the value for [key] off the main thread and stores it in `itemCache`.
 *
 * When [key] is the current song, the value is also written to `currentCommentCount` in the held state.
 * PlaylistRefreshLambda launches it, with the decompiled trailing continuation (null).
 */
internal class StorePageJob(
    private val cache: ImageCache,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(cache: ImageCache, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(cache, key)

    override suspend fun invoke(scope: CoroutineScope) {
        val value = withContext(Dispatchers.IO) { suspendLambda<Int>(app.player.IntParseSuspendLambda(key, null))(this) }
        // The value is cached under key whether or not it belongs to the current song.
        cache.itemCache[key] = value
        val song = cache.stateFlow.value.currentSong
        // A null current song never matches, so only the cache is updated then.
        if (song?.songId == key) {
            cache.stateFlow.value = cache.stateFlow.value.copy(currentCommentCount = value)
        }
    }
}
