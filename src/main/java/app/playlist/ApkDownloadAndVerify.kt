/*
 * Downloads the update APK on the IO dispatcher, checks its SHA-256 against the update info when
 * one is given, and publishes the result into the shared state: Success followed by the listener
 * call, or Failure with a message.
 */
package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import app.callbacks.ProgressReporter
import app.music.UpdateInfo
import app.playlist.UpdateDownload as ApiResult
import app.util.Closeables
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApkDownloadAndVerify(
    private val context: Context,
    private val update: UpdateInfo,
    private val listener: (File) -> Unit,
    private val liveData: MutableState<ApiResult>
) {
    /** Runs the download and check in this scope (the update sheet's 下载). */
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }

    /**
     * Any exception, whether from the download or a checksum mismatch, is caught and turned into a
     * Failure, so the listener runs only after Success has been set.
     */
    suspend operator fun invoke() {
        try {
            val progress = ProgressReporter(8, liveData)
            val file = withContext(Dispatchers.IO) {
                ApkFileDownloader(context, update.apkUrl, update.size, progress).download()
            }
            val sha = update.sha256
            // A blank checksum skips verification
            if (!sha.isBlank()) {
                val digest = Closeables.sha256Hex(file)
                // Case and surrounding whitespace in the expected value are ignored; a mismatching
                // file is deleted before failing so it does not stay in the cache.
                if (!digest.equals(sha.trim(), ignoreCase = true)) {
                    file.delete()
                    throw IllegalStateException("安装包校验失败（SHA-256 不一致），请重新下载")
                }
            }
            liveData.value = ApiResult.Success(file)
            listener(file)
        } catch (e: Exception) {
            // An exception without a message falls back to a generic text.
            liveData.value = ApiResult.Failure(e.message ?: "下载失败，请稍后重试")
        }
    }
}
