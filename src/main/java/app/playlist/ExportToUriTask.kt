/*
 * Exports the selected items to a Uri on the IO dispatcher, then posts a success or failure
 * message and clears the exporting flag. invoke forwards to run, so the task can be launched as a
 * suspend block on a CoroutineScope.
 */
package app.playlist

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.music.ExportSongs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportToUriTask(
    private val context: Context,
    private val uri: Uri,
    private val selectedItems: List<*>,
    private val statusText: MutableState<String>,
    private val exporting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // ExportSongs is called as a CoroutineScope receiver block, and run suspends until it
        // returns true or false.
        val ok = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (ExportSongs(null, context, uri, selectedItems) as suspend CoroutineScope.() -> Boolean)(this)
        }

        val message = if (ok) "已导出到所选位置" else "导出失败"
        // Both state writes happen after withContext returns, so the exporting flag clears only
        // once the export has finished.
        statusText.value = message
        exporting.value = false
    }
}
