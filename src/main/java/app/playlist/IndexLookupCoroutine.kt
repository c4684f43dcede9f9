package app.playlist

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun indexLookup(provider: ValueProvider<Song?>, group: RecentPlayback, handle: ScrollCallback) {
    val id = provider.value?.id ?: return
    val index = group.songs.indexOfFirst { it.id == id }
    // Scrolls to the first song matching the current id; no current song or no match does nothing.
    if (index >= 0) handle.scrollToIndex(index)
}
