/*
 * Scrolls a lazy list to the row whose song id matches the currently provided song.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.music.Song

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun arrayListIndexLookup(provider: State<Song?>, items: ArrayList<Song>, handle: LazyListState) {
    val id = provider.value?.id ?: return
    val index = items.indexOfFirst { it.id == id }
    // indexOfFirst returns -1 when no song matches, and then no scroll happens.
    if (index >= 0) handle.scrollToItem(index)
}
