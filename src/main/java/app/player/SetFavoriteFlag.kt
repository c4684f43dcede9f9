/*
 * Sets a song's favorite flag in the cloud on the IO dispatcher.
 */
package app.player

import app.music.CloudStore
import app.music.SetFavorite
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 线程设置收藏状态。 */
suspend fun setFavoriteFlag(song: Song, favorite: Boolean) {
    withContext(Dispatchers.IO) {
        // Failures are caught and dropped, and the Boolean result is discarded.
        runCatching { suspendLambda<Boolean>(SetFavorite(CloudStore.toSong(song), null, favorite))(this) }
    }
}
