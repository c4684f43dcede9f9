/*
 * Looks up song lists, song details, lyrics and playable audio URLs from several web endpoints and
 * turns them into ImageItem records. Each network helper opens one HttpURLConnection with a mobile
 * browser User-Agent and catches every exception inside runCatching, so failures come back as null
 * rather than throwing. Parsed songs pass through parseSongs, can be deduplicated, and can have
 * blank fields filled by mergeSongs from songCache or a blocking batch lookup. fetchLyrics and
 * fetchSongUrl try their sources in a fixed order and return the first usable answer.
 */
package app.music

import app.music.RawSong as ImageItem
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * A Kotlin object, so songCache and the name lists are one shared instance for the whole process.
 */
object MusicApi {
    /** The object itself, as the Java callers reach it. */
    @JvmField
    val instance: MusicApi = this

    /**
     * Sixteen entries in fixed order; listOf gives a read-only list, so positions stay stable.
     */
    val chartNames = listOf("\u70ed\u6b4c\u699c", "\u65b0\u6b4c\u699c", "\u98d9\u5347\u699c", "\u539f\u521b\u699c", "\u534e\u8bed\u91d1\u66f2\u699c", "\u6b27\u7f8e\u65b0\u6b4c\u699c", "\u65e5\u97e9\u65b0\u6b4c\u699c", "\u5f71\u89c6\u91d1\u66f2\u699c", "\u7f51\u7edc\u70ed\u6b4c\u699c", "DJ\u821e\u66f2\u699c", "\u8bf4\u5531\u699c", "\u7535\u97f3\u699c", "\u6c11\u8c23\u699c", "\u6447\u6eda\u699c", "\u8f7b\u97f3\u4e50\u699c", "\u53e4\u5178\u699c")

    val artistNames = listOf("\u5468\u6770\u4f26", "\u6797\u4fca\u6770", "\u9093\u7d2b\u68cb", "\u9648\u5955\u8fc5", "\u859b\u4e4b\u8c26", "\u6bdb\u4e0d\u6613", "\u674e\u8363\u6d69", "\u534e\u6668\u5b87", "\u8bb8\u5d69", "\u5f20\u6770")

    /**
     * Keyed by song id; mergeSongs treats a cached entry as the full detail for that id and leaves
     * it out of the network batch.
     */
    @JvmField
    val songCache = ConcurrentHashMap<String, ImageItem>()

    @JvmStatic
    fun dedupeSongs(list: List<ImageItem>): ArrayList<ImageItem> {
        val seen = HashSet<String>(list.size * 2)
        val deduped = ArrayList<ImageItem>()
        for (item in list) { run {
            // Two songs are repeats when this key matches, e.g. title "Hello World" by "Band X"
            // and "hello world" by "bandx" both give "helloworld|bandx".
            val key = ("${item.title}|${item.artist}").lowercase(Locale.ROOT).replace(" ", "")
            // HashSet.add returns false for a key already seen, so the first occurrence is kept
            // and input order is preserved.
            if (seen.add(key)) deduped.add(item) } }
        return deduped }

