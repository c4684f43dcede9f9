package app.playlist

import android.graphics.Bitmap

suspend fun BitmapLoadTask(
    url: String?,
    bitmapState: androidx.compose.runtime.MutableState<Bitmap?>
) {
    var bitmap = ArtworkLoader.fetchArtwork(url)
    var retry = 0
    // Remote images get up to two more attempts with a growing delay
    while (bitmap == null && url != null && url.startsWith("http") && retry < 2) {
        retry++
        kotlinx.coroutines.delay(500L * retry.toLong())
        bitmap = ArtworkLoader.fetchArtwork(url)
    }
    // A failed load leaves the previous bitmap in place instead of clearing it.
    if (bitmap != null) bitmapState.value = bitmap
}
