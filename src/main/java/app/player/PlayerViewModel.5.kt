package app.player

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(PlayerUiState())

    private lateinit var prefs: SharedPreferences
    private var player: PlayerController? = null
    private var cache: SongCache? = null

    private val subsonicClient: SubsonicPortClient = SubsonicPortClient(getApplication())

    private val mediaItemCache = HashMap<String, SubsonicTrack>()
    private val storeLazy = lazy { Store(getApplication()) }

    val store: Store get() = storeLazy.value

    private var lastQueueIds = ArrayList<String>()
    private var lastQueueIndex = -1

    private val bitrateFetcher = BitrateFetcher(getApplication())

    private var componentCallbacks: MyComponentCallbacks? = null

    internal var lastId: Long? = -1L
    internal var job: Job? = null

    private var lastPositionMs = 0L
    private var lastDurationMs = 0L
    private var lastSaveTimeMs = 0L
    private var lastUpdateTimeMs = 0L
    private var restoring = false

    fun loadCachedPlaylists(prefKey: String): List<NeteasePlaylist> {
        return runCatching {
            // This reads its own preferences file, not the `prefs` field, so it works before
            // `prefs` is assigned.
            val prefs = getApplication<Application>().getSharedPreferences("jun_netease_home", Context.MODE_PRIVATE)
            val cached = prefs.getString(prefKey, null) ?: return@runCatching emptyList()
            val arr = JSONArray(cached)
            (0 until arr.length()).mapNotNull { i -> arr.optJSONObject(i)?.let { obj -> obj.optString("id").takeIf { !StringUtils2.isEmpty(it) }?.let { NeteasePlaylist(it, obj.optString("name"), obj.optString("cover")) } } }
        }.getOrDefault(emptyList())
    }

    fun applyRepeatMode() {
        val player = player ?: return
        // The repeat-one flag is cleared first so that only the mode set below decides repeating,
        // leaving no earlier repeat-one setting in force.
        player.setRepeatOne(false)
        // NONE, ONE and ALL map to 0, 1 and 2 for the player.
        val target = when (_uiState.value.repeatMode) {
            RepeatMode.NONE -> 0
            RepeatMode.ONE -> 1
            RepeatMode.ALL -> 2
        }
        player.setRepeatMode(target)
    }

    fun clearQuery() {
        if (_uiState.value.searchQuery.isNotEmpty() || _uiState.value.searchPersistent) {
            _uiState.value = _uiState.value.copy(calendarSearchQuery = null, searchQuery = "")
        }
    }

    fun resetFilter() {
        _uiState.value = _uiState.value.copy(selectedFolders = emptySet())
        saveSelectedFolders(emptySet())
        refreshList(true, false)
        shuffleRecommendations()
    }

    fun clearSelection() {
        _uiState.value = _uiState.value.copy(commentsSongTitle = "", commentsSongArtist = "", hotComments = emptyList(), comments = emptyList(), commentsSongId = "")
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(currentAlbumId = "", currentAlbumTitle = "", currentAlbumSongs = emptyList(), currentArtistId = "", currentArtistName = "", pendingClearLog = false, albumLoading = false)
    }

    fun cancelLoad() {
        // The running job is cancelled before the lyrics are cleared, so a late result cannot fill
        // them in again.
        job?.cancel(); job = null
        _uiState.value = _uiState.value.copy(liveLyricsLoading = false, liveLyrics = "", liveLyricsTranslation = "")
    }

    fun clearPendingState() {
        _uiState.value = _uiState.value.copy(pendingExoMessage = "", pendingClearLog = false)
    }

    fun resetState() {
        _uiState.value = _uiState.value.copy(albumLoading = false)
    }

    // Creates a local playlist, makes it active and, when signed in, creates its cloud copy.
    fun createPlaylist(name: String): Long {
        val id = ApiClient2.createPlaylist(name)
        clearError2()
        setActivePlaylist(id)
        // The cloud copy is created in the background, so the local id is returned without waiting
        // for the network.
        if (!StringUtils2.isEmpty(ApiClient2.accountId)) viewModelScope.launch { createCloudPlaylist(name, id) }
        return id
    }

    // Removes the local playlist and, when signed in, its linked cloud playlist.
    fun deletePlaylist(id: Long) {
        ApiClient2.deletePlaylist(id)
        // When the deleted playlist was active, the saved active id becomes -1 so a restart does
        // not restore a playlist that no longer exists, and the list is rebuilt without it.
        if (_uiState.value.activePlaylistId == id) { _uiState.value = _uiState.value.copy(activePlaylistId = null); prefs.edit().putLong("active_playlist_id", -1L).apply(); refreshList(true, false) }
        clearError2()
        // The cloud id is read before its key is removed, since the key is gone afterwards. A
        // stored value of 0 or below means no cloud copy exists, so no delete is sent.
        if (!StringUtils2.isEmpty(ApiClient2.accountId)) { val c = prefs.getLong("cloud_pl_$id", 0L); prefs.edit().remove("cloud_pl_$id").apply(); if (c > 0) viewModelScope.launch { ApiClient2.deleteCloudPlaylist(c) } }
    }

    fun clearActivePlaylist() {
        _uiState.value = _uiState.value.copy(onlyLikedView = false, activePlaylistId = null)
        prefs.edit().putLong("active_playlist_id", -1L).putBoolean("only_liked_view", false).apply()
        refreshList(true, false)
    }

    fun loadCommentsPage(page: Int) {
        val songId = _uiState.value.commentsSongId
        // With no song selected there is nothing to page, so the loading flag stays unchanged.
        if (StringUtils2.isEmpty(songId)) return
        _uiState.value = _uiState.value.copy(commentsLoading = true)
        viewModelScope.launch { fetchCommentsPage(page, songId) }
    }
}
