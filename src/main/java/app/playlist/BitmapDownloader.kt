/*
 * Fetches and decodes an image over HTTP with short timeouts, turning any failure, network or
 * decoding, into null instead of an exception.
 */
package app.playlist

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

internal object BitmapDownloader {
    suspend fun download(url: String): Bitmap? {
        return runCatching {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 6000
                readTimeout = 8000
            }
            connection.inputStream.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        }.getOrNull()
    }
}
