package app.player

import kotlinx.coroutines.CoroutineScope

/**
 * The start job that loads the library: the cached songs first, then the fetched ones; each load
 * sorts the library and rebuilds the queue (restoring the saved one once).
 */
class PlaylistSorter(private val viewModel: PlayerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLibrary()
}
