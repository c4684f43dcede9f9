package app.playlist

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun arrayListIndexLookup(provider: ValueProvider<Song?>, items: ArrayList<Song>, handle: ScrollCallback) {
    val id = provider.value?.id ?: return
    val index = items.indexOfFirst { it.id == id }
    // Scrolls to the first matching song; null current song or absent id leaves scrolling
    // untouched.
    if (index >= 0) handle.scrollToIndex(index)
}
