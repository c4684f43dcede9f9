/*
 * Shows a quick thumbnail for key and then fetches the full image on the IO dispatcher. Once the
 * fetch succeeds, the key is recorded in loadedKeyState so later calls skip another fetch.
 */
package app.playlist

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bitmapLoadCoroutine2(key: String?, bitmapState: MutableState<Any?>, loadedKeyState: MutableState<Any?>, requestedKeyState: MutableState<Any?>) {
    if (key != bitmapState.value) {
        val bitmap = key?.let {
            ArtworkLoader.getThumbnail(it)
        }
        // A null key writes a null bitmap, while a missing thumbnail for a non-null key leaves the
        // current state unchanged.
        if (bitmap != null || key == null) {
            if (loadedKeyState.value != key) {
                requestedKeyState.value = bitmap
                bitmapState.value = key
            }
        }
    }
    if (key == null) return
    // loadedKeyState is set only after a full fetch succeeds, so a thumbnail alone never skips the
    // fetch.
    if (loadedKeyState.value == key) return

    // Load on the IO dispatcher and publish it as the current key's (a new key cancels this load).
    val loaded = withContext(Dispatchers.IO) { ImageFetcher(key)() }

    // If the fetch returns null, all three states keep their current values.
    if (loaded != null) {
        requestedKeyState.value = loaded
        bitmapState.value = key
        loadedKeyState.value = key
        return
    }
    return
}
