/*
 * Stars each pending song id found in the cache, one IO call at a time, in list order.
 */
package app.player

import app.music.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pendingSync(pendingSync: List<Long>, songsCache: LinkedHashMap<Long, Song>) {
    pendingSync.forEach { songId ->
        val s = songsCache[songId] ?: return@forEach
        withContext(Dispatchers.IO) { ApiClient.setSongStar(s, true) }
    }
}
