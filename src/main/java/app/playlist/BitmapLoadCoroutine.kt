/*
 * Downloads a banner's image on the IO dispatcher and stores the result in a Compose state.
 */
package app.playlist

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.music.AppBanner
import StringCheck.StringUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BitmapLoadCoroutine(feature: AppBanner, targetState: MutableState<Bitmap?>) {
    // When no image is set, the state is left as it was.
    if (StringUtils2.isNullOrEmpty(feature.image)) return

    targetState.value = withContext(Dispatchers.IO) {
        feature.downloadBitmap()
    }
}
