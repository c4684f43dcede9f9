package app.player

/**
 * Playlists load before played songs sync; each call suspends until done.
 */
suspend fun PlayerViewModel.loadCloud() {
    loadPlaylists()
    syncPlayedSongs()
}

/** The start job the view model launches: [loadCloud] on its view model. */
class CloudRefreshCoroutine(private val viewModel: PlayerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCloud()
}
