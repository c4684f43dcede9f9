/*
 * Streams an APK from a URL into the app cache, writing a temporary file and then moving it to a
 * fixed final name while reporting fractional progress through the callback. Redirects are
 * resolved by hand, and the body must start with the ZIP signature and be at least 100 KiB.
 * Cleanup of the stream, the connection and any leftover temp file always runs in finally.
 */
package app.playlist

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class ApkFileDownloader(
    private val context: Context,
    private val url: String,
    private val expectedSize: Long,
    private val progress: (Float) -> Unit
) {
    suspend fun download(): File {
        val updatesDir = File(context.cacheDir, "updates").apply { mkdirs() }
        val tmp = File(updatesDir, "JunMusic-update.apk.tmp")
        val finalApk = File(updatesDir, "JunMusic-update.apk")
        // A stale temp file from an earlier run is removed so writing starts fresh.
        if (tmp.exists()) tmp.delete()

        var finalUrl = url
        var redirects = 0
        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        try {
            // Redirects are followed by hand, at most a few times
            while (redirects <= 5) {
                connection = (URL(finalUrl).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 15000
                    readTimeout = 30000
                    instanceFollowRedirects = true
                    setRequestProperty("User-Agent", "JunMusic")
                    setRequestProperty("Accept", "application/vnd.android.package-archive,*/*")
                }
                val code = connection.responseCode
                if (code in 300..399) {
                    val loc = connection.getHeaderField("Location")
                        ?: throw IOException("下载地址跳转异常")
                    finalUrl = URL(URL(finalUrl), loc).toString()
                    connection.disconnect()
                    redirects++
                    continue
                }
                if (code !in 200..299) throw IOException("下载失败（HTTP ${code}）")
                input = connection.inputStream
                break
            }
            // The loop allows six attempts (redirects 0 through 5); if every one redirects, input
            // stays null and this failure is raised.
            if (input == null) throw IOException("下载失败，请检查网络")

            var total = connection?.contentLengthLong ?: -1L
            // A positive expected size overrides the header length; with neither, total stays -1
            // and no progress is reported.
            if (expectedSize > 0) total = expectedSize
            val buffer = ByteArray(64 * 1024)
            var read: Int
            var done: Long = 0
            var firstChunk = true
            FileOutputStream(tmp).use { os ->
                while (input.read(buffer).also { read = it } > 0) {
                    // An APK is a ZIP archive and starts with "PK"
                    if (firstChunk && read >= 2) {
                        if (buffer[0] != 0x50.toByte() || buffer[1] != 0x4B.toByte()) {
                            throw IOException("服务器返回的不是安装包，请稍后用浏览器重试")
                        }
                        firstChunk = false
                    }
                    os.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        // For example, 5 MiB done of a 10 MiB total reports 0.5, and the clamp
                        // keeps a longer-than-expected body at 1.
                        progress((done.toFloat() / total).coerceIn(0f, 1f))
                    }
                }
            }
            if (done < 100 * 1024) throw IOException("安装包不完整，请重试")

            if (finalApk.exists()) finalApk.delete()
            // If renaming fails, the temp file is copied over the final name and then deleted.
            if (!tmp.renameTo(finalApk)) {
                tmp.copyTo(finalApk, overwrite = true)
                tmp.delete()
            }
            return finalApk
        } finally {
            runCatching { input?.close() }
            runCatching { connection?.disconnect() }
            // After a successful move the temp file is normally gone, so this mainly removes a
            // partial download after an error.
            if (tmp.exists()) runCatching { tmp.delete() }
        }
    }
}
