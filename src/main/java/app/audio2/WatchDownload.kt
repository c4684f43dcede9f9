/*
 * Polls DownloadManager every half second for one download and mirrors its state into the task
 * list through host.updateById. Each call passes a function from the old task to its copy. The
 * loop returns on the first final state, so after that the task is not updated again.
 */
package app.audio2

import android.app.DownloadManager
import app.music.DownloadStatus
import app.music.DownloadTask
import java.io.File
import kotlinx.coroutines.delay

/** The task's copy once its file is saved: COMPLETED at 100 % with the file's path and length. */
fun downloadCompleted(file: File): (Any?) -> Any? = {
    DownloadTask.`copy$default`(it as DownloadTask, DownloadStatus.COMPLETED, 100, file.absolutePath, file.length(), 543)
}

/**
 * Follows a DownloadManager download until it ends: the task's progress while it runs, then COMPLETED
 * with the saved file, FAIL_FINAL when the download failed, FAIL_LATE when it is gone (removed).
 */
suspend fun watchDownload(downloadId: Long, downloadManager: DownloadManager, path: String, host: DownloadTaskEditor, taskId: Long) {
    while (true) {
        // The delay comes first, so the first query happens 500 ms after the start. Each
        // suspension at the delay lets coroutine cancellation end the loop.
        delay(500)
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        // A null cursor is treated the same as a missing row.
        if (cursor == null) {
            host.updateById(taskId, DownloadStateTransform.FAIL_LATE)
            return
        }
        // use closes the cursor on every path, including the returns inside the block.
        cursor.use {
            if (!it.moveToFirst()) {
                host.updateById(taskId, DownloadStateTransform.FAIL_LATE)
                return
            }
            when (it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    host.updateById(taskId, downloadCompleted(File(path)))
                    return
                }
                DownloadManager.STATUS_FAILED -> {
                    host.updateById(taskId, DownloadStateTransform.FAIL_FINAL)
                    return
                }
                else -> {
                    val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Progress stays capped at 99 until the manager reports success. For example,
                    // 750 of 1000 bytes gives 75, and an unknown total of -1 gives 0.
                    val progress = if (total > 0L) (done * 100 / total).toInt().coerceIn(0, 99) else 0
                    // Path and size stay as they are (mask 0x180) until the file is complete.
                    host.updateById(taskId) { t ->
                        DownloadTask.`copy$default`(t as DownloadTask, DownloadStatus.DOWNLOADING, progress, "", 0L, 0x180)
                    }
                }
            }
        }
    }
}
