/*
 * Turns remote song records into the app's Song model and serves the music library and search
 * pages, keeping search results in a small in-memory map keyed by source and index. Library loads
 * go through loader objects run on the IO dispatcher, either from the file cache or from the
 * charts. The grouping helpers build the folder and album sections, and normalizeUrl and hashKey
 * supply each converted song's cover URL and id.
 */
package app.music

import app.music.MusicFolder as AlbumGroup
import app.music.RawSong as RemoteSong
import app.music.Song2 as Song
import android.app.Application
import androidx.core.net.toUri
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MusicRepository {
    
    val cache = ConcurrentHashMap<String, List<Song>>()

    /**
     * The key is the trimmed, lowercased source plus the index, so " Jay " with index 2 and "jay"
     * with index 2 share the key "jay#2".
     */
    suspend fun fetchSongsCached(source: String, index: Int): List<Song> {
        val key = "${source.trim().lowercase(Locale.ROOT)}#$index"
        cache[key]?.let { return it }
        val result = withContext(Dispatchers.IO) { 
            suspendLambda<List<Song>>(SearchSuspend(source, index, null))(this)
        }
        // Empty results are not stored, so a search that found nothing is run again on the next
        // call.
        if (result.isNotEmpty()) {
            // Bounded cache: start over once it holds 64 entries
            if (cache.size >= 64) cache.clear()
            cache[key] = result
        }
        return result 
    }

    /**
     * Volatile so a list written on one thread is seen by readers on others; it starts empty.
     */
    @JvmField
    @Volatile
    var cachedSongs: List<Song> = emptyList()

    /** The library as the file cache holds it (CachedSongsLoader); empty when there is none. */
    suspend fun loadCachedSongs(application: Application): List<Song> =
        withContext(Dispatchers.IO) { suspendLambda<List<Song>>(CachedSongsLoader(application, null))(this) }

    /** The library fetched from the charts, which also renews the file cache (OnlineSongsCacheLoader). */
    suspend fun fetchSongs(application: Application): List<Song> =
        withContext(Dispatchers.IO) { OnlineSongsCacheLoader(application).invokeSuspend() }

    /** The library's sections: one folder per folder path, with its song count, in the order first met. */
    fun groupSongs(songs: List<Song>): List<AlbumGroup> =
        songs.groupBy { it.folderPath }.map { (path, list) -> AlbumGroup(list.size, path, list.first().folderName) }

    @JvmField
    @Volatile
    var cacheDir: File? = null


/**
 * Matching ignores case, so "flac" and "Hi-Res" both map to the same online label; any other value
 * is returned as given, not uppercased.
 */
@JvmStatic
fun normalizeQuality(value: String): String {
    val code = value.uppercase(Locale.ROOT)
    return when (code) {
        "MASTER", "HIRES", "HI-RES" -> "在线"
        "DOLBY", "AUDIO" -> "在线"
        "FLAC", "SQ" -> "在线"

        "HQ", "" -> "在线"
        else -> value
    }
}
/**
 * Like toSong, but it keeps each item's liked count and puts every result in the same folder.
 */
@JvmStatic
fun toSongs(folder: String, list: List<app.music.Song>): ArrayList<Song> {
    return list.mapTo(ArrayList<Song>(list.size)) { item ->
        val safeCover = normalizeUrl(item.cover)

        Song(
            id = hashKey(item.id),
            title = item.title.ifBlank { "未知歌曲" },
            artist = item.artist.ifBlank { "未知艺术家" },
            album = item.album,
            durationMs = item.durationMs,

            uri = LyricsManager.AudioProxyServer.instance.build(item.id).toUri(),
            coverUri = safeCover.takeIf {
                it.isNotEmpty()
            }?.toUri(),

            coverUrl = safeCover,
            folderName = folder,
            relativePath = folder,
             platformId = item.id,

            quality = "在线",
            likedCount = item.likedCount.toLong()
        )

    }

}

    /**
     * The folder string becomes both folderName and relativePath; the id is hashKey of the
     * platform id, and coverUri stays null when the normalized cover is empty.
     */
    @JvmStatic
    fun toSong(item: RemoteSong, folder: String): Song {

        val proxy = LyricsManager.AudioProxyServer.instance

        val safeCover = normalizeUrl(item.cover)

        return Song(
            id = hashKey(item.id),
            title = item.title.ifBlank { "未知歌曲" },
            artist = item.artist.ifBlank { "未知艺术家" },
            album = item.album,
            durationMs = item.durationMs,

            uri = proxy.build(item.id).toUri(),

            coverUri = safeCover.takeIf { it.isNotEmpty() }?.toUri(),

            coverUrl = safeCover,

            folderName = folder,
            relativePath = folder,
            platformId = item.id,

            quality = "在线",
            likedCount = 0L
        )
    }
/**
 * Larger albums come first and ties go by album name ignoring case, so A(3), b(3), C(5) gives C,
 * A, b.
 */
fun groupByAlbum(songs: List<Song>): List<AlbumGroup> {
    return songs.groupBy { it.album }.map { (album, list) ->
        AlbumGroup(
            list.size, album, list.first().folderName
        )
    }.sortedWith(compareBy<AlbumGroup>({ -it.songCount }, { it.path.lowercase(Locale.ROOT) }))
}
    fun normalizeUrl(url: String): String {
        var safe = url.trim()

        // A blank input stays empty, so no scheme or thumbnail size is added.
        if (safe.isEmpty()) return ""


        if (safe.startsWith("//")) {
            safe = "https:$safe"
        } else if (!safe.startsWith("http") && safe.startsWith("/")) {
            // A site-relative "/img/x.jpg" is resolved against music.163.com.
            safe = "https://music.163.com$safe"
        }

        // Ask the image CDN for a 300x300 thumbnail unless a size is already set
        if (safe.contains("music.126.net") && !safe.contains("param=")) {
            // Appends with "&" when a query already exists, e.g. "x.jpg?a=1" becomes
            // "x.jpg?a=1&param=300y300".
            val join = if (safe.contains('?')) "&" else "?"
            safe = "$safe${join}param=300y300"
        }

        return safe
    }


// Stable non-negative 64-bit hash used as the song id
fun hashKey(input: String): Long {
    var x = 1125899906842627L
    // Overflow simply wraps, so long inputs still hash in constant space; equal strings always
    // give equal ids, but different strings can collide.
    for (char in input) x = 31 * x + char.code
    // Masking clears the sign bit, which keeps the result at zero or above.
    return x and Long.MAX_VALUE
}


}
