package app.player

/**
 * Playlists load before played songs sync; each call suspends until done.
 */
suspend fun PlayerViewModel.loadCloud() {
    loadPlaylists()
    syncPlayedSongs()
}
