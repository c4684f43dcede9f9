/*
 * Orders song file paths by how close their tile sits to the selected tile, then hands at most 240
 * distinct paths to ThumbnailBatchRunner on a bounded IO dispatcher.
 */
package app.playlist

import app.music.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class NearestLabelSearch(
    private val items: List<PositionedItem>,
    private val width: Int,
    private val height: Int,
    private val labels: List<ImageItem.Song>,
    private val selectedId: Int
) {
    suspend fun run() {
        val selected = items.firstOrNull { it.id == selectedId }
        // With no matching selected tile, the centre of the width by height area is used instead.
        val cx = selected?.let { it.x + it.width / 2f } ?: (width / 2f)
        val cy = selected?.let { it.y + it.height / 2f } ?: (height / 2f)
        val tileById = items.associateBy { it.id }

        // Paths ordered by squared distance of their tile from the selected tile's centre
        val ordered = labels.mapIndexedNotNull { index, item ->
            val tile = tileById[index] ?: return@mapIndexedNotNull null
            val path = item.filePath ?: return@mapIndexedNotNull null
            val tileCx = tile.x + tile.width / 2f
            val tileCy = tile.y + tile.height / 2f
            val dx = tileCx - cx
            val dy = tileCy - cy
            // Squared distance keeps the order without a square root; offsets of 3 and 4 give 25.
            Triple(dx * dx + dy * dy, index, path)
        }.sortedBy { it.first }.map { it.third }.distinct().take(240)

        // Parallelism is 3 with dynamic colour, otherwise 8 with reduced motion, otherwise 6.
        val dispatcher = Dispatchers.IO.limitedParallelism(
            if (ThemeFlags.dynamicColorEnabled) 3 else if (ThemeFlags.reduceMotionEnabled) 8 else 6
        )
        // coroutineScope keeps run suspended until all work started inside it has finished.
        coroutineScope {
            ThumbnailBatchRunner(ordered, dispatcher).run()
        }
    }
}