    /**
     * Follows redirects, with an 8 s connect and 12 s read timeout. For a non-2xx status it reads
     * the error stream, so the bytes are whatever body the server sent.
     */
    fun downloadBytes(imageUrl: String, referer: String?): ByteArray? { 
        return runCatching { run {
        val conn = URL(imageUrl).openConnection() as HttpURLConnection
        
        conn.instanceFollowRedirects = true
        conn.connectTimeout = 8000
        conn.readTimeout = 12000
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
        conn.setRequestProperty("Accept", "image/*,*/*;q=0.8")
        if (referer != null) { run { conn.setRequestProperty("Referer", referer) } }
        val status = conn.responseCode
        val stream = if (status in 200..299) conn.inputStream else conn.errorStream
        if (stream == null) return@run null
        val bytes = stream.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(16384)
            var n: Int
            while (true) {
                // Copies in 16 KB chunks until read returns -1; use closes the stream even when a
                // read throws.
                n = input.read(buffer); if (n == -1) break
                out.write(buffer, 0, n)
            }
            out.toByteArray() }
        // A zero-length body gives null, the same result as a missing stream or a caught
        // exception.
        return@run if (bytes.isEmpty()) null else bytes } }.getOrNull() }

    @JvmStatic
    fun fetchJson(url: String, referer: String? = null): JSONObject? { 
        return runCatching { run {
        val text = fetchText(url, referer) ?: return@run null
        return@run JSONObject(text) } }.getOrNull() }

    @JvmStatic
    @JvmOverloads
    fun fetchText(url: String, referer: String? = null, errorBody: Boolean = true): String? { 
        return runCatching { run {
        val conn = URL(url).openConnection() as HttpURLConnection
        
        conn.connectTimeout = 12000
        conn.readTimeout = 20000
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
        conn.setRequestProperty("Accept", "application/json, text/plain, */*")
        if (referer != null) { run { conn.setRequestProperty("Referer", referer) } }
        val status = conn.responseCode
        // A non-2xx reply returns its error body as text, so callers may see a server error page
        // instead of null, unless errorBody is false.
        val stream = if (status in 200..299) conn.inputStream else if (errorBody) conn.errorStream else null
        if (stream == null) return@run null
        // Kotlin's bufferedReader decodes as UTF-8 whatever charset the response declares.
        val body = stream.bufferedReader().use { reader -> reader.readText() }
        return@run body } }.getOrNull() }

    fun resolveRedirect(url: String): String? { 
        return runCatching { run {
        val conn = URL(url).openConnection() as HttpURLConnection
        
        conn.instanceFollowRedirects = true
        conn.connectTimeout = 6000
        conn.readTimeout = 9000
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
        conn.setRequestProperty("Referer", "https://music.163.com/")
        val status = conn.responseCode
        // A 3xx status also passes, and conn.url is then the last URL the connection reached,
        // which may still be the requested one.
        if (status !in 200..399) return@run null
        val finalUrl = conn.url.toString()
        // A final URL still containing outer/url is treated as not resolved and gives null.
        return@run if (finalUrl.contains("outer/url")) null else finalUrl } }.getOrNull() }

    @JvmStatic
    fun parseSongs(array: JSONArray?): List<ImageItem> {
        // Null or empty input gives an empty list without allocating.
        if (array == null || array.length() == 0) return emptyList()
        val list = ArrayList<ImageItem>(array.length())
        for (i in 0 until array.length()) { run {
            val obj = array.optJSONObject(i) ?: return@run
            val id = obj.optString("id")
            // optString returns "" for a missing key, so entries without an id are skipped; a
            // missing duration reads as 0 from optLong.
            if (id.isEmpty()) return@run
            list.add(
                ImageItem(
                    id = id,
                    title = obj.optString("name"),
                    artist = obj.optString("artistsname"),
                    album = obj.optString("album"),
                    cover = obj.optString("picurl"),
                    durationMs = obj.optLong("duration"),
                ),
            ) } }
        return list }

    // Fills blank fields from the cache or from a batched detail lookup of up to 50 songs.
    fun mergeSongs(songs: List<ImageItem>): List<ImageItem> { val missing = ArrayList<ImageItem>()
        // A blank title alone does not add a song here, but the title is still filled in later if
        // the song gets looked up for another field.
        for (song in songs) { run { if (song.cover.isEmpty() || song.artist.isEmpty() || song.album.isEmpty() || song.durationMs <= 0L) missing.add(song) } }
        // Returns the same list instance when nothing needs filling.
        if (missing.isEmpty()) return songs
        val resolved = HashMap<String, ImageItem>()
        for (song in missing) { run { val cached = songCache[song.id]; if (cached != null) resolved[song.id] = cached } }
        val remaining = ArrayList<String>(missing.size)
        for (song in missing) remaining.add(song.id)
        val pending = ArrayList<String>()
        for (id in remaining) { run { if (!resolved.containsKey(id)) pending.add(id) } }
        // Only the first 50 pending ids are fetched; with 70 pending, 20 keep their blank fields
        // after this call.
        val batch = pending.take(50)
        if (batch.isNotEmpty()) { run { 
            val result = runCatching { run {
        // runBlocking holds the calling thread until SongDetailsLoader's map is ready; any
        // exception leaves result failed, so byId is empty.
        runBlocking(Dispatchers.IO) { listOf(suspendLambda<Map<String, ImageItem>>(SongDetailsLoader(this@MusicApi, batch, null))(this)) } } }
        val byId = (result.getOrNull() ?: emptyList())
        for (map in byId) { run { resolved.putAll(map) } } } }
        // ifBlank also replaces whitespace-only fields. A song with durationMs 0 and a detail of
        // 215000 gets 215000; with no detail its blank text fields become "" and its duration
        // stays 0.
        return songs.map { run { val detail = resolved[it.id]
        it.copy(
            title = it.title.ifBlank { detail?.title.orEmpty() },
            artist = it.artist.ifBlank { detail?.artist.orEmpty() },
            album = it.album.ifBlank { detail?.album.orEmpty() },
            cover = it.cover.ifBlank { detail?.cover.orEmpty() },
            durationMs = if (it.durationMs > 0L) it.durationMs else (detail?.durationMs ?: 0L),
        ) } } }

    fun fetchLyrics(songId: String): String? { 
        val primary = fetchJson("https://node.api.xfabe.com/api/wangyi/lyrics?id=$songId")
        // The first source is used only when its data.lyric field is non-blank.
        val text = primary?.optJSONObject("data")?.optString("lyric")?.takeIf { it.isNotBlank() }
        if (text != null) return text
        // errorBody = false keeps an error page from this endpoint from being taken as lyrics.
        val backup = fetchText("https://api.qijieya.cn/meting/?server=netease&type=lrc&id=$songId", errorBody = false)
        if (!backup.isNullOrBlank()) return backup
        // The last source is sent a Referer header and reads lrc.lyric; null if that is blank too.
        val direct = fetchJson("https://music.163.com/api/song/lyric?id=$songId&lv=1&kv=1&tv=-1", "https://music.163.com/")
        return direct?.optJSONObject("lrc")?.optString("lyric")?.takeIf { it.isNotBlank() } }

    // Tries the redirecting meting endpoint first, then the JSON API, then the direct outer URL.
    fun fetchSongUrl(id: String): String? { 
        val qijie = runCatching { run {
        val endpoint = URL("https://api.qijieya.cn/meting/?server=netease&type=url&id=$id")
        val conn = endpoint.openConnection() as HttpURLConnection
        
        // Redirects are not followed, so the Location header itself can be taken as the audio URL.
        conn.instanceFollowRedirects = false
        conn.connectTimeout = 6000
        conn.readTimeout = 9000
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
        conn.setRequestProperty("Accept", "*/*")
        val status = conn.responseCode
        return@run when (status) {
            in 300..399 -> {
                val loc = conn.getHeaderField("Location")
                // A Location pointing back at the same host is rejected and gives null.
                if (loc != null && !loc.contains("api.qijieya.cn")) loc else null }
            in 200..299 -> {
                val stream = conn.inputStream
                if (stream != null) {
                    val body = stream.bufferedReader().use { reader -> reader.readText() }
                    val u = body.trim()
                    // A 200 body counts only when its trimmed text starts with "http".
                    if (u.startsWith("http")) u else null }
                else null }
            else -> null } } }.getOrNull()
        if (!qijie.isNullOrEmpty()) return qijie

        val xfabe = runCatching { run {
        val json = fetchJson("https://node.api.xfabe.com/api/wangyi/music?type=json&id=$id")
        // Both a failed fetch and a missing url field give "", so the checks below cover each
        // case.
        val url = json?.optJSONObject("data")?.optString("url") ?: ""
        // A URL without outer/url is returned as is; one containing it is passed through
        // resolveRedirect.
        if (url.isNotEmpty() && !url.contains("outer/url")) url
        else if (url.isNotEmpty()) { run { resolveRedirect(url) } }
        else null } }.getOrNull()
        if (!xfabe.isNullOrEmpty()) return xfabe

        // Last resort when both earlier sources give null or an empty string.
        return resolveRedirect("https://music.163.com/song/media/outer/url?id=$id.mp3") }
}
