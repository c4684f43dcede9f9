/*
 * Removes the given item under id from the cloud store, running the call on the IO dispatcher.
 */
package app.player

import app.music.CloudStore
import app.music.Song2 as ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteCloud(id: Long, item: ImageItem) {
    withContext(Dispatchers.IO) { CloudStore.delete(id, item) }
}
