/*
 * Loads artwork for a target URI off the main thread and publishes it into Compose state. update
 * compares the target with the URI recorded as shown, then loads through loadBitmap on
 * Dispatchers.IO. It writes the target into currentUriState only after a bitmap arrives, so a
 * failed load is attempted again on the next call.
 */
package app.playlist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BitmapStateUpdater {

    suspend fun update(
        targetUri: String?,
        artworkUri: String?,
        currentUriState: MutableState<String?>,
        context: Context,
        artworkCacheKey: String,
        bitmapState: MutableState<Bitmap?>
    ) {
        // Equal values, including both being null, mean the shown artwork already matches, so no
        // load happens.
        if (targetUri == currentUriState.value) return

        val newBitmap = if (targetUri == null) {
            null
        } else {
            // Decoding reads a content stream and blocks, so it runs on the IO dispatcher instead
            // of the caller's.
            withContext(Dispatchers.IO) {
                loadBitmap(artworkUri, context, artworkCacheKey)
            }
        }

        when {
            targetUri == null -> {
                bitmapState.value = null
                currentUriState.value = null
            }

            newBitmap != null -> {
                bitmapState.value = newBitmap
                currentUriState.value = targetUri
            }

            // A failed load from a non-blank URI clears currentUriState so the next call retries,
            // and the old bitmap stays. When artworkUri is blank and the fetch returns null,
            // neither state changes.
            !artworkUri.isNullOrBlank() -> {
                currentUriState.value = null
            }
        }
    }

    private suspend fun loadBitmap(
        artworkUri: String?,
        context: Context,
        artworkCacheKey: String
    ): Bitmap? {
        // A non-blank artworkUri always takes precedence, and only a blank or null one falls back
        // to ArtworkLoader.fetchArtwork with the cache key.
        return if (!artworkUri.isNullOrBlank()) {
            decodeUri(context, artworkUri)
        } else {
            ArtworkLoader.fetchArtwork(artworkCacheKey)
        }
    }

    private fun decodeUri(context: Context, uriString: String): Bitmap? {
        // Any parse, open or decode exception becomes null.
        val uri = runCatching { Uri.parse(uriString) }.getOrNull() ?: return null
        return runCatching {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                // First pass: read dimensions
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeStream(stream, null, opts)
                var sample = 1
                // Doubles the sample while the halved longer side is still at least 1080 px. For
                // example, 4000 px gives 4000/2=2000, so the sample becomes 2, and 4000/4=1000
                // stops the loop. Below 2160 px the sample stays 1.
                while (maxOf(opts.outWidth, opts.outHeight) / (sample * 2) >= 1080) {
                    sample *= 2
                }
                // The bounds pass consumed the first stream, so a second one is opened for the
                // real decode.
                val sampleSize = sample

                // Second pass: decode with sample size
                context.contentResolver.openInputStream(uri)?.use { sampledStream ->
                    val sampledOpts = BitmapFactory.Options().apply {
                        inSampleSize = sampleSize
                        // RGB_565 uses two bytes per pixel and has no alpha, which is half of
                        // ARGB_8888.
                        inPreferredConfig = Bitmap.Config.RGB_565
                    }
                    BitmapFactory.decodeStream(sampledStream, null, sampledOpts)
                }
            }
        }.getOrNull()
    }
}
