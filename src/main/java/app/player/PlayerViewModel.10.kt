package app.player

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.music.ImageItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var prefs: SharedPreferences
    private var activePlaylistId: Long = 0L
    private var cachedSongs: List<ImageItem>? = null

    private val stateFlow = MutableStateFlow(PlayerUiState())

    private fun updateTracks() {
        // Nothing is computed until the song cache has been filled.
        val base = cachedSongs ?: return
        val allSongs = stateFlow.value.allSongs
        val report = stateFlow.value.report

        val s0 = stateFlow.value
        stateFlow.value = s0.copy(
            stats = SongStore.buildStats(base, allSongs, report)
        )
    }

    fun updateDarkMode() {
        val isNight = (getApplication<Application>().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(isDarkMode = isNight)
    }

    fun renamePlaylist(newName: String, playlistId: Long) {
        synchronized(ApiClient2.lock) {
            val current = ApiClient2.playlistNames
            // Unknown ids are ignored, so a rename never creates a playlist.
            if (!current.containsKey(playlistId)) return@synchronized
            // A blank or whitespace-only name falls back to the default label with the id, e.g.
            // "歌单 42".
            current[playlistId] = newName.trim().ifBlank { "歌单 $playlistId" }
            ApiClient2.playlistNames = current
            // The cached names are cleared inside the same lock, so later readers rebuild them
            // from the updated map.
            ApiClient2.cachedNames = null
        }
        clearError2()
    }

    fun resetLyricOffset() {
        prefs.edit().putLong("lyric_offset", 0L).apply()
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(lyricOffsetMs = 0)
    }

    fun refreshPlaylistSections() {
        val toplists = loadCachedPlaylists("toplists")
        val recommend = loadCachedPlaylists("recommend")
        val mine = loadCachedPlaylists("mine")
        // When all three caches are empty the state is left as it is; otherwise each empty section
        // keeps its previous list.
        if (toplists.isEmpty() && recommend.isEmpty() && mine.isEmpty()) return
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(
            neteaseToplists = toplists.ifEmpty { s0.neteaseToplists },
            neteaseRecPlaylists = recommend.ifEmpty { s0.neteaseRecPlaylists },
            neteaseMyPlaylists = mine.ifEmpty { s0.neteaseMyPlaylists }
        )
    }

    fun saveSelectedFolders(folders: Set<String>) {
        prefs.edit().putString("selected_folders", folders.joinToString(",")).apply()
    }

    fun addPlaylist(id: String, name: String) {
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(
            neteaseSelectedPlaylistName = name,
            neteaseSelectedPlaylistSubtitle = "网易云 · $name",
            neteaseTracks = emptyList(),
            neteaseTracksLoading = true,
            neteaseSelectedPlaylistIntro = "",
            neteaseSelectedPlaylistSource = "playlists",
            showNeteasePlaylists = false
        )
        // The state is set before the launch, so the UI shows the loading flag and an empty track
        // list at once.
        viewModelScope.launch { rebuildPlaylistTracks(name, id) }
    }

    fun addToplist(id: String, name: String) {
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(
            neteaseSelectedPlaylistName = name,
            neteaseSelectedPlaylistSubtitle = "网易云 · 排行榜 · $name",
            neteaseTracks = emptyList(),
            neteaseTracksLoading = true,
            neteaseSelectedPlaylistIntro = "",
            neteaseSelectedPlaylistSource = "toplist",
            showNeteaseToplist = false
        )
        // The same order applies as for playlists: loading state first, then the chart fetch.
        viewModelScope.launch { rebuildChartTracks(name, id) }
    }

    fun setActivePlaylist(id: Long?) {
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(activePlaylistId = id, onlyLikedView = false)
        // A null id is stored as -1, and the liked-only view is switched off in both the state and
        // the preferences.
        prefs.edit().putLong("active_playlist_id", id ?: -1L).putBoolean("only_liked_view", false).apply()
        refreshList(true, false)
    }

    /** 通用请求：在 IO 调度器上执行，失败时返回错误提示文本 */
    private suspend fun fetchContent(url: String): String =
        runCatching { withContext(Dispatchers.IO) { ApiClient.getRaw(url) } }
            .getOrElse { "网络错误，请稍后重试" }

    /**
     * 把头像从授权 Uri 拷贝到 app 私有目录 filesDir/avatar_<时间戳>.<ext>，并写入状态。
     * 失败返回 false。成功时清理旧的本地头像文件。
     */
    fun saveAvatar(uri: Uri): Boolean {
        val app = getApplication<Application>()
        val saved = runCatching {
            // The extension comes from the MIME subtype, so "image/png" gives "png"; a missing or
            // blank type falls back to "jpg".
            val ext = app.contentResolver.getType(uri)?.substringAfter('/', "")?.takeIf { it.isNotBlank() } ?: "jpg"
            // A timestamped name gives each save its own file, so deleting the previous avatar
            // below never removes the one just written.
            val target = File(app.filesDir, "avatar_${System.currentTimeMillis()}.$ext")
            app.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            target.absolutePath
        }.getOrNull()
        if (saved.isNullOrEmpty()) return false
                // 清理旧的本地头像文件（http 开头的远程头像不删）
                val prior = stateFlow.value.avatarPath
                if (!prior.isNullOrBlank() && !prior.startsWith("http")) {
                    // A failed delete is ignored; the new avatar is still stored and shown.
                    runCatching { File(prior).delete() }
                }
                // The stored path is persisted before the state update, so the UI only ever shows
                // a path that has already been kept.
                ApiClient2.storeAvatar(app, saved)
                val s0 = stateFlow.value
                stateFlow.value = s0.copy(
                    avatarPath = saved,
                )
                return true
    }

}
