/*
 * Compresses a bitmap to a WEBP file at quality 65 under the shared mutex, adjusts the tracked
 * cache size, and trims the cache when the total passes the limit.
 */
package app.playlist

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.sync.withLock

class BitmapDiskWriter(
    private val outputFile: File,
    private val sourceBitmap: Bitmap,
) {
    suspend operator fun invoke() {
        ArtworkLoader.mutex.withLock {
            try {
                val previousSize = outputFile.length()
                outputFile.outputStream().use { stream ->
                    @Suppress("DEPRECATION")
                    sourceBitmap.compress(Bitmap.CompressFormat.WEBP, 65, stream)
                    stream.flush()
                }
                // Adds only the growth: rewriting a 40,000-byte file with 50,000 bytes adds
                // 10,000.
                ArtworkLoader.cacheSize.addAndGet(outputFile.length() - previousSize)
            } catch (ignored: Throwable) {
            }
            // 6 MiB disk cache limit
            if (ArtworkLoader.cacheSize.get() > 6_291_456L) {
                // The limit is checked even after a failed write, because the catch swallows
                // errors.
                ArtworkLoader.trimCache()
            } else {
                ArtworkLoader.overLimit = false
            }
        }
    }
}
