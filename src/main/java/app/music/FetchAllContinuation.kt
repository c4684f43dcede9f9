package app.music

import app.music.RawSong as ImageItem
import app.music.Song2 as Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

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

/**
 * The songs of one album's list of song ids, in the list's order. Their details come from one
 * music.163.com lookup (SongDetailsLoader); ids it does not know are left out. The album is each song's
 * folder.
 */
suspend fun fetchAlbumSongs(source: MusicApi, ids: List<String>): List<Song> {
    val details = withContext(Dispatchers.IO, suspendLambda<Map<String, ImageItem>>(SongDetailsLoader(source, ids, null)))
    return ids.mapNotNull { details[it] }.map { MusicRepository.toSong(it, it.album) }
}
