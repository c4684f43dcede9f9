package app.player

import kotlinx.coroutines.Dispatchers
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.withContext

/**
 * Runs the bulk update for the range [start]..[end] on the IO dispatcher.
 */
@UnstableApi
internal suspend fun PlayerViewModel.notifyRange(start: Long, end: Long) {
        // Keeps the bulk update off the caller's thread; returns only after it finishes.
        withContext(Dispatchers.IO) {
            OnlineSongsBulkUpdate(start, end)
        }
    }
