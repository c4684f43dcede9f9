package app.music

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Fetches run in parallel; results keep the order of lists, and one failure cancels the rest and
 * is rethrown.
 */
suspend fun fetchAll(lists: ArrayList<List<String>>, source: MusicApi): List<List<Song>> = coroutineScope {
    val albumDeferred = lists.map { playlistItem ->
        async(Dispatchers.IO) {
            fetchAlbumSongs(source, playlistItem)
        }
    }
    albumDeferred.awaitAll()
}
