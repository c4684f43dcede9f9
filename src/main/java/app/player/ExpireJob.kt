package app.player

import app.music.CloudStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the cache task for [timeoutMillis] on the IO dispatcher.
 */
internal class ExpireJob(private val timeoutMillis: Long) {
    /**
     * The scope argument is not used; the work runs in the caller's coroutine and suspends it
     * until the delete finishes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            CloudStore.deleteCloudPlaylist(timeoutMillis)
        }
    }
}
