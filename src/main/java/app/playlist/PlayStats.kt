/*
 * Recomputes cacheSize from the lengths of the directory's files and trims when the total exceeds
 * 6 MiB. An unreadable directory counts as 0.
 */
package app.playlist

import java.io.File

class PlayStats(private val directory: File) {
    suspend operator fun invoke() {
        val totalSize = directory.listFiles()?.sumOf { file -> file.length() } ?: 0L
        ArtworkLoader.cacheSize.set(totalSize)
        // 6 MiB disk cache limit
        if (totalSize > 6_291_456L) {
            ArtworkLoader.trimCacheLocked()
        }
    }
}
