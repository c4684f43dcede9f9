package app.player

import app.music.ListenRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadFiltered(repository: PlayerViewModel, listenRange: ListenRange) {
    val songs = withContext(Dispatchers.IO) { loadConfig() }
    // The unfiltered songs are cached before filtering so they can be reused without reloading.
    repository.cachedSongs = songs
    // Filtering runs on the Default dispatcher because it is CPU work rather than I/O.
    val filtered = withContext(Dispatchers.Default) { buildTracks(songs, repository, listenRange) }
    repository._stateFlow.value = repository._stateFlow.value.copy(listenReport = filtered)
}
