package app.music

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Both searches run at once; the pair is (xfabe, meting), and a failure in either cancels the
 * other.
 */
suspend fun fetchPage(query: String, page: Int) = coroutineScope {

    val xfabe = async(Dispatchers.IO) {
        MusicApi.instance.xfabeSongSearch(query, page)
    }

    val meting = async(Dispatchers.IO) {
        MusicApi.instance.metingSongSearch(query, page)
    }

    Pair(xfabe.await(), meting.await())
}
