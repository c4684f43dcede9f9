/*
 * Runs a local NanoHTTPD proxy that streams a song's audio from its remote URL to local players. A
 * request must target /audio and carry the process-wide accessToken as t and a song id as id. The
 * id is resolved through a ten-minute URL cache, or through MusicApi on a miss. The upstream
 * response is then relayed with its type, length and byte-range headers. The cache map is shared
 * by concurrent serve calls, so every access goes through cacheLock.
 */
package app.audio2

import android.util.Log
import fi.iki.elonen.NanoHTTPD as NanoServer
import fi.iki.elonen.NanoHTTPD.IHTTPSession as HttpSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import app.music.MusicApi
import app.widget.UrlBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.io.InputStream
import java.util.HashMap
import java.util.UUID

class AudioProxyServer(port: Int) : NanoServer(port) {

    companion object {
        @JvmField @Volatile var instance: AudioProxyServer? = null
        @JvmField @Volatile var port: Int = 8089
        val urlBuilder: UrlBuilder = UrlBuilder(17)

        /** Starts the local proxy on the first free port of 8089..8108, once (UrlBuilder.startAudioProxy). */
        fun start() = urlBuilder.startAudioProxy()
        /**
         * Random per process, 32 hex characters; clients must send it as the t query parameter.
         */
        @JvmField val accessToken: String = UUID.randomUUID().toString().replace("-", "")
    }

    // song id -> (audio url, expiry time in millis)
    private val urlCache = HashMap<String, Pair<String, Long>>()
    private val cacheLock = Any()

    override fun serve(session: HttpSession): Response {
        val uri = session.uri ?: "/"
        // Accepts the bare path and the path followed by a query; anything else is 404.
        if (uri != "/audio" && !uri.startsWith("/audio?")) {
            return newTextResponse(Status.NOT_FOUND, "not found")
        }
        val token = session.params["t"]?.firstOrNull()
        if (token.isNullOrBlank() || token != accessToken) {
            return newTextResponse(Status.FORBIDDEN, "forbidden")
        }
        return try {
            val id = session.params["id"]?.firstOrNull()
            if (id == null) {
                return newTextResponse(Status.BAD_REQUEST, "missing id")
            }
            // A missing or expired cache entry gives an empty string, which triggers a fetch; only
            // non-empty fetched URLs are cached.
            val audioUrl = (getCachedUrl(id) ?: "").ifEmpty {
                val fetched = MusicApi.fetchSongUrl(id)
                if (!fetched.isNullOrEmpty()) cacheUrl(id, fetched)
                fetched
            }
            if (audioUrl.isNullOrEmpty()) {
                return newTextResponse(Status.NOT_FOUND, "audio not found")
            }
            val conn = (URL(audioUrl).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = true
                connectTimeout = 8000
                readTimeout = 30000
                setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
                setRequestProperty("Referer", "https://music.163.com/")
                setRequestProperty("Accept", "*/*")
                // NanoHTTPD stores request header names in lower case. Forwarding the client's
                // Range lets players seek, and the upstream then answers 206 with a Content-Range
                // header.
                session.headers["range"]?.let { setRequestProperty("Range", it) }
            }
            // Reading responseCode sends the request; a connection or timeout error lands in the
            // catch below as a 500 reply.
            val statusCode = conn.responseCode
            val contentType = conn.contentType?.split(";")?.firstOrNull()?.trim() ?: "audio/mpeg"
            val contentLength = conn.contentLengthLong
            val body = if (statusCode in 200..299) {
                conn.inputStream
            } else {
                // A non-2xx reply with no error body is answered as 404.
                conn.errorStream ?: return newTextResponse(Status.NOT_FOUND, "empty")
            }
            // contentLengthLong is -1 when the length is unknown; that case and a zero length both
            // go to the chunked form.
            val resp = if (contentLength > 0) {
                Response(if (statusCode == 206) Status.PARTIAL_CONTENT else Status.OK, contentType, body, contentLength)
            } else {
                Response(if (statusCode == 206) Status.PARTIAL_CONTENT else Status.OK, contentType, body, -1)
            }
            resp.addHeader("Access-Control-Allow-Origin", "*")
            resp.addHeader("Accept-Ranges", "bytes")
            // Copied so a partial reply states which byte range it carries.
            conn.getHeaderField("Content-Range")?.let { resp.addHeader("Content-Range", it) }
            resp
        } catch (e: Exception) {
            Log.w("AudioProxy", "proxy audio failed: ${e.message}")
            newTextResponse(Status.INTERNAL_ERROR, "audio error")
        }
    }

    /**
     * Expired entries are removed lazily when they are looked up.
     */
    fun getCachedUrl(id: String): String? {
        synchronized(cacheLock) {
            val entry = urlCache[id] ?: return null
            if (System.currentTimeMillis() > entry.second) {
                urlCache.remove(id)
                return null
            }
            return entry.first
        }
    }

    fun cacheUrl(id: String, url: String) {
        synchronized(cacheLock) {
            // Entries live 600000 ms, that is ten minutes from caching.
            urlCache[id] = Pair(url, System.currentTimeMillis() + 600_000)
            // The sweep drops only expired entries, so the map can stay above 300 when all entries
            // are still fresh.
            if (urlCache.size > 300) {
                val now = System.currentTimeMillis()
                urlCache.entries.removeIf { it.value.second < now }
            }
        }
    }
}

// NanoHTTPD's forms of the calls above: query parameters, a plain-text reply, and a reply of known or
// unknown (-1) length.
private val HttpSession.params: Map<String, List<String>> get() = parameters

private fun newTextResponse(status: Status, text: String): Response =
    NanoServer.newFixedLengthResponse(status, "text/plain", text)

private fun Response(status: Status, mimeType: String, data: InputStream, length: Long): Response =
    if (length >= 0) NanoServer.newFixedLengthResponse(status, mimeType, data, length)
    else NanoServer.newChunkedResponse(status, mimeType, data)
