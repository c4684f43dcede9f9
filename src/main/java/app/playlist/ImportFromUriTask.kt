/*
 * Imports data from a Uri into the file items on the IO dispatcher, turns the outcome into a
 * status message and clears the importing flag. invoke forwards to run, so the task can be
 * launched as a suspend block on a CoroutineScope.
 */
package app.playlist

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.music.SummaryResult
import app.music.Unreadable
import app.music.WrongFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportFromUriTask(
    private val context: Context,
    private val uri: Uri,
    private val fileItems: List<*>,
    private val statusText: MutableState<String>,
    private val importing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            fileItems.attachTo(context, uri)
        }

        // The when is used as an expression, so the compiler requires it to cover every kind of
        // result, and any new result kind needs its own message here.
        val message = when (result) {
            is SummaryResult -> {
                // The summary counts go into the message, and a unit follows the day count, so a
                // listenDays of 12 shows as "12 天".
                val s = result.summary
                "导入完成：匹配 ${s.playedSongs} 首、点赞 ${s.likes}、歌单 ${s.playlists}、听歌记录 ${buildString { append(s.listenDays); append(" 天") }}"
            }

            is WrongFormat -> "导入失败：文件格式不是 Demo Player 导出的数据"
            is Unreadable -> "导入失败：文件无法读取"
        }

        // The importing flag is cleared only after the message is set, once the IO work is done.
        statusText.value = message
        importing.value = false
    }
}
