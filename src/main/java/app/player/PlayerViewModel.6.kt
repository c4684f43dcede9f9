package app.player

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.music.EventLog
import app.music.ListeningStats
import app.music.NeteaseApi
import app.music.Session
import app.music.StatsRange
import app.music.Track
import app.ui.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    var statsJob: Job? = null
    var qrLoginJob: Job? = null
    var statsCache: List<Any>? = null
    val uiStateFlow: MutableStateFlow<PlayerUiState> = MutableStateFlow(PlayerUiState())
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun refreshAccount() {
        viewModelScope.launch(ioDispatcher) { syncAccount() }
    }

    fun loadListeningStats(range: StatsRange) {
        // Cancel the previous fetch first so a slower request for an older range cannot finish
        // after, and overwrite, the newly chosen range.
        statsJob?.cancel()
        // Without cached stats, mark the current stats as loading while the new range is fetched
        if (statsCache == null) {
            val state = uiStateFlow.value
            val stats: ListeningStats = uiStateFlow.value.listeningStats
            uiStateFlow.value = state.copy(listeningStats = stats.copy(isLoading = true))
        }
        // Keep the job so the next range change can cancel it; only the latest request is left
        // running.
        statsJob = viewModelScope.launch { fetchListeningStats(range) }
    }

    fun logout() {
        EventLog.record(getApplication(), "logout")
        Session.clearAccount(getApplication())
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoggedIn = false,
            userToken = "",
            userId = 0L,
            userName = "",
            userAvatar = ""
        )
        // Drops only the "dismissed" key, so later reads of that file see it as unset after
        // logout.
        getApplication<Application>().getSharedPreferences("jun_startup_login", 0).edit().remove("dismissed").apply()
    }

    fun logoutNetease() {
        // Stop QR polling before the session values below are cleared, so the poll loop is no
        // longer running while the account is reset.
        qrLoginJob?.cancel()
        qrLoginJob = null
        // This call is not awaited; local session state is cleared right away whatever its result.
        viewModelScope.launch { NeteaseApi.logout() }
        val context: Context = getApplication()
        // Store the application context, never an Activity, since Session outlives any screen.
        Session.appContext = context.applicationContext
        Session.cookie = ""
        Session.csrf = ""
        Session.userId = ""
        Session.nickname = ""
        NeteaseApi.cookie = ""
        // clear() wipes every key in this preferences file, not just the login fields.
        context.getSharedPreferences("jun_netease", 0).edit().clear().apply()
        uiStateFlow.value = uiStateFlow.value.copy(
            neteaseLoggedIn = false,
            neteaseUserId = "",
            neteaseNickname = "",
            neteaseAvatar = ""
        )
    }

    fun openComments(track: Track) {
        // A blank thread id shows a message and returns without opening the comments panel or
        // changing state.
        if (track.commentThreadId.isBlank()) {
            showMessage("\u8be5\u6b4c\u66f2\u6682\u65f6\u6ca1\u6709\u53ef\u67e5\u770b\u7684\u8bc4\u8bba", false)
            return
        }
        // Reset paging to page 0 with no more pages, so the request for page 1 below starts a
        // fresh list and earlier comments are not appended to.
        uiStateFlow.value = uiStateFlow.value.copy(
            commentSongTitle = track.title,
            commentThreadId = track.commentThreadId,
            commentLoadState = LoadState.LOADING,
            commentMoreLoadState = LoadState.LOADING,
            commentTotal = 0,
            showComments = true,
            commentPage = 0,
            commentHasMore = false,
            commentError = ""
        )
        loadCommentPage(1)
    }

    fun openDailyRecommend(returnTo: String) {
        // Requires both NetEase session values to be present
        if (!(!Session.cookie.isBlank() && !Session.csrf.isBlank())) {
            showMessage("\u767b\u5f55\u7f51\u6613\u4e91\u8d26\u53f7\u540e\u5373\u53ef\u67e5\u770b\u6bcf\u65e5\u63a8\u8350", true)
            return
        }
        uiStateFlow.value = uiStateFlow.value.copy(
            playlistTitle = "\u6bcf\u65e5\u63a8\u8350",
            playlistSubtitle = "\u7f51\u6613\u4e91 \u00b7 \u6bcf\u65e5\u63a8\u8350",
            playlistLoadState = LoadState.LOADING,
            showPlaylist = true,
            playlistError = "",
            playlistReturnTo = returnTo
        )
        viewModelScope.launch { fetchDailyRecommend() }
    }

    fun openLikedSongs(returnTo: String) {
        // Same rule as the daily recommend view: both cookie and csrf must be non-blank.
        if (!(!Session.cookie.isBlank() && !Session.csrf.isBlank())) {
            showMessage("\u767b\u5f55\u7f51\u6613\u4e91\u8d26\u53f7\u540e\u5373\u53ef\u67e5\u770b\u7f51\u6613\u4e91\u6211\u559c\u6b22", true)
            return
        }
        uiStateFlow.value = uiStateFlow.value.copy(
            playlistTitle = "\u7f51\u6613\u4e91\u6211\u559c\u6b22",
            playlistSubtitle = "\u7f51\u6613\u4e91 \u00b7 \u6211\u559c\u6b22\u7684\u97f3\u4e50",
            playlistLoadState = LoadState.LOADING,
            showPlaylist = true,
            playlistError = "",
            playlistReturnTo = returnTo
        )
        viewModelScope.launch { fetchLikedSongs() }
    }

    fun startQrLogin() {
        // Show the dialog with an empty image first so a code from an earlier attempt is not
        // shown.
        uiStateFlow.value = uiStateFlow.value.copy(
            showQrLogin = true,
            qrImage = "",
            qrStatus = "\u6b63\u5728\u83b7\u53d6\u4e8c\u7ef4\u7801\u2026"
        )
        // Cancel any earlier poller so only one QR login loop runs at a time.
        qrLoginJob?.cancel()
        qrLoginJob = viewModelScope.launch(ioDispatcher) { pollQrLogin() }
    }

    fun openMyPlaylists(returnTo: String) {
        // Same session check as the other NetEase views; on failure nothing is loaded.
        if (!(!Session.cookie.isBlank() && !Session.csrf.isBlank())) {
            showMessage("\u767b\u5f55\u7f51\u6613\u4e91\u8d26\u53f7\u540e\u5373\u53ef\u67e5\u770b\u6211\u7684\u6b4c\u5355", true)
            return
        }
        uiStateFlow.value = uiStateFlow.value.copy(
            myPlaylistsReturnTo = returnTo,
            showMyPlaylists = true,
            myPlaylistsLoading = true
        )
        viewModelScope.launch { fetchMyPlaylists() }
    }

    fun openCollection() {
        uiStateFlow.value = uiStateFlow.value.copy(
            showCollection = true,
            collectionLoading = true
        )
        viewModelScope.launch { fetchCollection() }
    }
}
