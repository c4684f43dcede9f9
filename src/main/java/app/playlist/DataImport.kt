package app.playlist

import android.content.Context
import android.net.Uri
import app.music.ApiClient2
import app.music.DailyTallyStore
import app.music.LatestFetcher
import app.music.Song2
import app.music.SongStore
import app.music.StatsResult
import app.music.SummaryResult
import app.music.Unreadable
import app.music.UserSummary
import app.music.WrongFormat
import org.json.JSONObject

/**
 * Imports a listening-data export (the JSON that [LatestFetcher] builds and ExportSongs writes) from
 * [uri] into this library of [Song2]s, matching songs by [LatestFetcher.key]: likes, the per-day
 * listening totals (larger value per song and day) and the songs of playlists that exist here under
 * the same name. [Unreadable] when the file can't be read, [WrongFormat] when it lacks a section of
 * an export; else the summary of what matched: liked songs, songs, playlists and listening days.
 */
internal fun List<*>.attachTo(context: Context, uri: Uri): StatsResult {
    val text = try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    } ?: return Unreadable.INSTANCE
    val json = try {
        JSONObject(text)
    } catch (e: Exception) {
        return WrongFormat.INSTANCE
    }
    if (!LatestFetcher.keys.all { json.optJSONArray(it) != null }) return WrongFormat.INSTANCE

    val idsByKey = HashMap<String, Long>()
    for (song in this) {
        song as Song2
        idsByKey.putIfAbsent(LatestFetcher.key(song.title, song.artist), song.id)
    }
    val songs = json.getJSONArray("songs")
    val matched = HashSet<Long>()
    val liked = HashSet<Long>()
    for (i in 0 until songs.length()) {
        val o = songs.optJSONObject(i) ?: continue
        val id = idsByKey[LatestFetcher.key(o.optString("title"), o.optString("artist"))] ?: continue
        matched.add(id)
        if (o.optBoolean("liked")) liked.add(id)
    }
    if (liked.isNotEmpty()) SongStore.addLikes(liked)

    val byDay = HashMap<Long, HashMap<Long, Long>>()
    val listen = json.getJSONArray("listen")
    for (i in 0 until listen.length()) {
        val o = listen.optJSONObject(i) ?: continue
        val id = idsByKey[o.optString("key")] ?: continue
        val day = o.optLong("day", -1L)
        val ms = o.optLong("ms", 0L)
        if (day < 0 || ms <= 0) continue
        val tally = byDay.getOrPut(day) { HashMap() }
        tally[id] = maxOf(tally[id] ?: 0L, ms)
    }
    val days = DailyTallyStore.mergeCounts(byDay)

    if (ApiClient2.playlistPrefs == null) {
        ApiClient2.playlistPrefs = context.applicationContext.getSharedPreferences("jun_playlists", Context.MODE_PRIVATE)
    }
    val playlists = json.getJSONArray("playlists")
    var playlistCount = 0
    for (i in 0 until playlists.length()) {
        val o = playlists.optJSONObject(i) ?: continue
        val playlist = ApiClient2.loadPlaylists().firstOrNull { it.name == o.optString("name") } ?: continue
        playlistCount++
        for (key in o.optString("keys").split('\u0002')) {
            idsByKey[key]?.let { ApiClient2.addSongToPlaylist(playlist.id, it) }
        }
    }
    return SummaryResult(UserSummary(liked.size, matched.size, playlistCount, days))
}
