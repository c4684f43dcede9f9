/*
 * Downloads the banner's image URL and decodes it into a bitmap; any thrown error yields null.
 */
package app.playlist

import app.music.AppBanner

suspend fun AppBanner.downloadBitmap(): android.graphics.Bitmap? = kotlin.runCatching {
    val connection = java.net.URL(image).openConnection() as java.net.HttpURLConnection
    connection.connectTimeout = 6000
    connection.readTimeout = 8000
    // The stream is closed once decoding ends.
    connection.inputStream.use { android.graphics.BitmapFactory.decodeStream(it) }
}.getOrNull()
