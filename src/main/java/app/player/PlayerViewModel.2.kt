package app.player

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.music.LibraryExtras
import app.music.MusicLibrary
import app.music.NeteaseProfile
import app.music.NeteaseSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    var retryTarget: RetryTarget? = null

    private fun onNeteaseLogin(profile: NeteaseProfile) {
        val context: Context = getApplication<Application>()
        // The application context is stored so the session does not hold on to an activity.
        NeteaseSession.appContext = context.applicationContext
        NeteaseSession.uid = profile.uid
        NeteaseSession.nickname = profile.nickname
        NeteaseSession.avatar = profile.avatar
        context.getSharedPreferences("jun_netease", Context.MODE_PRIVATE)
            .edit()
            .putString("uid", NeteaseSession.uid)
            .putString("nickname", NeteaseSession.nickname)
            .putString("avatar", NeteaseSession.avatar)
            .apply()
        val value = _uiState.value
        val nickname = profile.nickname
        _uiState.value = value.copy(
            isLoggedIn = true,
            nickname = nickname,
            avatar = profile.avatar,
            userId = profile.uid,
            loginScanning = false,
            loginQrKey = "",
            loginQrUrl = "",
            loginQrVisible = false,
            loginQrStatus = "",
            loginNotice = "已登录网易云：$nickname",
            loginPromptTick = _uiState.value.loginPromptTick + 1
        )
        // This runs after the state is marked logged in, so the load sees the new account.
        loadInitialData()
    }

    // Shows the cached library first, then replaces it with the fetched one
    // unless the fetched songs have the same ids as the cached ones.
    private suspend fun loadLibrary() {
        val cached = MusicLibrary.loadCachedSongs(getApplication())
        if (cached.isNotEmpty()) {
            _uiState.value = _uiState.value.copy(
                songs = cached,
                songSections = MusicLibrary.groupSongs(cached),
                librarySyncedAt = System.nanoTime()
            )
            removeStaleItems(cached)
            refreshList(true, false)
            shuffleRecommendations()
            updateTracks()
        }
        // The loading flag is raised only when nothing cached is shown. With a cache, the list
        // stays visible during the fetch.
        if (cached.isEmpty()) {
            _uiState.value = _uiState.value.copy(isLibraryLoading = true)
        }
        val fetched = try {
            MusicLibrary.fetchSongs(getApplication())
        } catch (t: Throwable) {
            retryTarget = RetryTarget.LIBRARY
            _uiState.value = _uiState.value.copy(
                libraryLoadError = "曲库加载失败，检查一下网络",
                libraryLoadTick = _uiState.value.libraryLoadTick + 1
            )
            // When the fetch fails and a cache exists, the cached library stays on screen and
            // nothing below runs. Without a cache, the code goes on with an empty list, which
            // clears the loading flag.
            if (cached.isNotEmpty()) return
            emptyList()
        }
        // The size check comes first because two lists of different sizes can still give equal id
        // sets when one has duplicate ids. Songs with the same ids are kept as cached even if
        // their other fields changed.
        if (cached.isNotEmpty() && fetched.size == cached.size) {
            val fetchedIds = fetched.map { it.id }.toSet()
            if (fetchedIds == cached.map { it.id }.toSet()) {
                _uiState.value = _uiState.value.copy(isLibraryLoading = false)
                return
            }
        }
        _uiState.value = _uiState.value.copy(
            songs = fetched,
            songSections = MusicLibrary.groupSongs(fetched),
            librarySyncedAt = System.nanoTime(),
            libraryExtras = LibraryExtras.load(),
            isLibraryLoading = false,
            accountProfile = NeteaseSession.cachedProfile()
        )
        removeStaleItems(fetched)
        refreshList(true, false)
        shuffleRecommendations()
        updateTracks()
    }

    fun cacheHomePlaylists(account: String, data: List<PlaylistItem>) {
        // An empty list leaves the earlier cache for this account in place.
        if (data.isEmpty()) return
        // Caching is best-effort, so JSON and preference errors are ignored.
        runCatching {
            val array = JSONArray()
            // At most 40 playlists are stored per account.
            data.take(40).forEach { item ->
                array.put(
                    JSONObject()
                        .put("id", item.id)
                        .put("name", item.name)
                        .put("cover", item.cover)
                )
            }
            getApplication<Application>()
                .getSharedPreferences("jun_netease_home", Context.MODE_PRIVATE)
                .edit()
                .putString(account, array.toString())
                .apply()
        }
    }

}
