/*
 * Starts one async on the IO dispatcher per id in the caller's scope and awaits them all,
 * returning the pairs in the order of ids, whichever finishes first.
 */
package app.music

import app.music.RawSong as OnlineTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelFetchAll internal constructor(private val ids: List<String>) {

    suspend fun invokeSuspend(scope: CoroutineScope): List<Pair<String, List<OnlineTrack>>> {
        val deferreds = ids.map { scope.async(Dispatchers.IO, block = suspendLambda<Pair<String, List<OnlineTrack>>>(ChartFetcher(it, null))) }
        return deferreds.awaitAll()
    }
}
