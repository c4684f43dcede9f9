/*
 * Returns artwork for one url, first from the in-memory artworkCache, otherwise by a single shared
 * fetch per url. The first caller registers a deferred in pendingLoads and runs the fetch, and
 * later callers for the same url await that deferred. Any failure resolves to null for all of
 * them.
 */
package app.playlist

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

class ArtworkFetcher(private val url: String?) {
    suspend operator fun invoke(): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val trackUrl: String = url
        synchronized(ArtworkLoader.artworkLock) {
            ArtworkLoader.artworkCache[trackUrl]?.let { return it as Bitmap }
            // A url already in dataCache yields null without fetching.
            if (trackUrl in ArtworkLoader.dataCache) return null
        }
        val pendingResponse = CompletableDeferred<Bitmap?>()
        // Another caller is already loading this url: share its result.
        val existing = ArtworkLoader.pendingLoads.putIfAbsent(trackUrl, pendingResponse)
        if (existing != null) return existing.await()
        var bitmap: Bitmap? = null
        try {
            bitmap = ArtworkLoader.runTrim { ArtworkLoader.fetchArtwork(url) }
            pendingResponse.complete(bitmap)
        } catch (_: Throwable) {
            bitmap = null
            pendingResponse.complete(null)
        } finally {
            ArtworkLoader.pendingLoads.remove(trackUrl, pendingResponse)
        }
        return bitmap
    }
}
