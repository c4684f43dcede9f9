/*
 * Returns a thumbnail for one url from thumbnailCache or, on a miss, through one shared fetch per
 * url tracked in pendingUrls, so concurrent callers await the same deferred.
 */
package app.playlist

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

class ImageFetcher(private val url: String?) {
    suspend operator fun invoke(): Bitmap? {
        if (url.isNullOrEmpty()) return null
        synchronized(ArtworkLoader.thumbnailLock) {
            ArtworkLoader.thumbnailCache[url]?.let { return it as Bitmap }
        }
        if (url in ArtworkLoader.dataCache) return null
        val pendingRequest = CompletableDeferred<Bitmap?>()
        // Another caller is already loading this url: share its result.
        val existingPending = ArtworkLoader.pendingUrls.putIfAbsent(url, pendingRequest)
        if (existingPending != null) return existingPending.await()
        var result: Bitmap? = null
        try {
            val image = ArtworkLoader.runTrim { ArtworkLoader.fetchArtwork(url) }
            if (image != null) {
                synchronized(ArtworkLoader.thumbnailLock) {
                    // The image is cached before the deferred completes, so a caller arriving
                    // after the pending entry is removed finds it here instead of fetching again.
                    ArtworkLoader.thumbnailCache[url] = image
                }
            }
            pendingRequest.complete(image)
            result = image
        } catch (_: Throwable) {
            pendingRequest.complete(null)
        } finally {
            // The two-argument remove drops only this call's own deferred.
            ArtworkLoader.pendingUrls.remove(url, pendingRequest)
        }
        return result
    }
}
