/*
 * Fetches every chart in chartNames at once, merges their tracks into one song list with no
 * repeated ids, and writes a non-empty list as JSON to a file under the app's files directory and
 * into MusicRepository.cachedSongs. Charts are merged in list order, so earlier charts win
 * duplicates.
 */
package app.music

import android.app.Application
import app.music.MusicApi.chartNames
import app.music.Song2 as Song
import java.io.File
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

class OnlineSongsCacheLoader internal constructor(private val application: Application) {

    suspend fun invokeSuspend(): kotlin.collections.List<Song> {
        val app: Application = application
        // Only set while still null, so a path set earlier is kept.
        if (MusicRepository.cacheDir == null) {
            MusicRepository.cacheDir = File(app.applicationContext.filesDir, "online_songs_cache.json")
        }
        // coroutineScope waits for every chart fetch; if one fails, the scope fails and nothing
        // below runs.
        val charts = coroutineScope {
            ParallelFetchAll(chartNames).invokeSuspend(this)
        }
        // Up to 150 new songs per chart; songs already taken from an earlier chart are skipped.
        val deduped = ArrayList<Song>()
        val seenIds = HashSet<Any?>()
        for (entry in charts) {
            val chartName = entry.first
            var taken = 0
            for (track in entry.second) {
                if (taken >= 150) break
                // add returns false for an id already seen, so a track in both the first and
                // second chart is kept under the first chart's name and does not count toward the
                // second chart's 150.
                if (seenIds.add(track.id)) {
                    deduped.add(MusicRepository.toSong(track, chartName))
                    taken++
                }
            }
        }
        if (deduped.isNotEmpty()) {
            // A failed write is swallowed and cachedSongs is still updated; an empty result leaves
            // both the file and cachedSongs unchanged.
            runCatching<Unit> {
                val file = MusicRepository.cacheDir ?: return@runCatching
                val arr = JSONArray()
                deduped.forEach { s ->
                    arr.put(JSONObject().apply {
                        put("id", s.id)
                        put("sid", s.songId)
                        put("t", s.title)
                        put("a", s.artist)
                        put("al", s.album)
                        put("d", s.durationMs)
                        put("cov", s.filePath)
                        put("fp", s.folderPath)
                        put("fn", s.folderName)
                        put("fmt", s.format)
                        put("lc", s.likeCount)
                    })
                }
                file.writeText(arr.toString())
            }
            MusicRepository.cachedSongs = deduped
        }
        return deduped
    }
}
