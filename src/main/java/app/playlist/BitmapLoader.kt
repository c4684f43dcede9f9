/*
 * Loads an image off the main thread into Compose state; a blank URL leaves the state untouched,
 * while a failed load writes null.
 */
package app.playlist

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val url: String,
    private val target: MutableState<Bitmap?>
) {
    suspend fun load() {
        if (url.isBlank()) return
        val bitmap = withContext(Dispatchers.IO) {
            BitmapDownloader.download(url)
        }
        target.value = bitmap
    }
}
