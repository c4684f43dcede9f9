/*
 * Loads a chart's songs on the IO dispatcher, then publishes them to the UI state only if the open
 * list title still equals the id.
 */
package app.player

import androidx.media3.common.util.UnstableApi
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UnstableApi
internal suspend fun PlayerViewModel.updateChart(id: String, name: String) {
        val songs = withContext(Dispatchers.IO) { suspendLambda<List<Song>>(PlaylistUpdateJob(id, name, null))(this) }
        if ((_uiState.value.neteaseListTitle == id)) {
            // A non-empty result resets loadError to an empty string, so an earlier error message
            // is cleared.
            _uiState.value = _uiState.value.copy(neteaseSongs = songs, isNeteaseLoading = false, loadError = if (songs.isEmpty()) "该榜单暂时没有可播放的歌曲" else "")
        }
    }
