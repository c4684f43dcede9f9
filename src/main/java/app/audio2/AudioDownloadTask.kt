/*
 * Saves one song to an output folder for a download task and returns a status message for the
 * user. A song with a non-empty id is resolved to a remote URL and queued with the system
 * DownloadManager, and watchDownload then follows it in a coroutine. A song without an id is
 * copied from its local filePath. Failures set a FAIL state through host.updateById and return a
 * message instead of throwing.
 */
package app.audio2

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.music.MusicApi
import app.music.Song2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun audioDownloadTask(
    taskId: Long,
    song: Song2,
    host: DownloadTaskEditor,
    appContext: Application,
): String {
    return try {
        val state = host.state.value
        // A null or blank downloadPath falls back to a subfolder of the public Music directory.
        val outDir = if (!state.downloadPath.isNullOrBlank()) {
            File(state.downloadPath).also { it.mkdirs() }
        } else {
            val musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            File(musicDir, "Tunebox").also { it.mkdirs() }
        }

        val title = song.title
        val artist = song.artist
        val id = song.songId
        // Replaces backslash, slash, colon, asterisk, question mark, quote, angle brackets and
        // pipe with underscores so the text can be used in a file name.
        val safeTitle = title.replace(Regex("[\\\\/:*?\"<>|]"), "_")
        val safeArtist = artist.replace(Regex("[\\\\/:*?\"<>|]"), "_")

        if (id.isNotEmpty()) {
            val audioUrl = MusicApi.fetchSongUrl(id)
            if (audioUrl.isNullOrEmpty()) {
                host.updateById(taskId, DownloadStateTransform.FAIL_INIT)
                return "下载失败：无法获取音频地址"
            }

            // Drops the query, then takes the text after the last dot: a URL ending in b.flac?k=1
            // gives flac, while host.com/file gives com/file, which the check below turns into
            // mp3.
            val ext = audioUrl.takeWhile { it != '?' }.substringAfterLast('.', "mp3").lowercase()
            val fileExt = when {
                ext.length <= 5 && ext.matches(Regex("[a-z0-9]+")) -> ext
                else -> "mp3"
            }
            // Only the listed audio extensions are kept, so a short alphanumeric one such as php
            // still becomes mp3.
            val fallbackExt = when (fileExt) {
                "mp3", "flac", "wav", "m4a", "aac", "ogg", "wma" -> fileExt
                else -> "mp3"
            }

            val fileName = "$safeTitle - $safeArtist.$fallbackExt"
            host.updateById(taskId, DownloadStateTransform.START_DOWNLOAD)

            val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val destFile = File(outDir, fileName)

            val request = DownloadManager.Request(Uri.parse(audioUrl))
                .setTitle("$title - $artist")
                .setDescription("Tunebox 下载")
                .setMimeType("audio/mpeg")
                .addRequestHeader("User-Agent", "Mozilla/5.0 (Linux; Android 14)")
                .addRequestHeader("Referer", "https://music.163.com/")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            // Follows the same folder choice as above: public Music subfolder by default,
            // otherwise the file URI of destFile.
            if (host.state.value.downloadPath.isNullOrBlank()) {
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, "Tunebox/$fileName")
            } else {
                request.setDestinationUri(Uri.fromFile(destFile))
            }

            val downloadId = downloadManager.enqueue(request)
            // launch returns at once, so the start message is returned while watchDownload tracks
            // the download by its id and destination path.
            host.callback.launch(Dispatchers.IO) {
                watchDownload(downloadId, downloadManager, destFile.absolutePath, host, taskId)
            }

            "开始下载：$title"
        } else {
            // filePath 本地文件
            val srcFile = File(song.filePath)
            if (!srcFile.exists()) {
                host.updateById(taskId, DownloadStateTransform.FAIL_RETRY)
                return "下载失败：源文件不存在"
            }
            // A source name without a dot gives an empty extension, which becomes mp3.
            val ext2 = srcFile.name.substringAfterLast('.', "").ifBlank { "mp3" }
            val destFile = File(outDir, "$safeTitle - $safeArtist.$ext2")
            host.updateById(taskId, DownloadStateTransform.PROGRESS_HALF)
            srcFile.copyTo(destFile, overwrite = true)
            host.updateById(taskId, downloadCompleted(destFile))
            "已保存到 ${outDir.name}"
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of the task being marked for
        // retry.
        if (e is CancellationException) throw e
        host.updateById(taskId, DownloadStateTransform.FAIL_RETRY)
        "下载失败，请重试"
    }
}
