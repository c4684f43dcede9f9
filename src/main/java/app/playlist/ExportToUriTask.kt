package app.playlist

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportToUriTask(
    private val context: Context,
    private val uri: Uri,
    private val selectedItems: List<*>,
    private val statusText: MutableState<String>,
    private val exporting: MutableState<Boolean>,
) {
    suspend fun run() {
        // File access runs on the IO dispatcher; the state writes below happen back on the
        // caller's context after it returns.
        val ok = withContext(Dispatchers.IO) {
            selectedItems.exportSongs(context, uri)
        }

        val message = if (ok) "已导出到所选位置" else "导出失败"
        statusText.value = message
        // The flag is cleared on both success and failure, and only after the message is set.
        exporting.value = false
    }
}
