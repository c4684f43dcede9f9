package app.player

import androidx.media3.common.util.UnstableApi
import app.music.suspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UnstableApi
internal suspend fun PlayerViewModel.updatePlaylist(id: String, name: String) {
        val songs = withContext(Dispatchers.IO) { suspendLambda<List<Song>>(PlaylistSaveJob(name, id, null))(this) }
        // Applies the result only if the user still has this list open; a slower load for another
        // list is dropped.
        if ((_uiState.value.neteaseListTitle == name)) {
            _uiState.value = _uiState.value.copy(neteaseSongs = songs, isNeteaseLoading = false, loadError = if (songs.isEmpty()) "该歌单暂时没有可播放的歌曲" else "")
        }
    }
