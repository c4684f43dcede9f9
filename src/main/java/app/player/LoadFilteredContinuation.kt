/*
 * Loads the songs on the IO dispatcher and keeps them in cachedSongs. Then it builds the listen
 * report for the given range on Default and publishes it in the state flow.
 */
package app.player

import app.music.StatsRange as ListenRange
import app.music.ListenReport
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFiltered(repository: PlayerViewModel, listenRange: ListenRange) {
    val songs = withContext(Dispatchers.IO) { suspendLambda<List<CloudSong>>(ConfigLoadJob(2, null))(this) }
    repository.cachedSongs = songs
    val filtered = withContext(Dispatchers.Default) { suspendLambda<ListenReport>(BuildStatsJob(songs, repository, listenRange, null))(this) }
    repository._stateFlow.value = repository._stateFlow.value.copy(listenReport = filtered)
}
