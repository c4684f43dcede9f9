/*
 * Reports a song listen to CloudStore on the IO dispatcher.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 线程上报播放记录。 */
suspend  fun reportTrackPlay(trackId: Long, song: Song) {
    withContext(Dispatchers.IO) {
        // Failures are silently discarded.
        runCatching { app.music.CloudStore.submitListen(song, trackId) }.onFailure { }
    }
}
