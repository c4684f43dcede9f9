/*
 * Scrolls a lazy list to the entry in a recent-playback group whose id matches the provided song;
 * a null song returns at once.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyListState as ScrollCallback
import androidx.compose.runtime.State as ValueProvider
import app.music.RecentPlayback
import app.music.Song2 as Song

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun indexLookup(provider: ValueProvider<Song?>, group: RecentPlayback, handle: ScrollCallback) {
    val id = provider.value?.id ?: return
    // Each entry is cast to the imported song type, so an entry of another type makes the cast
    // throw.
    val index = group.songs.indexOfFirst { (it as Song).id == id }
    if (index >= 0) handle.scrollToItem(index)
}
