/*
 * Loads the cached lines for cacheKey once, then every 60 ms maps the shared position to a line
 * index and publishes it through cachedPosition until the coroutine is cancelled.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CachedListPoller(
    private val cacheKey: String,
    private val cachedPosition: MutableRef<CachedPosition?>
) {
    suspend fun run() {
        // On a cache miss the lines load on the IO dispatcher and are stored in the cache, so
        // later runs for the same key skip the load.
        val items = LrcDownloadWorker.lyricsCache[cacheKey] ?: withContext(Dispatchers.IO) {
            LyricsLoader.loadCacheLines(cacheKey)
        }.also { LrcDownloadWorker.lyricsCache[cacheKey] = it }
        delay(60)
        while (true) {
            // Any index outside items, such as -1, falls back to 0.
            val index = MediaSession
                .findLineIndex(items, LrcDownloadWorker.lastX)
                .takeIf { it >= 0 && it < items.size }
                ?: 0
            // Publishing only on change avoids redundant updates, and an empty list publishes
            // nothing.
            if (index != cachedPosition.value?.index && items.isNotEmpty()) {
                cachedPosition.value = CachedPosition(index, items)
            }
            delay(60)
        }
    }
}
