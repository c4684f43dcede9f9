/*
 * A suspend block that records a new task in the host's state, runs the download to its end and
 * then publishes the resulting message. The two state updates bracket the suspending call.
 */
package app.audio2

import android.app.Application
import app.music.DownloadStatus
import app.music.DownloadTask
import app.music.Song2
import app.player.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A song's download as the screens start it, in the download store's scope: a task stamped with the
 * click's time joins the state's download list, the download runs ([audioDownloadTask]), and its
 * message becomes the download notice. The screens pass a null continuation, as for a coroutine block.
 */
class DownloadJob(
    private val taskId: Long,
    private val song: Song2,
    private val host: DownloadTaskEditor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val application: Application,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The task starts as DOWNLOADING at progress 0 with no path. taskId fills both its first
        // and its last field.
        val task = DownloadTask(taskId, song.id, song.title, song.artist, song.songId, DownloadStatus.DOWNLOADING, 0, "", 0L, taskId)
        host.state.update { it.copy(downloadTasks = it.downloadTasks + task) }
        val message = audioDownloadTask(taskId, song, host, application)
        // Incrementing downloadNoticeTick makes each notice a distinct update, even when the same
        // message repeats.
        host.state.update { it.copy(downloadNotice = message, downloadNoticeTick = it.downloadNoticeTick + 1) }
    }
}
