/*
 * Keeps the player screen's whole UI state in one MutableStateFlow of PlayerUiState, which is
 * replaced by a copy on every change, and keeps a media controller of the playback service in step
 * with it. The constructor restores settings, account fields and the last queue from
 * SharedPreferences, pushes the saved sound settings into the audio processors and requests the
 * controller asynchronously. Once onPlayerConnected receives the controller, playAt loads the
 * queue into it. refreshList builds the queue from the search, folder, playlist or liked choice,
 * and shuffleQueueAroundSong sets the order the player gets. onTrackChanged and trackListening
 * follow the player to count plays, skips and listened time and to save the position.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.audio.AudioProcessorState
import app.audio.BoostFader
import app.audio.CompressorProcessor
import app.audio.CrossfeedProcessor
import app.audio.CrossfeedProcessor2
import app.audio.DynamicsProcessor
import app.audio.LookaheadLimiter
import app.audio.LoudnessNormalizer
import app.audio.SpectrumAnalyzer
import app.audio2.AudioProxyServer
import app.audio2.SleepTimer
import app.background.AppTaskRunner
import app.callbacks.ViewModelCallbacks
import app.emoji.EmojiCompatHolder
import app.font.ui.LayoutStyle
import app.font.ui.SurfaceStyle
import app.font.ui.ThemeChoice
import app.font.ui.ThemeFlags
import app.font.ui.ThemeMode
import app.music.ApiClient
import app.music.ApiClient2
import app.music.CloudStore
import app.audio2.DownloadTaskEditor as Store
import app.music.AppState
import app.music.DailyTallyStore
import app.music.DefaultSettings
import app.music.ListenReport
import app.music.RepeatMode
import app.music.SongStore
import app.music.SortDirection
import app.music.SortOrder
import app.music.StatsRange as StatsPeriod
import app.playlist.ArtworkLoader
import app.prefs.putBoolean
import com.google.common.util.concurrent.MoreExecutors
import com.bellazo.musiccloud.playback.MusicService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.music.PlaylistSongsCheck
import org.json.JSONObject
import app.music.MusicRepository as MusicLibrary
import app.music.Profile as NeteaseProfile
import app.music.ApiClient as NeteaseSession
import org.json.JSONArray
import androidx.media3.common.MediaMetadata
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.common.Releasable
import app.music.SortOrder as LibrarySpec
import app.music.Song2
import app.music.SongStore as StringUtils
import StringCheck.StringUtils2
import app.music.ApiClient as NeteaseApi
import app.music.ApiClient as Session
import app.music.StatsRange
import app.music.Track
import app.ui.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import androidx.media3.common.Player
import app.music.RecentPlayback
import app.util.StringCheck
import kotlin.math.pow
import kotlin.random.Random
import java.util.Collections
import android.content.res.Configuration
import android.net.Uri
import android.content.Intent
import app.audio.Haptics
import app.util.PrefsHelper
import java.io.FileOutputStream
import app.font.ui.ComposeLocals
import android.os.SystemClock
import app.music.Telemetry
import app.player.search.StringCheck.StringUtils as StringCheckPages
import kotlinx.coroutines.coroutineScope
import app.music.suspendLambda
import app.music.AppRemoteConfig
import app.music.FetchAppConfig
import app.music.Profile
import app.playback.songId

// Restores saved settings and login data, builds the initial player state,
// connects to the playback service and starts the sleep-timer and audio services.
class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    internal var dispatcher: Any? = null
    internal val lazyCache by lazy(PlaylistActionDispatcher(this, 2))
    /**
     * The one state instance. init sets state, stateFlow, _stateFlow and uiState to it, and the
     * other getters return it, so a write through any of these names is seen through all of them.
     * Each update replaces the value with a copy, so an update built from an older snapshot
     * overwrites any fields changed in between.
     */
    private val _state: MutableStateFlow<PlayerUiState>
    val state: MutableStateFlow<PlayerUiState>
    /**
     * The connected controller. It is null until onPlayerConnected stores it and again after
     * onCleared. Most playback methods return at once while it is null, so calls made before the
     * service connects change only the state.
     */
    @JvmField var player: app.playback.LoadState? = null
    /**
     * Id of the song that onTrackChanged is tallying, or -1 before the first one. When a different
     * song starts, the listened time and the play or skip count of this id are written before the
     * id is replaced.
     */
    @JvmField var currentSongId: Long
    /**
     * Registered on the controller in onPlayerConnected and removed again in onCleared.
     */
    val actions: PlaybackListener
    @JvmField val prefs: SharedPreferences
    /**
     * Registered with the application at the end of init and unregistered in onCleared.
     */
    val componentCallbacks: ConfigChangeListener

    private var cache2: EmojiCompatHolder

    /**
     * While this is set, updateTracks and setReportRange build statistics from it. While it is
     * null, updateTracks does nothing and setReportRange loads the report instead.
     */
    @JvmField var cachedSongs: List<CloudSong>? = null

    private var queueJob: Job? = null
    private var pendingJob: Job? = null
    @JvmField var job: Job? = null
    /**
     * Saved position of the restored song in ms, clamped to 0 or more in init. refreshList and
     * onPlayerConnected use it once as the start position and then set it to 0.
     */
    private var cacheTime: Long = 0
    /**
     * onTrackChanged adds this value to the time since lastProgressTime to get the ending song's
     * listened ms. It sets this back to 0 whenever a new song starts.
     */
    @JvmField var activePlaylistId: Long = 0
    private var lastDurationMs: Long = 0
    /**
     * SystemClock.elapsedRealtime() taken when tracking of the current song began while playing.
     * It is 0 if tracking began while paused, and then onTrackChanged adds no elapsed time.
     */
    @JvmField var lastProgressTime: Long = 0L
    /**
     * The saved last_song_id, or null when the saved value was negative. refreshList looks this id
     * up when the current song is not in the new queue, and clears it once a player exists.
     */
    private var lastId: Long? = null
    /**
     * The saved last_was_playing flag. onPlayerConnected copies it into isPlaying so that the
     * first playAt after connection resumes playback.
     */
    private var isRefreshing: Boolean = false
    @JvmField val itemCache: HashMap<String, Int>
    /**
     * Queue ids read from last_queue_ids. refreshList rebuilds the queue from them on its first
     * call and sets this to null whatever the outcome, so the restore happens at most once.
     */
    private var lastQueueIds: ArrayList<Long>? = null
    /**
     * The saved queue index, 0 or more. refreshList uses it only while lastQueueIds is still set,
     * and only when the index lies inside the rebuilt queue.
     */
    private var lastQueueIndex: Int = 0

    // The state flow under the names the other parts of this class and its callers use.
    @JvmField val stateFlow: MutableStateFlow<PlayerUiState>
    @JvmField val _stateFlow: MutableStateFlow<PlayerUiState>
    @JvmField val uiState: MutableStateFlow<PlayerUiState>
    internal val _uiState: MutableStateFlow<PlayerUiState> get() = _state
    internal val uiStateFlow: MutableStateFlow<PlayerUiState> get() = _state
    fun getUiState(): MutableStateFlow<PlayerUiState> = _state
    fun getStateFlow(): MutableStateFlow<PlayerUiState> = _state

    /** The settings (prefs "jun_prefs") under the name some callers use. */
    @JvmField val preferences: SharedPreferences

    // PlayerViewModel.2
    var retryTarget: RetryTarget? = null

    // PlayerViewModel.3
    private var controllerInitFailed: Boolean = false

    // PlayerViewModel.4
    var savedList: List<*>? = null
    var lastTime = 0L
    var startTime = 0L
    var releasable: Releasable? = null

    // PlayerViewModel.5
    private val storeLazy = lazy { Store(getApplication(), prefs, _state, viewModelScope) }
    /**
     * Built on first read from the application, prefs, the shared state flow and viewModelScope,
     * so it writes into the same state as this class.
     */
    val store: Store get() = storeLazy.value
    private var lastPositionMs = 0L
    private var lastSaveTimeMs = 0L
    private var lastUpdateTimeMs = 0L
    private var restoring = false

    // PlayerViewModel.6
    var statsJob: Job? = null
    var qrLoginJob: Job? = null
    var statsCache: List<Any>? = null
    /**
     * The dispatcher that the cloud, account and QR login calls here are launched on.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // PlayerViewModel.7
    private val devicePrefs = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
    /**
     * Wall-clock time of the last saved playback state, used by the five-second throttle in
     * savePlaybackState.
     */
    private var lastSavedAtMs = 0L

    // PlayerViewModel.9
    private var neteaseQrJob: Job? = null
    /**
     * One-shot flag. onPlayerConnected sets it from the saved playing state, and playAt clears it
     * as it calls play, so only the first load after connection starts playback by itself.
     */
    private var isPlaying = false

    // PlayerViewModel.12
    var lastRefreshTime: Long = 0L

    // PlayerViewModel.14
    var lastRefreshMs: Long = 0L
    var searchJob: Job? = null

    // Used by the members below that init already runs (the library load).
    /** The local liked-song store, as removeStaleItems reads it. */
    private val likedSongsStore = object {
        // removeStaleItems compares the cloud liked ids from getCloudLikedIds with the ids of the
        // stored liked songs, then stores the missing songs through addLikedSong.
        fun getCloudLikedIds(): Set<Long> = SongStore.getLikes()
        fun getAllSongs(): List<Song2> = SongStore.getLikedSongs()
        fun addLikedSong(song: Song2) = SongStore.addLikedSong(song)
    }

    /** Uploads the liked songs the sync button pushes (the cloud star of each). */
    private val songsRepository = object {
        // Copies the id-to-song map into a LinkedHashMap before passing the ids and the songs to
        // pendingSync.
        suspend fun prefetchLikedSongs(ids: List<Long>, songsById: Map<Long, Song2>) =
            pendingSync(ids, LinkedHashMap(songsById))
    }

    @JvmField var pendingUndo: Any? = null

    /** A loader the UI runs once (ModelActionRunnable id 7) and then drops. */
    @JvmField var loader: Runnable? = null

    /**
     * Order matters in this block. Every val must be assigned before it ends, and _state must be
     * set before its aliases and before any call that reads stateFlow, such as
     * refreshPlaylistSections further down.
     */
    init {
        // 首次启动播种默认设置：只在 prefs 里还没有别的键时读取内置 default_settings.json，
        // 读取失败不拦截启动。只跑一次（defaults_seeded_v1）。
        val seedPrefs = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
        // The flag is written whether the asset parse succeeded or failed, so a broken
        // default_settings.json is read only once and never retried.
        if (!seedPrefs.getBoolean("defaults_seeded_v1", false)) {
            // all returns true when the file has no keys or only the flag, and only then are the
            // defaults applied. Any existing key, such as a saved theme, skips the seeding, so
            // settings a user already has are not overwritten.
            if (seedPrefs.all.keys.all { it == "defaults_seeded_v1" }) {
                kotlin.runCatching {
                    val settingsText = application.assets.open("default_settings.json")
                        .use { json -> json.readBytes().toString(Charsets.UTF_8) }
                    DefaultSettings.apply(application, JSONObject(settingsText))
                }
            }
            seedPrefs.putBoolean("defaults_seeded_v1", true)
        }
        // The cloud account fields are copied from their prefs into ApiClient2's static fields
        // first, because the snapshots taken further down read them from there.
        val p = ApiClient2.prefs(application)
        ApiClient2.token = p.getString("token", "") ?: ""
        ApiClient2.uid = p.getLong("uid", 0L)
        ApiClient2.name = p.getString("name", "") ?: ""
        ApiClient2.avatar = p.getString("avatar", "") ?: ""
        ApiClient2.appContext = application.applicationContext
        // The NetEase session comes from the separate jun_netease file. Its cookie is copied into
        // ApiClient as well, so both clients start with the same session.
        val np = application.getSharedPreferences("jun_netease", Context.MODE_PRIVATE)
        ApiClient2.neteaseCookie = np.getString("cookie", "") ?: ""
        ApiClient2.neteaseUid = np.getString("uid", "") ?: ""
        ApiClient2.neteaseName = np.getString("nickname", "") ?: ""
        ApiClient2.neteaseAvatar = np.getString("avatar", "") ?: ""
        ApiClient.cookie = ApiClient2.neteaseCookie
        // 本地个人信息
        run {
            // The local nickname and avatar path come from their own jun_local_profile file.
            // setAvatarFromUri writes that file again.
            val pp = application.getSharedPreferences("jun_local_profile", Context.MODE_PRIVATE)
            ApiClient2.localAvatarPath = pp.getString("avatar_path", "") ?: ""
            ApiClient2.localNickname = pp.getString("nickname", "") ?: ""
        }
        // preferences is the same object under a second name, so writes through either one reach
        // the same file.
        prefs = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
        preferences = prefs

        // Each enum setting goes through valueOf inside runCatching. A missing key yields the
        // default name, and a stored name that matches no constant throws and falls back to the
        // default, so an unknown theme string gives MONO.
        val savedTheme = kotlin.runCatching {
            ThemeChoice.valueOf(
                prefs.getString("theme", "MONO")!!
            )
        }.getOrDefault(ThemeChoice.MONO)
        val savedMode = kotlin.runCatching {
            ThemeMode.valueOf(
                prefs.getString("mode", "LIGHT")!!
            )
        }.getOrDefault(ThemeMode.LIGHT)
        // 老用户平滑迁移：新键 surface_style 一次性从旧 haze_enabled 开关推导：
        // 旧 true → FROSTED，旧 false → SOLID。写一次即永久接管，旧键保留不删。
        val storedSurfaceStyle = prefs.getString("surface_style", null)
        // A stored style that is no longer a valid name falls back to SOLID without the key being
        // rewritten.
        val surfaceStyle = if (storedSurfaceStyle != null) {
            kotlin.runCatching {
                SurfaceStyle.valueOf(storedSurfaceStyle)
            }.getOrDefault(SurfaceStyle.SOLID)
        } else {
            // haze_enabled defaults to true here, so a user who never touched the old switch
            // migrates to FROSTED. The new key is written at once, and this branch is not taken
            // again.
            val migrated = if (prefs.getBoolean("haze_enabled", true)) SurfaceStyle.FROSTED else SurfaceStyle.SOLID
            prefs.edit().putString("surface_style", migrated.name).apply()

            migrated
        }
        val savedSortOrder = kotlin.runCatching {
            SortOrder.valueOf(
                prefs.getString("sort_order", "TITLE")!!
            )
        }.getOrDefault(SortOrder.TITLE)
        val savedSortDirection = kotlin.runCatching {
            SortDirection.valueOf(
                prefs.getString("sort_direction", "ASCENDING")!!
            )
        }.getOrDefault(SortDirection.ASCENDING)
        val savedLayout = kotlin.runCatching {
            LayoutStyle.valueOf(
                prefs.getString("ui_layout", "LIST")!!
            )
        }.getOrDefault(LayoutStyle.LIST)
        val savedWall = prefs.getBoolean("ui_wall_horizontal", false)
        // Numeric settings are clamped to their allowed ranges as they are read. A stored
        // glass_blur of 3.0 becomes 2.0 and a bg_blur of -5 becomes 0, so old or edited values
        // stay inside the ranges the UI expects.
        val glassBlurIntensity = prefs.getFloat("glass_blur", 1.0f).coerceIn(0.3f, 2.0f)
        val bgBlurRadius = prefs.getFloat("bg_blur", 42f).coerceIn(0f, 60f)
        val savedShuffle = prefs.getBoolean("shuffle_enabled", false)
        val savedRepeat = kotlin.runCatching {
            RepeatMode.valueOf(
                prefs.getString("repeat_mode", "OFF")!!
            )
        }.getOrDefault(RepeatMode.OFF)
        // The same clamping applies here: row_size is kept within 0..2, so a stored 5 reads as 2.
        val savedRowSize = prefs.getInt("row_size", 0).coerceIn(0, 2)
        val savedRowCover = prefs.getBoolean("row_cover", true)
        val savedRowArtist = prefs.getBoolean("row_artist", true)
        val savedRowPlaylist = prefs.getBoolean("row_playlist", true)
        val savedPersist = prefs.getBoolean("search_persistent", true)
        val savedAutoOpen = prefs.getBoolean("auto_open_player", true)
        // 登录状态：网易云 cookie 与 uid 都非空才算已登录。
        val uidSnap = ApiClient2.uid
        val nameSnap = ApiClient2.name
        val avatarSnap = ApiClient2.avatar
        val localAvatarSnap = ApiClient2.localAvatarPath
        val localNicknameSnap = ApiClient2.localNickname
        // The user counts as logged in only when both the cookie and the uid are non-blank. A
        // cookie without a uid counts as logged out.
        val loggedIn = !ApiClient2.neteaseCookie.isBlank()
                && !ApiClient2.neteaseUid.isBlank()
        val neteaseNameSnap = ApiClient2.neteaseName
        val neteaseAvatarSnap = ApiClient2.neteaseAvatar
        val neteaseUidSnap = ApiClient2.neteaseUid
        val savedLikedBadge = prefs.getBoolean("liked_badge", true)
        // Stored as it is. shuffleQueueAroundSong clamps it to 0..1 when it uses it.
        val savedExploration = prefs.getFloat("exploration", 0.3f)
        val savedVisualizer = prefs.getBoolean("visualizer_enabled", false)
        val savedTiltSpectrum = prefs.getBoolean("tilt_spectrum", false)
        val savedCoverShake = prefs.getBoolean("cover_shake", false)
        val savedCoverLyric = prefs.getBoolean("cover_lyric", false)
        val savedKaraokeLyric = prefs.getBoolean("karaoke_lyric", true)
        val savedLyricAlign = prefs.getInt("lyric_align", 1).coerceIn(0, 2)
        val savedLyricFont = prefs.getInt("lyric_font", 0).coerceIn(0, 3)
        val savedLyricFontSize = prefs.getFloat("lyric_font_size", 20f).coerceIn(14f, 32f)
        // Not clamped on read. adjustLyricOffset keeps each new value within ±5000 ms.
        val savedLyricOffset = prefs.getLong("lyric_offset", 0L)
        val savedUiFont = prefs.getInt("ui_font", 0).coerceIn(0, 3)
        val savedTopbarAutohide = prefs.getBoolean("topbar_autohide", true)
        val savedCornerBase = prefs.getFloat("corner_base", 38f)
        val savedFontScale = prefs.getFloat("font_scale", 1.0f).coerceIn(0.85f, 1.3f)
        val savedFadeOn = prefs.getBoolean("fade_enabled", false)
        val savedFadeMs = prefs.getLong("fade_ms", 2000L)
        val savedHaptics = prefs.getBoolean("haptics_enabled", true)
        val savedShowRecs = prefs.getBoolean("show_recommendations", true)
        val savedShowSortBar = prefs.getBoolean("show_sort_bar", false)
        val savedJellyAnim = prefs.getBoolean("jelly_anim", false)
        val savedSilenceSkip = prefs.getBoolean("silence_skip_enabled", false)
        val savedBassHaptics = prefs.getBoolean("bass_haptics_enabled", false)
        val savedBassHapticsIntensity = prefs.getInt("bass_haptics_intensity", 1).coerceIn(0, 2)
        // Pulse length is kept within 1..30 and sensitivity within 1..10. The setBassHaptics*
        // setters apply the same bounds, so read and written values agree.
        val savedBassHapticsPulseMs = prefs.getInt("bass_haptics_pulse_ms", 20).coerceIn(1, 30)
        val savedBassHapticsSensitivity = prefs.getInt("bass_haptics_sensitivity", 5).coerceIn(1, 10)
        // Low cutoff is kept within 120..320, with 250 as the default. init passes it on to
        // Haptics and SpectrumAnalyzer further down.
        val savedBassHapticsLowCutoff = prefs.getInt("bass_haptics_low_cutoff", 250).coerceIn(120, 320)
        val savedBassHapticsAdaptive = prefs.getBoolean("bass_haptics_adaptive", false)
        val savedVirtualBass = prefs.getBoolean("virtual_bass_enabled", false)
        val savedVirtualBassStrength = prefs.getInt("virtual_bass_strength", 50).coerceIn(0, 100)
        val savedRangeEnhancer = prefs.getBoolean("range_enhancer_enabled", false)
        val savedRangeEnhancerStrength = prefs.getInt("range_enhancer_strength", 70).coerceIn(0, 100)
        val savedVirtualSurround = prefs.getBoolean("virtual_surround_enabled", false)
        val savedVirtualSurroundStrength = prefs.getInt("virtual_surround_strength", 40).coerceIn(0, 100)
        val savedSpatialWide = prefs.getBoolean("spatial_wide_enabled", false)
        val savedSpatialWideStrength = prefs.getInt("spatial_wide_strength", 50).coerceIn(0, 100)
        val savedSafeLimiter = prefs.getBoolean("safe_limiter_enabled", false)
        val savedSafeLimiterStrength = prefs.getInt("safe_limiter_strength", 30).coerceIn(0, 100)
        val savedLoudnorm = prefs.getBoolean("loudnorm_enabled", false)
        val savedLoudnormStrength = prefs.getInt("loudnorm_strength", 70).coerceIn(0, 100)
        val savedCustomPrimary = prefs.getLong("custom_primary", 0xFF00F0FFL)
        val savedCustomSecondary = prefs.getLong("custom_secondary", 0xFFFF2E97L)
        val savedCustomBgUri = prefs.getString("custom_bg_uri", null)
        // An empty string means no download path has been chosen yet.
        val savedDownloadPath = prefs.getString("download_path", "") ?: ""
        val savedDownloadPathConfirmed = prefs.getBoolean("download_path_confirmed", false)
        val savedMiniplayerPersist = prefs.getBoolean("miniplayer_persist", false)
        val rawFolders = prefs.getString("selected_folders", null)
        // The folder filter is stored as a comma-joined string by saveSelectedFolders. For
        // example, "a, b" reads as {"a","b"}, and a missing or blank value gives an empty set,
        // which means no folder filter.
        val initialFolders: Set<String> = if (rawFolders.isNullOrBlank()) emptySet() else {
            rawFolders.split(',').map { it.trim() }.toSet()
        }

        // The arguments are positional, so their order must match PlayerUiState's parameter order
        // exactly. The literals between the saved values are the starting values of the fields
        // that are not persisted.
        _state = MutableStateFlow(
            PlayerUiState(
                AppState.INITIAL_BANNERS,
                emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
                initialFolders, "", savedSortOrder, savedSortDirection, 0L, -1, false, 0L, 0L,
                savedShuffle, savedRepeat, savedTheme, savedMode, false, surfaceStyle, savedLayout, savedWall,
                glassBlurIntensity, bgBlurRadius, savedRowSize, savedRowCover, savedRowArtist, savedRowPlaylist,
                savedPersist, savedAutoOpen, nameSnap, uidSnap, avatarSnap, "", false, localAvatarSnap,
                localNicknameSnap, loggedIn, neteaseNameSnap, neteaseAvatarSnap, neteaseUidSnap, false, "", "",
                false, "", "", 0, "", "", emptyList<Any>(), emptyList<Any>(), 0, false, 0, false, "", 0, "",
                "", emptyList<Any>(), false, "", "", "", false, false, emptyList<Any>(), emptyList<Any>(), false, false,
                emptyList<Any>(), savedLikedBadge,
                emptySet<Any>(), emptyList<Any>(), emptyList<Any>(), false, "", 0, false, 0, 0, false, true, false,
                savedJellyAnim, 0L, 0L, false, emptyList<Any>(), emptyList<Any>(), false,
                ListenReport(
                    StatsPeriod.WEEK, 0L, 0, 0, 0L, 0L, "", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 0L, true
                ),
                0, savedExploration, emptyList<Any>(), null, emptyList<Any>(), false, 0, emptyList<Any>(), emptyList<Any>(),
                emptyList<Any>(), savedVisualizer, savedTiltSpectrum, savedCoverShake, savedCoverLyric,
                savedKaraokeLyric, savedLyricAlign, savedLyricFont, savedLyricFontSize, savedLyricOffset,
                savedUiFont, savedTopbarAutohide, savedCornerBase, savedFontScale, savedFadeOn, savedFadeMs,
                savedHaptics, savedShowRecs, savedShowSortBar, savedSilenceSkip, savedBassHaptics,
                savedBassHapticsIntensity, savedBassHapticsPulseMs, savedBassHapticsSensitivity,
                savedBassHapticsLowCutoff, savedBassHapticsAdaptive, savedVirtualBass, savedVirtualBassStrength,
                savedRangeEnhancer, savedRangeEnhancerStrength, savedVirtualSurround, savedVirtualSurroundStrength,
                savedSpatialWide, savedSpatialWideStrength, savedSafeLimiter, savedSafeLimiterStrength,
                savedLoudnorm, savedLoudnormStrength, savedCustomPrimary, savedCustomSecondary, savedCustomBgUri,
                "", 0, savedDownloadPath, savedDownloadPathConfirmed, savedMiniplayerPersist,
                emptyList<Any>(), ApiClient2.loadTodoList(application), "", 0, "", 0, false
            )
        )
        // From here on, all these names point at the one state instance, so code after this line
        // may use any of them.
        state = _state
        stateFlow = _state
        _stateFlow = _state
        uiState = _state
        // -1 tells onTrackChanged that no song has been tallied yet, so the first song changes
        // nothing in the play counts.
        currentSongId = -1
        // Both listeners take this view model. They are created here and attached later: actions
        // in onPlayerConnected, componentCallbacks at the end of init.
        actions = PlaybackListener(this)
        componentCallbacks = ConfigChangeListener(this)
        // The shared stores get their prefs or file only when these are still unset, so a later
        // view model in the same process keeps what the first one set.
        if (SongStore.prefs == null) {
            SongStore.prefs = application.applicationContext
                .getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
        }
        // Daily tallies go to listen_stats.csv in the app's private filesDir.
        if (DailyTallyStore.cacheFile == null) {
            DailyTallyStore.cacheFile =
                File(application.applicationContext.filesDir, "listen_stats.csv")
        }
        ArtworkLoader.init(application)
        // The playlist prefs must be set before loadPlaylists is called just below.
        if (ApiClient2.playlistPrefs == null) {
            ApiClient2.playlistPrefs = application.applicationContext
                .getSharedPreferences("jun_playlists", Context.MODE_PRIVATE)
        }

        // 启动本地代理
        AudioProxyServer.start()
        val cachedPlaylists = ApiClient2.loadPlaylists()
        // The saved active playlist is used only if its id is above 0 and still among the cached
        // playlists. For example, a deleted playlist's id gives null, and the library view opens
        // instead.
        val savedActive =
            prefs.getLong("active_playlist_id", -1L).takeIf { it > 0 && cachedPlaylists.any { p -> p.id == it } }
        // The liked-only view is restored only when no playlist was restored, so the two views are
        // never both active after a start.
        val restoredOnlyLiked = savedActive == null && prefs.getBoolean("only_liked_view", false)

        // Likes, blocks, recent playbacks, accounts and playlists are read from their stores here
        // rather than passed to the constructor above.
        _state.value = _state.value.copy(
            likedSongKeys = SongStore.getLikes(),
            blockedSongKeys = SongStore.getBlocks(),
            onlyLikedView = restoredOnlyLiked,
            recentPlaybacks = SongStore.getRecentPlaybacks(),
            accounts = ApiClient2.loadLocalAccounts(application),
            playlists = cachedPlaylists,
            activePlaylistId = savedActive,
            powerSavingAnim = prefs.getBoolean(
                "power_saving_anim",
                ThemeFlags.dynamicColorEnabled || ThemeFlags.highContrastEnabled
            ),
        )
        // The FFT follows the saved visualizer switch. When it is off, the band data is reset to
        // 36 zeros with a count of 0, so no stale spectrum is drawn.
        SpectrumAnalyzer.fftEnabled = _state.value.visualizerEnabled
        if (!SpectrumAnalyzer.fftEnabled) {
            SpectrumAnalyzer.bandLevels = FloatArray(36)
            SpectrumAnalyzer.bandCount = 0
        }
        // The saved sound and playback switches reach the processors as well as the state (as the
        // switches themselves do), so they apply again after a restart.
        _state.value.let { saved ->
            DynamicsProcessor.enabled = saved.virtualBass
            DynamicsProcessor.strength = saved.virtualBassStrength
            CompressorProcessor.enabled = saved.rangeEnhancer
            CompressorProcessor.amountPercent = saved.rangeEnhancerStrength
            CrossfeedProcessor2.enabled = saved.virtualSurround
            CrossfeedProcessor2.amount = saved.virtualSurroundStrength
            CrossfeedProcessor.enabled = saved.spatialWide
            CrossfeedProcessor.strength = saved.spatialWideStrength
            LookaheadLimiter.enabled = saved.safeLimiter
            LookaheadLimiter.amountPercent = saved.safeLimiterStrength
            LoudnessNormalizer.normalizationEnabled = saved.loudnorm
            LoudnessNormalizer.targetLufs = saved.loudnormStrength
            BoostFader.fadeInEnabled = saved.fadeEnabled
            // The fade's length and the bass cutoff as SettingsUpdater 7 and 10 set them.
            BoostFader.fadeDurationMs = saved.fadeMs
            // The cutoff goes into Haptics first, and SpectrumAnalyzer reads it back from there,
            // so both hold the same value.
            Haptics.pulseIntervalMs = saved.bassHapticsLowCutoff
            SpectrumAnalyzer.setCutoffFrequency(Haptics.pulseIntervalMs)
            AudioProcessorState.active = saved.silenceSkip
            Haptics.enabled = saved.bassHaptics
        }
        // Loudness analysis is needed by silence skipping or by bass haptics, so it is on when
        // either of them is.
        SpectrumAnalyzer.loudnessEnabled = AudioProcessorState.active || Haptics.enabled
        // The background loops are posted to their main handlers only for the features that are
        // on.
        if (AudioProcessorState.active) AudioProcessorState.mainHandler.post(AudioProcessorState.backgroundTask)
        if (Haptics.enabled) Haptics.mainHandler.post(Haptics.lock)
        // The master flag is on when either analysis is on. When neither is, the loudness values
        // are zeroed, as setVisualizerEnabled also does.
        SpectrumAnalyzer.enabled = SpectrumAnalyzer.fftEnabled || SpectrumAnalyzer.loudnessEnabled
        if (!SpectrumAnalyzer.enabled) {
            SpectrumAnalyzer.rms = 0f
            SpectrumAnalyzer.averageLevel = 0f
        }
        // The haptics switch is read again from the same file into AppTaskRunner, which also gets
        // the device vibrator.
        AppTaskRunner.hapticsEnabled = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
            .getBoolean("haptics_enabled", true)
        // On API 31 (S) and later the vibrator comes from VibratorManager, and before that from
        // the deprecated service. The safe casts give null instead of throwing when the service is
        // missing.
        AppTaskRunner.vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                as? VibratorManager
            manager?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            application.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

        run {
            //之前的缓存
            val savedId = prefs.getLong("last_song_id", -1L)
            // The saved song, position and playing flag are kept in fields rather than in the
            // state. refreshList and onPlayerConnected spend them once.
            lastId = if (savedId >= 0) savedId else null
            cacheTime = prefs.getLong("last_position_ms", 0L).coerceAtLeast(0L)
            isRefreshing = prefs.getBoolean("last_was_playing", false)

            val queueRaw = prefs.getString("last_queue_ids", "")
            // For example, "12,x,34" gives [12, 34], because entries that are not numbers are
            // skipped. A blank or missing value gives null, which means there is no queue to
            // restore.
            lastQueueIds = queueRaw?.takeIf { it.isNotBlank() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toCollection(
                ArrayList()
            )
            // A negative saved index is clamped to 0. refreshList checks the index against the
            // rebuilt queue later.
            lastQueueIndex = prefs.getInt("last_queue_index", 0).coerceAtLeast(0)
        }

        // 连接播放服务的 MediaController
        val app = getApplication<Application>()
        // The token names MusicService by ComponentName, so the controller connects to that
        // service's session.
        val sessionToken = SessionToken(app, ComponentName(app, MusicService::class.java))
        // buildAsync returns a future at once. The controller is usable only after the listener
        // below runs.
        val controllerFuture = MediaController.Builder(app, sessionToken).buildAsync()
        // directExecutor runs the listener on whichever thread completes the future, with no extra
        // hop.
        controllerFuture.addListener(
            ViewModelCallbacks(this, 26, controllerFuture), MoreExecutors.directExecutor()
        )

        // These coroutines run in viewModelScope, so they are cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = CloudRefreshCoroutine(this))
        viewModelScope.launch(block = CloudStartCoroutine(this))
        viewModelScope.launch { followFloatingLyric() }
        // refreshPlaylistSections reads and writes stateFlow, so it must stay after the alias
        // assignments above.
        refreshPlaylistSections()
        viewModelScope.launch(block = PlaylistSorter(this))

        // SleepTimer is initialised before its fields are read below.
        SleepTimer.init(getApplication())
        // A timer still running from before is shown again. endTimeMs above 0 marks it as active,
        // and totalMs goes into sleepTimerMinutes as it is.
        if (SleepTimer.endTimeMs > 0L) {
            _state.value = _state.value.copy(
                sleepTimerMinutes = SleepTimer.totalMs,
                sleepTimerEndTime = SleepTimer.endTimeMs,
            )

        }
        if (SleepTimer.stopAfterSong) {
            _state.value = _state.value.copy(stopAfterSong = true)
        }
        // The same listener object is added to the timer's list and also kept in cache2.
        val timerListener = PlaylistActionDispatcher(this, 0)
        SleepTimer.timerListeners.add(timerListener)
        cache2 = EmojiCompatHolder(timerListener)

        SleepTimer.stopListeners.add(PlaylistActionDispatcher(this, 1))
        // Runs on Dispatchers.IO in viewModelScope.
        viewModelScope.launch(Dispatchers.IO, block = suspendLambda(PlayCountCacheWriter(2, null)))

        // Sets isDarkMode from the current configuration before the callbacks are registered.
        updateDarkMode()
        application.registerComponentCallbacks(componentCallbacks)
        itemCache = HashMap()
    }

    // ---- PlayerViewModel.2
    fun onNeteaseLogin(profile: NeteaseProfile) {
        val context: Context = getApplication<Application>()
        // Session, NeteaseSession and NeteaseApi are import aliases of ApiClient, as StringUtils
        // is of SongStore and MusicLibrary of MusicRepository. Their fields are the same static
        // state that init fills.
        NeteaseSession.appContext = context.applicationContext
        NeteaseSession.uid = profile.userId
        NeteaseSession.nickname = profile.nickname
        NeteaseSession.avatar = profile.avatar
        // Only uid, nickname and avatar are written to jun_netease here. The cookie key is not
        // written by this method.
        context.getSharedPreferences("jun_netease", Context.MODE_PRIVATE)
            .edit()
            .putString("uid", NeteaseSession.uid)
            .putString("nickname", NeteaseSession.nickname)
            .putString("avatar", NeteaseSession.avatar)
            .apply()
        val value = _uiState.value
        val nickname = profile.nickname
        // The QR login fields are cleared, and loginPromptTick is raised so the UI sees a new
        // notice even when its text matches the last one.
        _uiState.value = value.copy(
            neteaseLoggedIn = true,
            nickname = nickname,
            avatar = profile.avatar,
            neteaseUserId = profile.userId,
            loginScanning = false,
            loginQrKey = "",
            loginQrUrl = "",
            loginQrVisible = false,
            loginQrStatus = "",
            loginNotice = "已登录网易云：$nickname",
            loginPromptTick = _uiState.value.loginPromptTick + 1
        )
        // The library is loaded again after the login, cached songs first.
        loadInitialData()
    }

    // Shows the cached library first, then replaces it with the fetched one
    // unless the fetched songs have the same ids as the cached ones.
    internal suspend fun loadLibrary() {
        val cached = MusicLibrary.loadCachedSongs(getApplication())
        // With a cache, the list shows at once, and the liked, list, recommendation and statistics
        // steps run on it before the network call returns.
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
        // The loading flag is set only when there is no cache, so a cached list is not hidden
        // behind a loading indicator.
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
            // With a cache, a failed fetch returns and keeps the cached list. Without a cache, the
            // method goes on with an empty list, which replaces songs and clears the loading flag
            // below.
            if (cached.isNotEmpty()) return
            emptyList()
        }
        // The same count and the same id set count as no change. For example, cached ids {1,2,3}
        // and fetched {3,1,2} only turn the loading flag off, and the list and queue are not
        // rebuilt. A change only in metadata under the same ids is not picked up.
        if (cached.isNotEmpty() && fetched.size == cached.size) {
            val fetchedIds = fetched.map { it.id }.toSet()
            if (fetchedIds == cached.map { it.id }.toSet()) {
                _uiState.value = _uiState.value.copy(isLibraryLoading = false)
                return
            }
        }
        // The fetched list and its sections replace the cached ones, with a new librarySyncedAt.
        // The steps that ran on the cache then run again.
        _uiState.value = _uiState.value.copy(
            songs = fetched,
            songSections = MusicLibrary.groupSongs(fetched),
            librarySyncedAt = System.nanoTime(),
            isLibraryLoading = false,
            accountProfile = NeteaseSession.cachedProfile()
        )
        removeStaleItems(fetched)
        refreshList(true, false)
        shuffleRecommendations()
        updateTracks()
    }

    /**
     * Stores up to 40 playlists under [account] in jun_netease_home as a JSON array of id, name
     * and cover, the format loadCachedPlaylists reads. An empty list writes nothing, so the last
     * good cache stays. Errors are swallowed by runCatching.
     */
    fun cacheHomePlaylists(account: String, data: List<PlaylistItem>) {
        if (data.isEmpty()) return
        runCatching {
            val array = JSONArray()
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

    // ---- PlayerViewModel.3
    // Marks the local songs whose keys the server reports as liked.
    internal suspend fun syncPlayedSongs() {
        // Nothing is done without a NetEase uid.
        if (ApiClient2.neteaseUid.isBlank()) return
        val keys = withContext(Dispatchers.IO) {
            CloudStore.fetchLikedSongKeys()
        }
        // A null or empty answer from the server changes nothing locally.
        if (keys.isNullOrEmpty()) return
        // Local songs are keyed by ApiClient2.songKey so that server keys map to local ids. Keys
        // with no local song are dropped, and if none match, nothing is written.
        val songsByKey = stateFlow.value.allSongs.associateBy { ApiClient2.songKey(it) }
        val matchedIds = keys.mapNotNull { songsByKey[it]?.id }.toSet()
        if (matchedIds.isEmpty()) return
        // Likes are only added here, never removed. The state then takes the store's whole set.
        SongStore.addLikes(matchedIds)
        stateFlow.value = stateFlow.value.copy(likedIds = SongStore.getLikes())
        shuffleRecommendations()
    }

    /**
     * Calls onTrackChanged up to 10 times, 200 ms apart (about two seconds), and stops early once
     * the state has a current index of 0 or more. The player can report its current item some time
     * after connecting.
     */
    private suspend fun retryUntilReady() {
        repeat(10) {
            delay(200)
            onTrackChanged()
            if (stateFlow.value.currentIndex >= 0) return
        }
    }

    // Polls the player: reports listened time in whole seconds (at most 600 per report),
    // reports each newly playing song once and mirrors position and duration into the state.
    internal suspend fun trackListening() {
        // last is the last position mirrored into the state, lastNP the last song reported as now
        // playing, pending the listened ms not yet reported, and pendingStart the time of the
        // previous playing tick, or 0.
        var last = -1L
        var lastNP = -1L
        var pending = 0L
        var pendingStart = 0L
        // The loop has no exit of its own. It ends when its coroutine is cancelled at one of the
        // delays.
        while (true) {
            val p = player
            if (p == null || !p.isPlaying) {
                // When paused, whole seconds are flushed. For example, pending 3400 sends 3 s and
                // keeps 400 ms for later. Less than a second is held back.
                if (pending >= 1000L) {
                    val secs = (pending / 1000L).toInt()
                    val songTitle = stateFlow.value.getCurrentSong()?.title ?: ""
                    if (secs > 0) Telemetry.recordEvent(getApplication(), "listen", songTitle, minOf(secs, 600), "")
                    pending = pending % 1000L
                }
                delay(2000)
                // pendingStart is reset so that the paused gap is not counted when playback
                // resumes.
                pendingStart = 0L
                continue
            }
            val now = System.currentTimeMillis()
            // Each tick adds the time since the previous tick, capped at 1500 ms, so a stalled
            // loop adds at most 1.5 s per tick.
            if (pendingStart > 0L) pending += maxOf(0L, minOf(now - pendingStart, 1500L))
            val currentSong = stateFlow.value.getCurrentSong()
            val playerSyncId = p.currentMediaItem?.mediaId?.toLongOrNull()
            // The player has not switched to the selected song yet.
            if (currentSong != null && playerSyncId != null && currentSong.id != playerSyncId) {
                pendingStart = now
                delay(200)
                continue
            }
            // While playing, time is sent once 5 s have built up. With 500 ms ticks that is about
            // every ten ticks. For example, pending 5200 sends 5 and keeps 200.
            if (pending >= 5000L) {
                val secs = (pending / 1000L).toInt()
                if (secs > 0) {
                    val songTitle = stateFlow.value.getCurrentSong()?.title ?: ""
                    Telemetry.recordEvent(getApplication(), "listen", songTitle, minOf(secs, 600), "")
                }
                pending %= 1000L
            }
            // Each song id is reported as now playing once in a row. The payload is JSON with
            // title and artist, or the plain title if building the JSON fails. Songs with blank
            // titles are skipped.
            stateFlow.value.getCurrentSong()?.let { song ->
                if (song.id != lastNP) {
                    lastNP = song.id
                    if (!song.title.isBlank()) {
                        val payload = runCatching {
                            JSONObject().put("title", song.title).put("artist", song.artist).toString()
                        }.getOrDefault(song.title)
                        Telemetry.recordEvent(getApplication(), "nowplaying", payload, 0, "")
                    }
                }
            }
            val pos = p.currentPosition
            // The state and the saved position change only when the position has moved.
            // savePlaybackState(true) writes at most once per five seconds.
            if (pos != last) {
                stateFlow.value = stateFlow.value.copy(
                    currentPosition = pos,
                    duration = maxOf(p.duration, 0L)
                )
                savePlaybackState(true)
            }
            last = pos
            pendingStart = now
            delay(500)
        }
    }

    /**
     * mediaId is the song id as a plain decimal string. onTrackChanged, trackListening and
     * playQueueItem parse or compare it back, so it must stay exactly the id. The file path
     * travels in the metadata extras.
     */
    private fun toMediaItem(song: Song2): MediaItem {
        val metaBuilder = MediaMetadata.Builder()
            .setTitle(song.title)
            .setArtist(song.artist)
            .setAlbumTitle(song.album)
            .setArtworkUri(song.albumArtUri)
            .setExtras(android.os.Bundle().apply { putString("file_path", song.filePath) })
            .build()
        
        return MediaItem.Builder()
            .setMediaId(song.id.toString())
            .setUri(song.uri)
            .setMediaMetadata(metaBuilder)
            .build()
    }

    // ---- PlayerViewModel.4
    override fun onCleared() {
        // The listener is removed before the player is released, so no callback reaches a
        // half-cleared view model. player is set to null so that later calls return early.
        releasable?.release()
        releasable = null
        player?.removeListener(actions)
        player?.release()
        player = null
        getApplication<Application>().unregisterComponentCallbacks(componentCallbacks)
    }

    /**
     * Removes [trackId] from local playlist [playlistId], reloads the playlists and the list on
     * screen, and, when signed in to the cloud account, deletes the track from the linked cloud
     * playlist.
     */
    fun reloadTrack(playlistId: Long, trackId: Long) {
        ApiClient2.removeTrackFromPlaylist(playlistId, trackId)
        // 查找歌曲对象：在 allSongs、queue、searchResults、likedSongs 和 neteaseListSongs 中查找，并加入已知歌曲
        val songToRemove = _state.value.allSongs.find { it.id == trackId }
            ?: _state.value.queue.find { it.id == trackId }
            ?: _state.value.searchResults.find { it.id == trackId }
            ?: _state.value.likedSongs.find { it.id == trackId }
            ?: _state.value.neteaseListSongs.find { it.id == trackId }
        // The song is kept as a known song, so views that resolve ids through findKnownSong can
        // still show it.
        if (songToRemove != null) StringUtils.addKnownSong(songToRemove)
        clearError2()
        if (_state.value.activePlaylistId == playlistId) refreshList(false, false)
        // 配置了云端时：同时从对应的云端歌单中删除该曲目
        if (ApiClient2.token.isNotBlank()) {
            // cloud_pl_<id> holds the linked cloud playlist id, or 0 when there is none. There is
            // no cloud call without a link or without the song object.
            val cloudPlaylistId = prefs.getLong("cloud_pl_$playlistId", 0L)
            if (cloudPlaylistId > 0L && songToRemove != null) {
                viewModelScope.launch(ioDispatcher) {
                    CloudStore.delete(
                        cloudPlaylistId,
                        songToRemove
                    )
                }
            }
        }
    }

    /**
     * Adds a track to a playlist (the song sheet's SelectTrackLambda and AddTracksLambda), and to the
     * playlist's cloud copy as PlayerCommand 6 does; the list is rebuilt when it is the one on screen.
     */
    fun addTrack(playlistId: Long, trackId: Long) {
        ApiClient2.addSongToPlaylist(playlistId, trackId)
        val s = _state.value
        val song = sequenceOf(s.allSongs, s.queue, s.searchResults, s.likedSongs, s.neteaseListSongs).flatten()
            .firstOrNull { it.id == trackId }
        if (song != null) StringUtils.addKnownSong(song)
        clearError2()
        if (_state.value.activePlaylistId == playlistId) refreshList(false, false)
        // Here the cloud step needs only a linked cloud id and a found song. Unlike reloadTrack,
        // it does not check the account token first.
        val cloudPlaylistId = prefs.getLong("cloud_pl_$playlistId", 0L)
        if (cloudPlaylistId > 0L && song != null) {
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(ioDispatcher, block = PlaylistSongsCheck(cloudPlaylistId, song, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Adds deltaMs within ±5000 ms, saves the result and publishes it. For example, 4800 + 500
     * gives 5000, and -4900 - 300 gives -5000.
     */
    fun adjustLyricOffset(deltaMs: Long) {
        val newOffset = (_state.value.lyricOffsetMs + deltaMs).coerceIn(-5000L, 5000L)
        prefs.edit().putLong("lyric_offset", newOffset).apply()
        _state.value = _state.value.copy(lyricOffsetMs = newOffset)
    }

    /**
     * Builds two lists from one snapshot: homeSongs, the library list on screen, and queue, the
     * playback list. It then picks the index to load and passes it to playAt, unless the playing
     * song has dropped out of the new queue. keepSeedSelection lets an empty choice fall back to
     * the first song, and startFromQueue removes the search filter from the queue only.
     */
    fun refreshList(keepSeedSelection: Boolean, startFromQueue: Boolean) {
        val s = _state.value
        val currentSong = s.getCurrentSong()
        // Empty when startFromQueue is set, so the queue branch below skips search filtering.
        val query = if (startFromQueue) "" else s.searchQuery.trim().lowercase()

        val sortOrder = s.sortOrder
        val sortDir = s.sortDirection
        // The shown list always follows the search field; startFromQueue only builds the queue without it.
        val searchQuery = s.searchQuery.trim().lowercase()
        val libs = s.librarySeed

        // 构建基础歌曲列表：根据查询模式选择数据源和过滤条件
        val baseSongs: List<Song2> = when {
            // The search takes precedence over the folder filter. With both set, the list matches
            // the query across the whole library.
            searchQuery.isNotEmpty() -> {
                val libSongs = s.allSongs
                libSongs.filter { song ->
                    song.title.lowercase().contains(searchQuery) ||
                            song.artist.lowercase().contains(searchQuery) ||
                            song.album.lowercase().contains(searchQuery)
                }
            }

            s.selectedFolders.isNotEmpty() -> {
                val libSongs = s.allSongs
                libSongs.filter { it.folderKey in s.selectedFolders }
            }

            else -> s.allSongs
        }

        // HASH orders by defaultMixHash of seedKey(librarySeed), so a new seed gives a new but
        // stable order. asReversed returns a reversed view rather than a copy.
        val sorted = when (sortOrder) {
            LibrarySpec.HASH -> baseSongs.sortedBy { defaultMixHash(it.seedKey(libs)) }
            LibrarySpec.TITLE -> baseSongs.sortedBy { it.title.lowercase() }
            LibrarySpec.ARTIST -> baseSongs.sortedBy { it.artist.lowercase() }
            LibrarySpec.DURATION -> baseSongs.sortedBy { it.duration }
        }.let { if (sortDir == SortDirection.DESCENDING) it.asReversed() else it }

        // 构建队列：
        // - 有 queueIds（恢复模式）：从全部歌曲中恢复队列（缺失的从已知歌曲中补全）
        // - 有搜索词：按搜索词过滤全部歌曲
        // - 有选中歌单：按歌单的曲目 ID 构建
        // - 否则：全部歌曲或我喜欢，再按文件夹过滤
        val queueIds = lastQueueIds
        val queue: List<Song2> = when {
            // A restored queue keeps the saved order. Ids not in the library are looked up through
            // findKnownSong and dropped if unknown. An empty result also ends the restore and
            // falls back to all songs.
            queueIds != null -> {
                val queueSongMap = s.allSongs.associateBy { it.id }
                val result = queueIds.mapNotNull { id ->
                    queueSongMap[id] ?: StringUtils.findKnownSong(id)
                }
                if (result.isNotEmpty()) {
                    lastQueueIds = null
                    result
                } else {
                    lastQueueIds = null
                    s.allSongs
                }
            }

            query.isNotEmpty() -> {
                s.allSongs.filter { song ->
                    song.title.lowercase().contains(query) ||
                            song.artist.lowercase().contains(query) ||
                            song.album.lowercase().contains(query)
                }
            }

            else -> {
                val pid = s.activePlaylistId
                // A playlist queue resolves each stored track id the same way, so deleted or
                // unknown songs leave it quietly.
                if (pid != null) {
                    val queueSongMap = s.allSongs.associateBy { it.id }
                    val queueIdsList = ApiClient2.playlistTrackIds(pid)
                    queueIdsList.mapNotNull { id ->
                        queueSongMap[id] ?: StringUtils.findKnownSong(id)
                    }
                } else {

                    // 我喜欢 / 文件夹过滤
                    val source = if (s.showLikedSongs) s.likedSongs else s.allSongs
                    // Without a playlist, the liked list or the whole library is used, narrowed to
                    // the selected folders when there are any.
                    if (s.selectedFolders.isNotEmpty()) {
                        source.filter { it.folderKey in s.selectedFolders }
                    } else {
                        source
                    }
                }
            }
        }

        // The queue gets the same sort as the list, so a playlist plays in the chosen sort order
        // rather than in its stored track order.
        val sortedQueue = when (sortOrder) {
            LibrarySpec.HASH -> queue.sortedBy { defaultMixHash(it.seedKey(libs)) }
            LibrarySpec.TITLE -> queue.sortedBy { it.title.lowercase() }
            LibrarySpec.ARTIST -> queue.sortedBy { it.artist.lowercase() }
            LibrarySpec.DURATION -> queue.sortedBy { it.duration }
        }.let { if (sortDir == SortDirection.DESCENDING) it.asReversed() else it }

        // 找到当前歌曲在队列中的索引（按 ID 匹配）
        val currentIdx = if (currentSong != null) {
            // Matching is by id, so the playing song keeps its place even when its position in the
            // new queue changed.
            sortedQueue.indexOfFirst { it.id == currentSong.id }
        } else -1

        // 恢复：找到已恢复歌曲在队列中的索引（按 ID 匹配）
        val restoredIdx = if (currentIdx < 0 && lastId != null) {
            // lastId is tried only when the playing song is not in the queue. It still holds the
            // saved id only until a player has loaded a queue.
            sortedQueue.indexOfFirst { it.id == lastId }
        } else -1
        // The saved position applies only when the restored song was found. Otherwise playback
        // starts at 0.
        val restoredTime = if (restoredIdx >= 0) cacheTime else 0L

        // 索引优先级：
        // 1. 当前正在播放的歌曲
        // 2. 恢复的队列索引
        // 3. 恢复歌曲
        // 4. 第一首
        val restoredMediaSource = this.player
        val currentQueueSize = sortedQueue.size

        // 恢复歌曲索引（来自 queueIds）
        val restoredQueueIdx = if (queueIds != null && currentQueueSize > 0) (lastQueueIndex.takeIf { it in 0 until currentQueueSize } ?: -1) else -1

        // The restore fields are cleared only once a player exists. Before the connection they are
        // kept for onPlayerConnected.
        if (restoredMediaSource != null && (restoredIdx >= 0 || sortedQueue.isNotEmpty())) {
            lastId = null
            cacheTime = 0
            lastQueueIndex = 0
        }
        // 确定最终索引
        val finalIdx = when {
            // Example: if song 42 is playing and sits at index 3 of the new queue, 3 wins over any
            // restored index. With nothing found and keepSeedSelection false, the result is -1.
            currentIdx >= 0 -> currentIdx       // 保留当前播放位置
            restoredQueueIdx >= 0 -> restoredQueueIdx  // 恢复队列索引
            restoredIdx >= 0 -> restoredIdx     // 恢复位置
            sortedQueue.isNotEmpty() && keepSeedSelection -> 0  // 跳到第一首
            else -> -1
        }

        // 有当前歌曲但在新队列中找不到时，只更新全部歌曲列表
        if (currentSong != null && finalIdx < 0 && !keepSeedSelection) {
            // Only the visible list changes here. The old queue and index stay, so the song that
            // is playing is not interrupted.
            _state.value = s.copy(
                homeSongs = sorted,
            )
        } else {
            // The new queue, the list and the chosen index are published together from the
            // snapshot taken at the start.
            _state.value = s.copy(
                queue = sortedQueue,
                homeSongs = sorted,
                activeIndex = finalIdx
            )

            // 选择起始位置和加载索引
            val startPositionMs: Long
            val loadIndex: Int

            when {
                currentIdx >= 0 -> {
                    // 当前歌曲：保留播放器当前位置
                    startPositionMs = player?.getPositionMs() ?: 0L
                    loadIndex = currentIdx
                }

                restoredQueueIdx >= 0 -> {
                    // 恢复队列索引
                    startPositionMs = restoredTime
                    loadIndex = restoredQueueIdx
                }

                restoredIdx >= 0 -> {
                    // 恢复歌曲（来自 lastId）
                    startPositionMs = restoredTime
                    loadIndex = restoredIdx
                }

                else -> {
                    // 默认：第一首
                    startPositionMs = 0L
                    loadIndex = 0
                }
            }

            // playAt returns at once without a player. The index set above then waits for
            // onPlayerConnected.
            playAt(startPositionMs, loadIndex)
        }
    }

    // ---- PlayerViewModel.5
    fun loadCachedPlaylists(prefKey: String): List<NeteasePlaylist> {
        // Reads what cacheHomePlaylists stored under [prefKey]. Entries without a non-empty id are
        // skipped, and a missing key or broken JSON gives an empty list.
        return runCatching {
            val prefs = getApplication<Application>().getSharedPreferences("jun_netease_home", Context.MODE_PRIVATE)
            val cached = prefs.getString(prefKey, null) ?: return@runCatching emptyList()
            val arr = JSONArray(cached)
            (0 until arr.length()).mapNotNull { i -> arr.optJSONObject(i)?.let { obj -> obj.optString("id").takeIf { !StringUtils2.isEmpty(it) }?.let { NeteasePlaylist(it, obj.optString("name"), obj.optString("cover")) } } }
        }.getOrDefault(emptyList())
    }

    /**
     * Single-song repeat is switched off first, then the mode is set as 0, 1 or 2, the numbers
     * Media3's Player uses for off, one and all. Nothing happens without a player.
     */
    fun applyRepeatMode() {
        val player = player ?: return
        player.setRepeatOne(false)
        val target = when (_uiState.value.repeatMode) {
            RepeatMode.OFF -> 0
            RepeatMode.ONE -> 1
            RepeatMode.ALL -> 2
        }
        player.setRepeatMode(target)
    }

    /**
     * Clears both the calendar query and the search text. It also runs on an empty query when
     * searchPersistent is on.
     */
    fun clearQuery() {
        if (_uiState.value.searchQuery.isNotEmpty() || _uiState.value.searchPersistent) {
            _uiState.value = _uiState.value.copy(calendarSearchQuery = null, searchQuery = "")
        }
    }

    /**
     * Clears the folder filter in the state and in prefs, then rebuilds the list and the
     * recommendations from the whole library.
     */
    fun resetFilter() {
        _uiState.value = _uiState.value.copy(selectedFolders = emptySet())
        saveSelectedFolders(emptySet())
        refreshList(true, false)
        shuffleRecommendations()
    }

    fun clearSelection() {
        _uiState.value = _uiState.value.copy(commentsSongTitle = "", commentsSongArtist = "", hotComments = emptyList(), comments = emptyList(), commentsSongId = "")
    }

    /**
     * Resets the album and artist detail fields and turns off pendingClearLog and albumLoading.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(currentAlbumId = "", currentAlbumTitle = "", currentAlbumSongs = emptyList(), currentArtistId = "", currentArtistName = "", pendingClearLog = false, albumLoading = false)
    }

    /**
     * The running job is cancelled before its fields are cleared, so a late result cannot bring
     * back the lyrics shown before.
     */
    fun cancelLoad() {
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
        // clearError2 reloads the playlists, so the new id is in the state before
        // setActivePlaylist rebuilds the list from it.
        val id = ApiClient2.createPlaylist(name)
        clearError2()
        setActivePlaylist(id)
        // The cloud copy is made only when an account token is stored.
        if (!StringUtils2.isEmpty(ApiClient2.token)) viewModelScope.launch { createCloudPlaylist(name, id) }
        return id
    }

    // Removes the local playlist and, when signed in, its linked cloud playlist.
    fun deletePlaylist(id: Long) {
        ApiClient2.deletePlaylist(id)
        // If the deleted playlist was active, the view returns to the library, and the saved
        // active id becomes -1.
        if (_uiState.value.activePlaylistId == id) { _uiState.value = _uiState.value.copy(activePlaylistId = null); prefs.edit().putLong("active_playlist_id", -1L).apply(); refreshList(true, false) }
        clearError2()
        // The link key is removed before the delete is launched. The id captured in c is deleted,
        // and only when it is above 0.
        if (!StringUtils2.isEmpty(ApiClient2.token)) { val c = prefs.getLong("cloud_pl_$id", 0L); prefs.edit().remove("cloud_pl_$id").apply(); if (c > 0) viewModelScope.launch(ioDispatcher) { CloudStore.deleteCloudPlaylist(c) } }
    }

    /**
     * Leaves both the playlist and the liked-only view, saves that and rebuilds the list.
     */
    fun clearActivePlaylist() {
        _uiState.value = _uiState.value.copy(onlyLikedView = false, activePlaylistId = null)
        prefs.edit().putLong("active_playlist_id", -1L).putBoolean("only_liked_view", false).apply()
        refreshList(true, false)
    }

    /**
     * Returns when no comment song is set. Otherwise it marks loading and fetches the page for the
     * current song id.
     */
    fun loadCommentsPage(page: Int) {
        val songId = _uiState.value.commentsSongId
        if (StringUtils2.isEmpty(songId)) return
        _uiState.value = _uiState.value.copy(commentsLoading = true)
        viewModelScope.launch { fetchCommentsPage(page, songId) }
    }

    // ---- PlayerViewModel.6
    fun refreshAccount() {
        // Runs the favourites sync on the IO dispatcher.
        viewModelScope.launch(ioDispatcher) { syncAccount() }
    }

    fun loadListeningStats(range: StatsRange) {
        // A fetch still running for an earlier range is cancelled, so its result cannot overwrite
        // the new one.
        statsJob?.cancel()
        // Without cached stats, mark the current stats as loading while the new range is fetched
        if (statsCache == null) {
            val state = uiStateFlow.value
            val stats: ListeningStats = uiStateFlow.value.listeningStats
            uiStateFlow.value = state.copy(listeningStats = stats.copy(isLoading = true))
        }
        statsJob = viewModelScope.launch { fetchListeningStats(range) }
    }

    fun logout() {
        Telemetry.trackAuth(getApplication(), "logout")
        // The stored account is cleared first, then the account fields in the state.
        ApiClient2.clearAccount(getApplication())
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoggedIn = false,
            userToken = "",
            userId = 0L,
            userName = "",
            userAvatar = ""
        )
        // Removes the dismissed flag from jun_startup_login, so it reads as unset after sign-out.
        getApplication<Application>().getSharedPreferences("jun_startup_login", 0).edit().remove("dismissed").apply()
    }

    fun logoutNetease() {
        // The QR poll is cancelled first, so it cannot sign the user back in after this.
        qrLoginJob?.cancel()
        qrLoginJob = null
        // The server logout is launched before the local values are cleared, and it runs on its
        // own.
        viewModelScope.launch(ioDispatcher) { NeteaseApi.logout() }
        val context: Context = getApplication()
        Session.appContext = context.applicationContext
        Session.cookie = ""
        Session.csrf = ""
        Session.uid = ""
        Session.nickname = ""
        NeteaseApi.cookie = ""
        // The whole jun_netease file is cleared, so init finds no session on the next start.
        context.getSharedPreferences("jun_netease", 0).edit().clear().apply()
        uiStateFlow.value = uiStateFlow.value.copy(
            neteaseLoggedIn = false,
            neteaseUserId = "",
            neteaseNickname = "",
            neteaseAvatar = ""
        )
    }

    /**
     * Opens the comment sheet at page 1. A track with a blank thread id gets a message instead.
     */
    fun openComments(track: Track) {
        if (track.commentThreadId.isBlank()) {
            showMessage("\u8be5\u6b4c\u66f2\u6682\u65f6\u6ca1\u6709\u53ef\u67e5\u770b\u7684\u8bc4\u8bba", false)
            return
        }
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
        // loadCommentPage hands over to loadCommentsPage, which reads commentsSongId rather than
        // the thread id set above.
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

    /**
     * Needs the same cookie-and-csrf check as openDailyRecommend. Without it, the message is shown
     * together with the login prompt.
     */
    fun openLikedSongs(returnTo: String) {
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
        uiStateFlow.value = uiStateFlow.value.copy(
            showQrLogin = true,
            qrImage = "",
            qrStatus = "\u6b63\u5728\u83b7\u53d6\u4e8c\u7ef4\u7801\u2026"
        )
        // The earlier poll is cancelled first, so only one poll updates the QR status.
        qrLoginJob?.cancel()
        qrLoginJob = viewModelScope.launch(ioDispatcher) { pollQrLogin() }
    }

    /**
     * Gated on the NetEase session like the other NetEase lists. The result comes from
     * homeRecommendRefresher.
     */
    fun openMyPlaylists(returnTo: String) {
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

    /**
     * Shows the collection sheet as loading. fetchCollection fills the albums and artists and
     * turns loading off.
     */
    fun openCollection() {
        uiStateFlow.value = uiStateFlow.value.copy(
            showCollection = true,
            collectionLoading = true
        )
        viewModelScope.launch { fetchCollection() }
    }

    // ---- PlayerViewModel.7
    fun loadSimilarSongs() {
        val currentRemote = _uiState.value.currentSong ?: run {
            updateStatus("播放一首歌曲后才能查看相似推荐", false)
            return
        }

        // Songs whose id StringCheck marks as unsupported get a message instead of a request.
        if (StringCheck.isUnsupported(currentRemote.songId)) {
            updateStatus("当前歌曲不支持相似推荐", false)
            return
        }

        // The earlier detail list is cleared before the fetch, so old songs are not shown under
        // the new title.
        _uiState.value = _uiState.value.copy(
            detailTitle = "相似推荐",
            detailSubtitle = "基于「${currentRemote.title}」",
            detailSongs = emptyList(),
            detailLoading = true,
            detailError = ""
        )
        viewModelScope.launch {
            fetchSimilarSongs(currentRemote)
        }
    }

    /**
     * Saves the song id, position, playing flag, queue ids and queue index to jun_prefs for the
     * next start. Without a current song nothing is saved. With throttle, calls within 5 s of the
     * last save are skipped: a save at 0 ms is followed by one at 5200 ms, but not by one at 3000
     * ms.
     */
    fun savePlaybackState(throttle: Boolean) {
        val state = _uiState.value
        val song = state.currentSong ?: return
        val now = System.currentTimeMillis()
        if (throttle && now - lastSavedAtMs < 5_000L) return
        lastSavedAtMs = now
        // The queue ids form a comma list, the format that init splits on commas.
        val queueIds = state.queue.joinToString(",") { it.id.toString() }
        val currentPlayer = player
        // The player's position is preferred over the state's copy. A current index of -1 is saved
        // as 0.
        val position = currentPlayer?.currentPosition ?: state.positionMs
        devicePrefs.edit()
            .putLong("last_song_id", song.id)
            .putLong("last_position_ms", position.coerceAtLeast(0L))
            .putBoolean("last_was_playing", currentPlayer?.isPlaying == true)
            .putString("last_queue_ids", queueIds)
            .putInt("last_queue_index", state.currentIndex.coerceAtLeast(0))
            .apply()
    }

    /**
     * Plays queue[index]. If the player already holds a queue of the same length that contains the
     * song, it only seeks there; otherwise the whole queue is set again. An index outside the
     * queue, or no player, does nothing.
     */
    fun playQueueItem(index: Int) {
        val currentPlayer = player ?: return
        val queue = _uiState.value.queue
        if (index !in queue.indices) return

        val targetId = queue[index].id.toString()
        // Reuse the player's queue when it already holds the same songs
        val existingIndex = (0 until currentPlayer.mediaItemCount).firstOrNull { queueIndex ->
            currentPlayer.getMediaItemAt(queueIndex).mediaId == targetId
        }

        // Only the item count and the presence of the id are compared. The same songs in another
        // order also pass, and the seek then follows the player's order.
        if (existingIndex != null && currentPlayer.mediaItemCount == queue.size) {
            currentPlayer.seekTo(existingIndex, 0L)
            // A player left idle, for example after an error or stop, has to be prepared again
            // before play.
            if (currentPlayer.playbackState == Player.STATE_IDLE) {
                currentPlayer.prepare()
            }
        } else {
            // With shuffle on, the chosen song is moved to the front of the player's queue, so it
            // starts at index 0.
            val anchorId = if (_uiState.value.shuffle) queue[index].id else null
            val orderedQueue = shuffleQueueAroundSong(queue, anchorId)
            val startIndex = if (anchorId != null) 0 else index
            currentPlayer.setMediaItems(orderedQueue.map { it.toMediaItem() }, startIndex, 0L)
            currentPlayer.prepare()
        }
        currentPlayer.play()
        // currentIndex is the index in the state's queue, even when the player's order is
        // shuffled.
        _uiState.value = _uiState.value.copy(currentIndex = index)

        // Preload artwork for the songs around the new position
        val neighbors = (-8..8).mapNotNull { offset ->
            if (offset == 0) return@mapNotNull null
            // Offsets -8..8 without 0 give up to 16 neighbours. At index 0 only the 8 after it
            // exist, and null paths are left out.
            _uiState.value.queue.getOrNull(index + offset)?.filePath
        }
        if (neighbors.isNotEmpty()) {
            ArtworkLoader.preloadArtwork(neighbors)
        }
    }

    fun replaceQueue(
        songs: List<Song2>,
        startIndex: Int,
        title: String,
        rememberAsRecentPlayback: Boolean
    ) {
        // An empty list is ignored, so the queue that was playing stays.
        if (songs.isEmpty()) return
        val safeQueue = songs.toList()
        // The start index is clamped into the list. For example, 10 with 4 songs becomes 3.
        val safeStartIndex = startIndex.coerceIn(0, safeQueue.lastIndex)

        if (rememberAsRecentPlayback) {
            // The new entry goes first, and older entries with the same title are dropped. The
            // list is then cut to 12 and saved.
            val recent = listOf(RecentPlayback(title, safeQueue)) +
                _uiState.value.recentPlaybacks.filterNot { it.title == title }
            val trimmed = recent.take(12)
            _uiState.value = _uiState.value.copy(
                queue = safeQueue,
                currentIndex = safeStartIndex,
                recentPlaybacks = trimmed
            )
            SongStore.saveRecentPlaybacks(trimmed)
        } else {
            _uiState.value = _uiState.value.copy(queue = safeQueue, currentIndex = safeStartIndex)
        }

        playQueueItem(safeStartIndex)
        // Saved without the throttle, so a queue chosen right after another is not lost.
        savePlaybackState(throttle = false)
    }

    // ---- queue order, play-next and recent-playback replay (PlayerViewModel.8)
    /**
     * Keeps the song [currentId] first and shuffles the rest by a weighted random draw,
     * then moves apart neighbouring titles that start with the same letter.
     */
    fun shuffleQueueAroundSong(queue: List<Song2>, currentId: Long?): List<Song2> {
        // Without an anchor id, or when the id is not in the queue, the queue comes back
        // unchanged.
        if (currentId == null) return queue
        val idx = queue.indexOfFirst { it.id == currentId }
        if (idx < 0) return queue
        val current = queue[idx]
        val rest = queue.filterIndexed { i, _ -> i != idx }
        // The exploration weight mixes a flat weight of 1 with the song's score. Scores are never
        // below 0.05, so w stays positive and 1/w finite.
        val stratW = _state.value.exploration.coerceIn(0f, 1f)
        val scored = if (rest.isEmpty()) emptyList<Pair<Int, Double>>() else {
            val base = baseRecommendationScores(rest)
            // Each entry draws u^(1/w); sorting by the draw descending gives a weighted random order.
            rest.indices.map { i ->
                val score = base[rest[i].id] ?: 1f
                // Example with exploration 0.3: a song with score 0.05 gets w = 0.335, and one
                // with score 1 gets w = 1.0. For a draw of u = 0.5 the keys are about 0.126 and
                // 0.5, so songs played through often tend to come earlier. With exploration 1,
                // every w is 1 and the order is uniform.
                val w = 1f * stratW + score * (1f - stratW)
                i to Random.nextDouble().pow(1.0 / w)
            }.sortedByDescending { it.second }
        }
        val reordered = scored.map { rest[it.first] }
        val sanitized = reordered.toMutableList()
        val chars = CharArray(sanitized.size)
        for (i in chars.indices) {
            // Blank titles count as a space, so several blank titles next to each other are also
            // moved apart.
            chars[i] = sanitized[i].title.trim().firstOrNull()?.uppercaseChar() ?: ' '
        }
        for (i in 1 until chars.size) {
            // Only adjacent equal first letters are handled. When no later entry fits, the loop
            // stops, and the rest keeps its drawn order.
            if (chars[i] != chars[i - 1]) continue
            // Look for a later entry that can be swapped in without creating a new same-letter neighbour.
            val j = (i + 1 until sanitized.size).firstOrNull { k ->
                chars[k] != chars[i - 1] &&
                    !(k != i + 1 && i + 1 < sanitized.size && chars[k] == chars[i + 1]) &&
                    chars[k] != chars[i] &&
                    (k - 1 == i || chars[k - 1] != chars[i]) &&
                    (k + 1 >= sanitized.size || chars[k + 1] != chars[i])
            } ?: break
            // Example: titles Apple, Avocado, Banana give A A B. At i=1, entry 2 fits, and the
            // swap gives A B A.
            val tempItem = sanitized[i]; sanitized[i] = sanitized[j]; sanitized[j] = tempItem
            val tempChar = chars[i]; chars[i] = chars[j]; chars[j] = tempChar
        }
        // The anchor song always comes first and is not part of the letter check.
        return listOf(current) + sanitized
    }

    /** Replace the queue with the songs of a recent playback and play the track at [index]. */
    fun replaceQueueAt(rp: RecentPlayback, index: Int) {
        // Replaces the queue with the recent playback's songs and plays the clamped index. It does
        // not reorder the recent list or save the state.
        if (rp.songs.isEmpty()) return
        val i = index.coerceIn(0, rp.songs.size - 1)
        var st = _state.value.copy(queue = rp.songs, currentIndex = i)
        _state.value = st
        playQueueItem(i)
    }

    /** Insert a song right after the current track and play it; if it is already queued, play that entry instead. */
    fun playNext(song: Song2) {
        // Without a player nothing happens, including the change to the recommendations.
        player ?: return
        val cur = _state.value
        val songId = song.id
        // Outside playlist and liked-only views, a song not already recommended is added to the
        // recommendations, which are cut to the last 20. The version is raised so the UI sees the
        // change.
        if (!cur.onlyLiked && cur.activePlaylistId == null &&
            !cur.recommendations.any { song -> song.id == songId }
        ) {
            val queued = cur.recommendations
            val merged = queued + song
            val base = merged.takeLast(20)
            val updatedState = _state.value.copy(
                recommendations = base,
                recommendationsVersion = cur.recommendationsVersion + 1
            )
            _state.value = updatedState
        }
        val list = _state.value.queue
        val alreadyPlaying = list.indexOfFirst { song2 -> song2.id == songId }
        // A song already in the queue is played where it is rather than added a second time.
        if (alreadyPlaying >= 0) {
            playQueueItem(alreadyPlaying)
            return
        }
        // Goes right after the current song. For example, currentIndex 4 inserts at 5, and -1
        // inserts at 0. The clamp keeps the index within 0..size.
        val insertIndex = (_state.value.currentIndex + 1).coerceIn(0, list.size)
        val curState = _state.value
        val newQueue = list.toMutableList()
        newQueue.add(insertIndex, song)
        val st = curState.copy(queue = newQueue)
        _state.value = st
        playQueueItem(insertIndex)
    }

    // ---- PlayerViewModel.9
    fun updateQuery(query: String, openLoginPrompt: Boolean) {
        // loginPromptTick is raised on each call, so the UI reacts even when the query did not
        // change.
        val nextPromptTick = _uiState.value.loginPromptTick + 1
        val nextState = _uiState.value.copy(globalQuery = query, loginPromptTick = nextPromptTick).let {
            if (openLoginPrompt) it.copy(showNeteaseLogin = true) else it
        }
        _uiState.value = nextState
        // Start the QR login when the prompt opens without saved tokens and no code is shown yet.
        if (openLoginPrompt &&
            (Session.cookie.isBlank() || Session.csrf.isBlank()) &&
            _uiState.value.neteaseQrContent.isBlank()
        ) {
            // Any running poll is cancelled first, so only one poll updates the QR code.
            neteaseQrJob?.cancel()
            neteaseQrJob = viewModelScope.launch(ioDispatcher) {
                pollNeteaseQrLogin()
            }
        }
    }

    /**
     * Hands every liked id and the library's id-to-song map to pendingSync. With no liked ids it
     * returns without starting anything.
     */
    fun prefetchItems() {
        val songsById = _uiState.value.allSongs.associateBy { it.id }
        val positiveIds = _uiState.value.likedSongIds.toList()
        if (positiveIds.isEmpty()) {
            return
        }
        viewModelScope.launch {
            songsRepository.prefetchLikedSongs(positiveIds, songsById)
        }
    }

    /**
     * Loads the queue into the player at [index] and [startPositionMs]. If the player is already
     * on that song and can play, only the songs around it are rearranged, so playback goes on
     * without a reload.
     */
    fun playAt(startPositionMs: Long, index: Int) {
        val player = player ?: return
        val queue = _uiState.value.queue
        // An empty queue stops the player and sets queueIndex to -1.
        if (queue.isEmpty()) {
            player.stop()
            _uiState.value = _uiState.value.copy(queueIndex = -1)
            return
        }
        val safeIndex = index.coerceIn(0, queue.lastIndex)
        // currentSession().songId is compared as a number with the id of the target song, so a
        // non-numeric id always leads to a full reload.
        val expectedPlaybackId = player.currentSession()?.songId?.toLongOrNull()
        if (expectedPlaybackId != null &&
            queue.getOrNull(safeIndex)?.id == expectedPlaybackId &&
            player.canPlay()
        ) {
            reorderQueue(player, queue, safeIndex)
            _uiState.value = _uiState.value.copy(queueIndex = safeIndex)
            return
        }
        // With shuffle on, the target song is moved to the front, so the player starts at 0 while
        // queueIndex keeps the index in the state's queue.
        val random = _uiState.value.shuffle
        val centerSongId = if (random) {
            queue[safeIndex].id
        } else {
            null
        }
        val shuffledQueue = shuffleQueueAroundSong(queue, centerSongId)
        val initialIndex = if (random) {
            0
        } else {
            safeIndex
        }
        val playerQueue = shuffledQueue.map { song -> song.toMediaItem() }
        player.setQueue(playerQueue, initialIndex, startPositionMs)
        player.prepare()
        _uiState.value = _uiState.value.copy(queueIndex = safeIndex)
        // Plays only on the first load after connection, when the saved state said it was playing.
        // The flag is cleared first, so later loads do not start playback by themselves.
        if (isPlaying) {
            isPlaying = false
            player.play()
        }
    }

    /**
     * Rebuilds the player's queue around the current song in the current shuffle order. If the
     * player is already on that song, only the songs around it are rearranged. Otherwise the queue
     * is set again at the song's index, keeping the player's position.
     */
    fun skipToNext() {
        val player = player ?: return
        val queue = _uiState.value.queue
        if (queue.isEmpty()) return
        val currentSong = _uiState.value.currentSong
        val shuffledQueue = shuffleQueueAroundSong(
            queue,
            currentSong?.id.takeIf { _uiState.value.shuffle },
        )
        // A current song that is not in the queue gives -1, which is clamped to 0.
        var nextIndex = shuffledQueue
            .indexOfFirst { song ->
                currentSong?.let { current -> song.id == current.id } == true
            }
            .coerceAtLeast(0)

        val expectedPlaybackId = player.currentSession()?.songId?.toLongOrNull()
        if (expectedPlaybackId != null &&
            shuffledQueue.getOrNull(nextIndex)?.id == expectedPlaybackId &&
            player.canPlay()
        ) {
            reorderQueue(player, shuffledQueue, nextIndex)
            return
        }

        val playerQueue = shuffledQueue.map { song -> song.toMediaItem() }
        player.setQueue(playerQueue, nextIndex, initialPositionMs = player.getPositionMs().coerceAtLeast(0L))
        player.prepare()
    }

    /**
     * The library, narrowed to the selected folders when there are any. The recommendations and
     * the random seeds are picked from this list.
     */
    fun getVisibleItems(): List<Song> {
        var source = _uiState.value.allSongs
        val selectedFolders = _uiState.value.selectedFolders
        if (selectedFolders.isNotEmpty()) {
            source = source.filter { selectedFolders.contains(it.folder) }
        }
        return source
    }

    // Stores remote liked songs whose ids are not yet known locally.
    fun removeStaleItems(remoteLikedSongs: List<Song>) {
        // Nothing happens for an empty list or when the store has no cloud liked ids.
        if (remoteLikedSongs.isEmpty()) {
            return
        }
        val remoteLikedIds = likedSongsStore.getCloudLikedIds()
        if (remoteLikedIds.isEmpty()) {
            return
        }
        val knownLikedSongIds = likedSongsStore.getAllSongs().mapTo(HashSet()) { it.id }
        // With no liked songs stored yet, every cloud liked id counts as missing. Otherwise only
        // the ids not yet stored do.
        val staleCloudIds = if (knownLikedSongIds.isEmpty()) {
            remoteLikedIds.toSet()
        } else {
            remoteLikedIds.filterTo(LinkedHashSet()) { id -> id !in knownLikedSongIds }
        }
        if (staleCloudIds.isEmpty()) {
            return
        }
        // Only songs present in [remoteLikedSongs] can be stored. Ids with no song there stay
        // missing until a later call.
        val liveSongIds = remoteLikedSongs.filter { song ->
            song.id in staleCloudIds
        }
        liveSongIds.forEach(likedSongsStore::addLikedSong)
        _uiState.value = _uiState.value.copy(likedSongs = likedSongsStore.getAllSongs())
    }

    fun loadRandomSample() {
        // With no playlist or liked-only view, the online refresh runs. Otherwise three random
        // visible songs seed the similar-song lookup.
        val idle = _uiState.value.activePlaylistId == null && !_uiState.value.onlyLiked
        // refreshing guards against overlapping refreshes. It is checked again inside the
        // coroutine, since it may have changed before the launch ran.
        if (idle && !_uiState.value.refreshing) {
            viewModelScope.launch {
                if (!_uiState.value.refreshing) {
                    syncWithSubsonic(showLoading = true)
                }
            }
        } else {
            if (_uiState.value.refreshing) {
                return
            }
            // refreshing is set before the seeds are taken, so a second tap returns at the check
            // above.
            _uiState.value = _uiState.value.copy(refreshing = true)
            val items = getVisibleItems()
            val randomSeeds = items.toMutableList()
            Collections.shuffle(randomSeeds)

            val seedSongs = randomSeeds.take(3)
            viewModelScope.launch {
                refreshFromSeeds(seedSongs)
            }
        }
    }

    // ---- PlayerViewModel.10
    internal fun updateTracks() {
        // Returns without cachedSongs. Otherwise the statistics for the report's current range are
        // rebuilt from them and the library.
        val base = cachedSongs ?: return
        val allSongs = stateFlow.value.allSongs
        val report = stateFlow.value.report

        val s0 = stateFlow.value
        stateFlow.value = s0.copy(
            stats = SongStore.buildStats(base, allSongs, report.range)
        )
    }

    fun updateDarkMode() {
        // The night bits of uiMode are masked and compared with UI_MODE_NIGHT_YES, so "not set"
        // counts as light.
        val isNight = (getApplication<Application>().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(isDarkMode = isNight)
    }

    fun renamePlaylist(newName: String, playlistId: Long) {
        // Runs under ApiClient2.lock, so a rename does not mix with other writes to the playlist
        // names.
        synchronized(ApiClient2.lock) {
            val current = ApiClient2.playlistNames
            // An unknown id leaves everything as it was. A blank name becomes a default name that
            // carries the id.
            if (!current.containsKey(playlistId)) return@synchronized
            current[playlistId] = newName.trim().ifBlank { "歌单 $playlistId" }
            ApiClient2.playlistNames = current
            // cachedNames is cleared so that the next read is built from the new names.
            ApiClient2.cachedNames = null
        }
        clearError2()
    }

    fun resetLyricOffset() {
        prefs.edit().putLong("lyric_offset", 0L).apply()
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(lyricOffsetMs = 0)
    }

    /**
     * Fills the NetEase home sections from the cached JSON under the toplists, recommend and mine
     * keys. If all three are empty, the state is left alone.
     */
    fun refreshPlaylistSections() {
        val toplists = loadCachedPlaylists("toplists")
        val recommend = loadCachedPlaylists("recommend")
        val mine = loadCachedPlaylists("mine")
        if (toplists.isEmpty() && recommend.isEmpty() && mine.isEmpty()) return
        val s0 = stateFlow.value
        // A section whose cache is empty keeps what the state already shows.
        stateFlow.value = s0.copy(
            neteaseToplists = toplists.ifEmpty { s0.neteaseToplists },
            neteaseRecPlaylists = recommend.ifEmpty { s0.neteaseRecPlaylists },
            neteaseMyPlaylists = mine.ifEmpty { s0.neteaseMyPlaylists }
        )
    }

    fun saveSelectedFolders(folders: Set<String>) {
        // Comma-joined, the format init splits when it reads selected_folders.
        prefs.edit().putString("selected_folders", folders.joinToString(",")).apply()
    }

    /**
     * Shows the NetEase playlist sheet as loading for [id], with its source set to playlists.
     * rebuildPlaylistTracks then fills the tracks.
     */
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
        viewModelScope.launch { rebuildPlaylistTracks(name, id) }
    }

    /**
     * Same as addPlaylist for a chart, with the source set to toplist and a subtitle marking it as
     * a chart.
     */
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
        viewModelScope.launch { rebuildChartTracks(name, id) }
    }

    /**
     * A null id is saved as -1, which init reads as no active playlist. The liked-only view is
     * turned off, since the two views exclude each other.
     */
    fun setActivePlaylist(id: Long?) {
        val s0 = stateFlow.value
        stateFlow.value = s0.copy(activePlaylistId = id, onlyLikedView = false)
        prefs.edit().putLong("active_playlist_id", id ?: -1L).putBoolean("only_liked_view", false).apply()
        refreshList(true, false)
    }

    /** 通用请求：在 IO 调度器上执行，失败时返回错误提示文本 */
    internal suspend fun fetchContent(url: String): String =
        runCatching { withContext(Dispatchers.IO) { ApiClient.getRaw(url) } }
            .getOrElse { "网络错误，请稍后重试" }

    /**
     * 把头像从授权 Uri 拷贝到 app 私有目录 filesDir/avatar_<时间戳>.<ext>，并写入状态。
     * 失败返回 false。成功时清理旧的本地头像文件。
     */
    fun saveAvatar(uri: Uri): Boolean {
        val app = getApplication<Application>()
        val saved = runCatching {
            // The extension is taken from the MIME type: image/png gives png, and an unknown or
            // blank type gives jpg. The time stamp in the name makes each copy a new file.
            val ext = app.contentResolver.getType(uri)?.substringAfter('/', "")?.takeIf { it.isNotBlank() } ?: "jpg"
            val target = File(app.filesDir, "avatar_${System.currentTimeMillis()}.$ext")
            app.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            target.absolutePath
        }.getOrNull()
        if (saved.isNullOrEmpty()) return false
                // 清理旧的本地头像文件（http 开头的远程头像不删）
                val prior = stateFlow.value.avatarPath
                // The previous local file is deleted only after the new copy has a path. Values
                // starting with http are remote and are kept.
                if (!prior.isNullOrBlank() && !prior.startsWith("http")) {
                    runCatching { File(prior).delete() }
                }
                ApiClient2.storeAvatar(app, saved)
                val s0 = stateFlow.value
                stateFlow.value = s0.copy(
                    avatarPath = saved,
                )
                return true
    }

    // ---- PlayerViewModel.11
    fun setUserName(name: String) {
        // The new name goes into ApiClient2, its prefs and the state, so the three agree.
        val application = getApplication<Application>()
        ApiClient2.name = name
        ApiClient2.prefs(application).edit().putString("name", name).apply()
        _state.value = _state.value.copy(userName = name)
    }

    fun setAvatarFromUri(uri: Uri) {
        // With a cloud avatar set, the image goes through saveAvatar. Otherwise it becomes the
        // local profile avatar under a local_avatar_ file name.
        if (ApiClient2.avatar.isNotBlank()) {
            saveAvatar(uri)
        } else {
            val context: Context = getApplication<Application>()
            // 將選取的圖片複製到 app 私有目錄，失敗時得到 null
            val path = runCatching {
                val type = context.contentResolver.getType(uri)
                val extension = type?.substringAfter('/', "")?.takeIf { it.isNotBlank() } ?: "jpg"
                val file = File(context.filesDir, "local_avatar_" + System.currentTimeMillis() + "." + extension)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                file.absolutePath
            }.getOrNull()
            if (!path.isNullOrEmpty()) {
                val oldPath = _state.value.localAvatar
                // The old local file is deleted only after the new one was copied. Remote http
                // values are left alone.
                if (oldPath.isNotBlank() && !oldPath.startsWith("http")) {
                    runCatching { File(oldPath).delete() }
                }
                // 同步到 ApiClient2
                ApiClient2.localAvatarPath = path
                // 寫入本地個人資料 prefs
                context.getSharedPreferences("jun_local_profile", Context.MODE_PRIVATE)
                    .edit().putString("avatar_path", path).apply()
                _state.value = _state.value.copy(localAvatar = path)
            }
        }
    }

    // ── Bass Haptics ────────────────────────────────────────
    fun setBassHapticsIntensity(value: Int) {
        // Intensity is kept within 0..2 before it is saved, passed to Haptics and published.
        val v = value.coerceIn(0, 2)
        prefs.edit().putInt("bass_haptics_intensity", v).apply()
        Haptics.intensity = v
        app.audio.Haptics.intensity = v
        _state.value = _state.value.copy(bassHapticsIntensity = v)
    }

    fun setBassHapticsPulseMs(value: Int) {
        // Pulse length is kept within 1..30 ms, the same range init reads.
        val v = value.coerceIn(1, 30)
        prefs.edit().putInt("bass_haptics_pulse_ms", v).apply()
        Haptics.durationMs = v
        _state.value = _state.value.copy(bassHapticsPulseMs = v)
    }

    fun setBassHapticsSensitivity(value: Int) {
        // Sensitivity is kept within 1..10 and stored in Haptics.repeatCount.
        val v = value.coerceIn(1, 10)
        prefs.edit().putInt("bass_haptics_sensitivity", v).apply()
        Haptics.repeatCount = v
        _state.value = _state.value.copy(bassHapticsSensitivity = v)
    }

    fun setCustomBackground(uri: Uri?) {
        // A null uri removes the custom background from prefs and the state.
        if (uri == null) {
            prefs.edit().remove("custom_bg_uri").apply()
            _state.value = _state.value.copy(customBackground = null)
        } else {
            val context: Context = getApplication<Application>()
            runCatching {
                // A persistable read grant lets the saved uri still be read after a restart. If
                // the provider refuses, the uri is saved anyway.
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            prefs.edit().putString("custom_bg_uri", uri.toString()).apply()
            _state.value = _state.value.copy(customBackground = uri.toString())
        }
    }

    fun confirmDownloadPath() {
        // favoritesManager is this view model, so this writes to the same prefs and state.
        val manager = favoritesManager
        PrefsHelper.putBoolean(manager.prefs, "download_path_confirmed", true)
        val managerState = manager.state
        managerState.value = managerState.value.copy(downloadPathConfirmed = true)
    }

    fun setUiLayout(layout: LayoutStyle) {
        prefs.edit().putString("ui_layout", layout.name).apply()
        _state.value = _state.value.copy(layout = layout)
        // 切換到非 LIST 版面且尚未選取歌曲時，從第一首開始
        if (layout != LayoutStyle.LIST && _state.value.currentIndex < 0 && _state.value.queue.isNotEmpty()) {
            _state.value = _state.value.copy(currentIndex = 0)
        }
    }

    // ---- PlayerViewModel.12
    fun setOnlyLikedView(enabled: Boolean) {
        // The playlist id is saved as -1 at the same time, since the liked-only view and a
        // playlist exclude each other.
        stateFlow.value = stateFlow.value.copy(onlyLikedView = enabled)
        prefs.edit().putBoolean("only_liked_view", enabled).putLong("active_playlist_id", -1L).apply()
        refreshList(true, false)
    }

    fun setMode(m: ComposeLocals.ThemeMode) {
        // Saved under mode, the key init reads with LIGHT as the default.
        prefs.edit().putString("mode", m.name).apply()
        stateFlow.value = stateFlow.value.copy(mode = m)
    }

    fun setLyricAlign(index: Int) {
        // The value is kept within 0..2, the same range init uses for lyric_align.
        val safe = index.coerceIn(0, 2)
        prefs.edit().putInt("lyric_align", safe).apply()
        stateFlow.value = stateFlow.value.copy(lyricAlign = safe)
    }

    // ---------- Recently played ----------
    fun recentSongs(limit: Long): ArrayList<Song2> {
        // Lookup by id in the current list, falling back to ErrorCacheStore
        val map = HashMap<Long, Song2>().also { m ->
            state.value.allSongs.forEach { m[it.id] = it }
        }
        // Recent ids come from ApiClient2. Each is resolved from the current library first, then
        // through ErrorCacheStore, and ids found in neither are left out.
        return ApiClient2
            .fetchRecentIds(limit)
            .mapNotNullTo(ArrayList()) { id -> map[id] ?: ErrorCacheStore.findKnownSong(id) }
    }

    fun setRowSize(index: Int) {
        // The value is kept within 0..2, the same range init uses for row_size.
        val safe = index.coerceIn(0, 2)
        prefs.edit().putInt("row_size", safe).apply()
        stateFlow.value = stateFlow.value.copy(rowSize = safe)
    }
    fun setVisualizerEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("visualizer_enabled", enabled).apply()


        // 1️⃣ Drive the FFT flag directly from the toggle.
        SpectrumAnalyzer.fftEnabled = enabled

        // 2️⃣ When turning FFT **off**, clear any stale spectrum data.
        //     We keep loudnessEnabled untouched here.
        if (!enabled) {
            SpectrumAnalyzer.bandLevels = FloatArray(36)   // all zeros
            SpectrumAnalyzer.bandCount = 0
        }

        // 3️⃣ Master “enabled” flag = FFT OR loudness is on.
        SpectrumAnalyzer.enabled = SpectrumAnalyzer.fftEnabled || SpectrumAnalyzer.loudnessEnabled

        // 4️⃣ If the whole visualiser is now off, zero the loudness bars too.
        if (!SpectrumAnalyzer.enabled) {
            SpectrumAnalyzer.rms = 0f
            SpectrumAnalyzer.averageLevel = 0f
        }

        // 5️⃣ Propagate to UI state.
        stateFlow.value = stateFlow.value.copy(visualizerEnabled = enabled)
    }

    fun setUiWallHorizontal(enabled: Boolean) {
        prefs.edit().putBoolean("ui_wall_horizontal", enabled).apply()
        stateFlow.value = stateFlow.value.copy(uiWallHorizontal = enabled)
    }

    // ---- PlayerViewModel.13
    fun onTrackChanged() {
        // Reads the player's current item, updates the play statistics of the song that ended,
        // starts tracking the new one, and mirrors the index, playing flag, position and duration
        // into the state. Without a player it does nothing.
        val p = player ?: return

        val mediaId = p.currentMediaItem()?.mediaId?.toLongOrNull()

        // The index is found by id in the state's queue, since a shuffled player order differs
        // from it. The player's own index is the fallback.
        val newSongIdx = if (mediaId != null) {
            val idx = stateFlow.value.queue.indexOfFirst { it.id == mediaId }
            if (idx >= 0) idx else p.currentMediaItemIndex()
        } else {
            p.currentMediaItemIndex()
        }
        val newSong = stateFlow.value.queue.getOrNull(newSongIdx)

        // If the song found at that index has a different id than the player's item, the state and
        // the player are not in sync yet, so the method returns and changes nothing.
        if (newSong != null && mediaId != null && newSong.id != mediaId) {
            return
        }

        // The previous song is closed out only when it was a real song (id 0 or more) and a
        // different song has started.
        if (newSong != null &&
            newSong.id != currentSongId &&
            currentSongId >= 0L) {
            val elapsedSinceLast =
                if (lastProgressTime > 0)
                    SystemClock.elapsedRealtime() - lastProgressTime
                else 0L
            // Listened time of the song that is ending
            val listenMs  = activePlaylistId + elapsedSinceLast
            val songDur   = stateFlow.value.allSongs.firstOrNull { it.id == currentSongId }
                                ?.durationMs ?: 0L
            val idToWrite = currentSongId

            // The SongStore count maps are read, copied, updated, written to prefs and put back
            // under SongStore.lock, so two changes cannot lose each other's counts. A missing
            // cache is loaded from prefs first.
            synchronized(SongStore.lock) {
                val playCounts       = SongStore.playCounts      ?.toMutableMap()
                                       ?: SongStore.loadCountMap("play_counts").toMutableMap()
                val skipCounts       = SongStore.cachedCounts    ?.toMutableMap()
                                       ?: SongStore.loadCountMap("skip_counts").toMutableMap()
                val lastPlayed       = SongStore.lastPlayed      ?.toMutableMap()
                                       ?: SongStore.loadLastPlayed().toMutableMap()
                val totalPlayed      = SongStore.totalPlayedMs   ?.toMutableMap()
                                       ?: SongStore.loadCountMap("total_played_ms")
                                              .mapValues { it.value.toLong() }.toMutableMap()
                val incompleteStarts = SongStore.incompleteCounts?.toMutableMap()
                                       ?: SongStore.loadCountMap("incomplete_counts").toMutableMap()

                totalPlayed[idToWrite] = (totalPlayed[idToWrite] ?: 0L) + listenMs.coerceAtLeast(0L)

                // Under a quarter of the song counts as a skip, 30 s or more as a play
                when {
                    // A quarter of the length is checked first. For a 200 s song, 40 s of
                    // listening is below 50 s and counts as a skip even though it is over 30 s,
                    // while 60 s counts as a play. Songs of unknown length only count as plays.
                    songDur > 0 && listenMs < songDur * 0.25f -> {
                        incompleteStarts[idToWrite] = (incompleteStarts[idToWrite] ?: 0) + 1
                        skipCounts[idToWrite]       = (skipCounts[idToWrite]       ?: 0) + 1
                    }
                    listenMs >= 30_000L -> {
                        playCounts[idToWrite] = (playCounts[idToWrite] ?: 0) + 1
                    }
                }
                lastPlayed[idToWrite] = System.currentTimeMillis()

                SongStore.prefs.edit()
                    .also { editor ->
                        SongStore.putCountMap(editor, "play_counts",       playCounts)
                        SongStore.putCountMap(editor, "skip_counts",        skipCounts)
                        SongStore.putCountMap(editor, "total_played_ms",
                            totalPlayed.mapValues { it.value.toInt() })
                        SongStore.putCountMap(editor, "incomplete_counts", incompleteStarts)
                        SongStore.putLastPlayed(editor, lastPlayed)
                    }
                    .apply()

                SongStore.playCounts        = playCounts
                SongStore.cachedCounts      = skipCounts
                SongStore.lastPlayed        = lastPlayed
                SongStore.totalPlayedMs     = totalPlayed
                SongStore.incompleteCounts  = incompleteStarts
            }

            ApiClient2.nowPlaying = null

            // The listen is sent to the cloud only with an account token and a positive time. The
            // song is looked up in the queue, then in the library.
            if (!ApiClient2.token.isNullOrBlank() && listenMs > 0) {
                val finishedSong = stateFlow.value.queue.firstOrNull { it.id == currentSongId }
                    ?: stateFlow.value.allSongs.firstOrNull { it.id == currentSongId }
                if (finishedSong != null) {
                    viewModelScope.launch(ioDispatcher) {
                        CloudStore.submitListen(finishedSong, listenMs)
                    }
                }
            }
        }

        // Start tracking the new song
        if (newSong != null && newSong.id != currentSongId) {
            // Tracking restarts for the new song. The elapsed clock runs only if the player is
            // already playing.
            currentSongId    = newSong.id
            activePlaylistId = 0L
            lastProgressTime = if (p.isPlaying())
                SystemClock.elapsedRealtime() else 0L
            // Wrapped in runCatching, so a telemetry failure does not stop the state update below.
            runCatching {
                val application = getApplication<Application>()
                val title = newSong.title
                val now = System.currentTimeMillis()
                // At most one "play" event every five minutes
                if (now - Telemetry.lastPlayEventMs >= 300_000L) {
                    Telemetry.lastPlayEventMs = now
                    Telemetry.recordEvent(application, "play", title, 0, "")
                }
            }
            stateFlow.value = stateFlow.value.copy(
                currentSongIndex = newSongIdx
            )
            // Saved without the throttle, so the new song is on disk at once.
            savePlaybackState(false)
        }

        // This mirror runs on every call, whether or not the song changed.
        stateFlow.value = stateFlow.value.copy(
            currentSongIndex   = newSongIdx,
            isPlaying          = p.isPlaying(),
            positionMs         = p.currentPosition(),
            durationMs         = p.duration().coerceAtLeast(0L)
        )
    }

    /**
     * Runs the favourites sync in viewModelScope and then clears accountBusy.
     */
    fun launchSync() {
        viewModelScope.launch { syncState() }
    }

    /**
     * Keeps the player's current item and rebuilds the items before and after it in [candidates]'
     * shuffle order, without reloading the playing song. [currentIdx] must be a valid index into
     * candidates. For example, the order A B C D E with the song at C adds D, E after it and
     * inserts A, B before it.
     */
    fun reorderQueue(p: app.playback.LoadState, candidates: List<Song2>, currentIdx: Int) {
        val shuffled = shuffleQueueAroundSong(candidates, if (stateFlow.value.shuffle) candidates[currentIdx].id else null)
        val realIdx = shuffled.indexOfFirst { it.id == candidates[currentIdx].id }
        val noShuffleRealIdx = if (realIdx >= 0) realIdx else 0

        val curIdx = p.currentMediaItemIndex()
        val sz = p.currentTimeline().windowCount
        // The items after the current one are removed first, then those before it, so the current
        // item ends up alone at index 0.
        if (curIdx + 1 < sz) {
            p.removeMediaItems(curIdx + 1, sz)
        }
        if (curIdx > 0) {
            p.removeMediaItems(0, curIdx)
        }

        // Rebuild the queue around the item that keeps playing
        val after = shuffled.drop(noShuffleRealIdx + 1)
        val before = shuffled.take(noShuffleRealIdx)
        if (after.isNotEmpty()) p.addMediaItems(after.map { toMediaItem(it) })
        if (before.isNotEmpty()) p.insertMediaItems(0, before.map { toMediaItem(it) })
    }

    // ---- PlayerViewModel.14
    fun toggleLike(songId: Long) {
        val current = stateFlow.value

        // Look the song up in each list in turn
        var likedSong = current.allSongs.firstOrNull { it.id == songId }

        if (likedSong == null) {
            likedSong = current.queue.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.searchResults.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.recommendations.firstOrNull { it.id == songId }
        }
        if (likedSong == null) {
            likedSong = current.likedSongs.firstOrNull { it.id == songId }
        }

        // The id is switched in the local store first. The return value tells whether the song is
        // now liked, and the remote calls below use it.
        val isNowLiked = app.music.SongStore.toggleLike(songId)

        if (isNowLiked) {
            if (likedSong != null) {
                app.music.SongStore.addLikedSong(likedSong)
            }
        } else {
            app.music.SongStore.removeLikedSong(songId)
        }

        stateFlow.value = stateFlow.value.copy(
            likes = app.music.SongStore.getLikes(),
            likedSongs = app.music.SongStore.getLikedSongs(),
            likeNotice = if (isNowLiked) "已添加到我喜欢" else "已取消喜欢",
            likeNoticeTick = stateFlow.value.likeNoticeTick + 1
        )
        shuffleRecommendations()

        // The liked-only list is rebuilt so that an unliked song leaves it at once.
        if (stateFlow.value.onlyLiked) {
            refreshList(false, false)
        }

        // With an account token, the favourite flag is set in the cloud as well.
        if (!ApiClient2.token.isBlank() && likedSong != null) {
            viewModelScope.launch {
                setFavoriteFlag(likedSong, isNowLiked)
            }
        }

        // With a NetEase cookie and uid and a song id, the NetEase star is set too, on the Default
        // dispatcher.
        if (!ApiClient.cookie.isBlank() && !ApiClient.uid.isBlank() &&
            likedSong != null && !likedSong.songId.isBlank()
        ) {
            viewModelScope.launch(Dispatchers.Default) {
                cookieSetLambda(likedSong, isNowLiked)
            }
        }
    }
    /**
     * Sets the star on the IO dispatcher, and only when songId parses as a number.
     */
    suspend fun cookieSetLambda(likedSong: Song, isNowLiked: Boolean) {
        val songIdLong = likedSong.songId.toLongOrNull()
        if (songIdLong != null) {
            withContext(Dispatchers.IO) {
                ApiClient.setSongStar(likedSong, isNowLiked)
            }
        }
    }

    /**
     * Sets isResuming. When it turns on, the report for the current range is loaded as well.
     */
    fun setLoading(loading: Boolean) {
        stateFlow.value = stateFlow.value.copy(
            isResuming = loading
        )

        if (loading) {
            loadReport(stateFlow.value.report.range)
        }
    }

    /**
     * Picks three random songs from the visible list as the recommendations. The version is raised
     * so the UI sees a new pick even if the songs match. An empty list leaves the old ones.
     */
    fun shuffleRecommendations() {
        val pool = getVisibleItems()
        if (pool.isEmpty()) return
        val shuffled = pool.toMutableList()
        Collections.shuffle(shuffled)
        val selection = shuffled.take(3)
        stateFlow.value = stateFlow.value.copy(
            recommendations = selection,
            recommendationsVersion = stateFlow.value.recommendationsVersion + 1
        )
    }

    fun searchSongs(query: String) {
        stateFlow.value = stateFlow.value.copy(
            searchQuery = query
        )

        // The previous search job is cancelled, so a slower older request cannot overwrite newer
        // results.
        searchJob?.cancel()

        // A blank query clears every tab's results and the loading flag, then returns.
        if (query.isBlank()) {
            stateFlow.value = stateFlow.value.copy(
                searchResults = emptyList(),
                searchTabLoading = false,
                qqSearchResults = emptyList(),
                neteaseSearchResults = emptyList(),
                kugouSearchResults = emptyList()
            )
            return
        }

        val key = query.trim()
        if (key.isEmpty()) return

        stateFlow.value = stateFlow.value.copy(searchTabLoading = true)

        val currentTab = stateFlow.value.searchTab

        // The search runs for the tab that is open at the moment the search starts.
        searchJob = viewModelScope.launch {
            pageRefreshCoroutine(currentTab, this@PlayerViewModel, key)
        }
    }

    /**
     * Tab 0 searches online, 1 and 3 go through the same online search under other names, 2 the
     * NetEase pages, 4 the loaded library, and 5 the online search with the format filter. Any
     * other tab number does nothing.
     */
    suspend fun pageRefreshCoroutine(
        currentTab: Int,
        viewModel: PlayerViewModel,
        key: String
    ) {
        when (currentTab) {
            0 -> { // 在线搜索
                viewModel.searchQueryOnline(key, false)
            }

            1 -> { // QQ音乐搜索
                viewModel.searchQueryTencent(key, 1)
            }

            2 -> { // 网易搜索
                viewModel.searchQueryNetease(key, false)
            }

            3 -> { // 酷狗搜索
                viewModel.searchQueryKugou(key, 1)
            }

            4 -> { // 本地搜索
                viewModel.searchLocal()
            }

            5 -> { // 无损音乐
                viewModel.searchQueryLosslessOnline(key, false)
            }
        }
    }

    // ---- members the UI and the other parts call that none of the parts defined

    @JvmName("songToMediaItem")
    private fun Song2.toMediaItem(): MediaItem = toMediaItem(this)

    /** The settings holder confirmDownloadPath writes through: this view model. */
    private val favoritesManager: PlayerViewModel get() = this

    /** The application as a Context. */
    val appContext: Context get() = getApplication<Application>()

    /**
     * The application as a Context, the same object appContext returns.
     */
    fun getContext(): Context = getApplication<Application>()

    /** The local playlists, read again after a playlist was created, renamed, changed or deleted. */
    fun clearError2() {
        // Reads the local playlists again from ApiClient2 into the state.
        _state.value = _state.value.copy(playlists = ApiClient2.loadPlaylists())
    }

    suspend fun loadPlaylists() {
        clearError2()
    }

    fun reloadPlaylists() {
        clearError2()
    }

    /** A short message; with [openLogin] the NetEase login prompt opens with it. */
    fun showMessage(text: String, openLogin: Boolean) {
        // This method can open the login prompt but never closes it. The tick is raised, so the
        // same text shows again.
        val s = _state.value
        _state.value = s.copy(
            loginPrompt = text,
            loginPromptTick = s.loginPromptTick + 1,
            showNeteaseLogin = s.showNeteaseLogin || openLogin
        )
    }

    private fun updateStatus(text: String, openLogin: Boolean) = showMessage(text, openLogin)

    /** Loads the library (the cached one first); after a NetEase login or a cache clear. */
    fun loadInitialData() {
        // Runs loadLibrary in viewModelScope, cached songs first.
        viewModelScope.launch { loadLibrary() }
    }

    // -- own account

    /** Pulls the account's favourites into the local likes, then ends the "同步中…" state. */
    suspend fun syncState() {
        // The favourites sync runs first, and accountBusy is cleared only after it returns.
        syncFavorites(this)
        _state.value = _state.value.copy(accountBusy = false)
    }

    suspend fun syncAccount() = syncState()

    fun signOut() = logout()

    /** Keeps the profile an account call returned as the signed-in own account. */
    fun saveLoginUser(profile: Profile) {
        // A user id that is not a number keeps the uid already stored. The account is shown as
        // signed in.
        val context = getApplication<Application>()
        ApiClient2.saveSession(context, ApiClient2.token, profile.userId.toLongOrNull() ?: ApiClient2.uid, profile.nickname)
        ApiClient2.saveAvatar(context, profile.avatar)
        _state.value = _state.value.copy(
            accountName = profile.nickname,
            accountUserId = ApiClient2.uid,
            accountAvatar = profile.avatar,
            pendingAccountAction = null,
            cloudLoggedIn = true
        )
    }

    suspend fun createCloudPlaylist(name: String, playlistId: Long) = savePlanId(name, playlistId)

    /**
     * Runs FetchAppConfig inside its own coroutineScope.
     */
    suspend fun fetchRemoteConfig(): AppRemoteConfig? =
        coroutineScope { suspendLambda<AppRemoteConfig?>(FetchAppConfig(2, null))(this) }

    // -- NetEase login

    // The poll does its requests on the IO dispatcher itself and updates the state and the player
    // (refreshList) on the main thread, where the controller must be called.
    suspend fun pollQrLogin() = withContext(Dispatchers.Main) { loginPoll() }

    suspend fun pollNeteaseQrLogin() = withContext(Dispatchers.Main) { loginPoll() }

    /** A new QR code: the running poll stops and a new key is fetched and polled. */
    fun refreshQrCode() = startQrLogin()

    /** The user confirmed on the phone: when the poll has stopped, the code is polled again. */
    fun confirmLogin() {
        // A poll still running is left alone. Otherwise a new one starts on the IO dispatcher.
        if (qrLoginJob?.isActive == true) return
        qrLoginJob = viewModelScope.launch(ioDispatcher) { pollQrLogin() }
    }

    // -- NetEase lists

    suspend fun fetchDailyRecommend() = updateDailyRecommend(this)

    suspend fun fetchLikedSongs() = updateLikedSongs(this)

    suspend fun fetchMyPlaylists() = homeRecommendRefresher()

    /** The NetEase account's collection (收藏): its albums and artists, each of which opens its songs. */
    suspend fun fetchCollection() {
        // Albums are fetched first, then artists, both on the IO dispatcher. The state changes
        // only after both have returned.
        val albums = withContext(ioDispatcher) { ApiClient.fetchCollectedAlbums() }
        val artists = withContext(ioDispatcher) { ApiClient.fetchCollectedArtists() }
        _state.value = _state.value.copy(collectionAlbums = albums, collectionArtists = artists, collectionLoading = false)
    }

    suspend fun fetchSimilarSongs(song: Song2) = similarSongsLoader(song)

    suspend fun rebuildPlaylistTracks(name: String, id: String) = playlistUpdater(id, name)

    // updateChart's first parameter holds the chart's name (matched with the list title, PlaylistUpdateJob's label), its second the id.
    suspend fun rebuildChartTracks(name: String, id: String) = updateChart(name, id)

    /** Reloads the NetEase home sections: the cached ones first, then my and recommended playlists and the charts. */
    fun refreshHome() {
        // The cached sections show at once, then two coroutines refresh the user's playlists and
        // recommendations and the charts in parallel.
        refreshPlaylistSections()
        viewModelScope.launch { homeRecommendRefresher() }
        viewModelScope.launch { topListsRefresher() }
    }

    /**
     * Runs on the caller's thread. Any failure gives an empty list.
     */
    fun userPlaylists(userId: Any?): List<PlaylistItem> =
        runCatching { ApiClient.fetchUserPlaylists(userId.toString()) }.getOrDefault(emptyList())

    /**
     * Any failure in the recommendation lambda gives an empty list.
     */
    suspend fun recommendPlaylists(): List<PlaylistItem> =
        runCatching { coroutineScope { suspendLambda<List<PlaylistItem>>(LoadDefaultsSuspendLambda(2, null))(this) } }
            .getOrDefault(emptyList())

    /**
     * Any failure in the chart lambda gives an empty list.
     */
    suspend fun toplists(): List<PlaylistItem> =
        runCatching { coroutineScope { suspendLambda<List<PlaylistItem>>(LoadAllSuspendLambda(2, null))(this) } }
            .getOrDefault(emptyList())

    fun putPlaylists(key: String, playlists: List<PlaylistItem>) = cacheHomePlaylists(key, playlists)

    /**
     * Only PlaylistItem entries of [items] are kept. Anything else is dropped before caching.
     */
    fun saveList(key: String, items: List<*>) = cacheHomePlaylists(key, items.filterIsInstance<PlaylistItem>())

    /**
     * Loads a playlist's tracks through PlaylistSaveJob. Any failure gives an empty list.
     */
    suspend fun getPlaylistTracks(title: String, id: String): List<Song2> =
        runCatching { coroutineScope { suspendLambda<List<Song2>>(PlaylistSaveJob(title, id, null))(this) } }
            .getOrDefault(emptyList())

    /**
     * Any failure gives an empty list, so refreshFromSeeds skips that seed.
     */
    suspend fun similarSongs(song: Song2): List<Song2> =
        runCatching { coroutineScope { suspendLambda<List<Song2>>(SimilarSongs(song, null))(this) } }
            .getOrDefault(emptyList())

    // -- comments

    fun loadCommentPage(page: Int) = loadCommentsPage(page)

    /** Loads comment page [page] of [songId]: page 1 replaces the list, later pages add to it. */
    suspend fun fetchCommentsPage(page: Int, songId: String) {
        // MergePagesJob gets mode 1 for page 1 or below and 0 otherwise. The page number is stored
        // only if the same song's comments are still open.
        coroutineScope { MergePagesJob(if (page <= 1) 1 else 0, this@PlayerViewModel, songId)(this) }
        if (_state.value.commentsSongId == songId) _state.value = _state.value.copy(commentsPage = page)
    }

    /** Reloads the first comment page after a comment was posted ([mode] 1 replaces the list). */
    fun updateCommentStatus(mode: Int) {
        // Runs MergePagesJob for the song whose comments are open, with the mode given by the
        // caller.
        val songId = _state.value.commentsSongId
        viewModelScope.launch { MergePagesJob(mode, this@PlayerViewModel, songId)(this) }
    }

    /** Opens the comments of [song] (its NetEase id is the thread). */
    fun showComments(song: Song2) {
        // The song's NetEase id is used as the comment thread. A blank id leads to openComments'
        // message.
        openComments(Track(song.songId, song.title))
    }

    // -- search

    fun beginLoading() {
        _state.value = _state.value.copy(searching = true)
    }

    /** Filters the library list by [filter] (title, artist or album). */
    fun applyFilter(filter: String) {
        // The list on screen and the queue both follow the new filter.
        _state.value = _state.value.copy(searchQuery = filter)
        refreshList(false, false)
    }

    fun performSearch(query: String) = searchSongs(query)

    fun runSearch(query: String) = searchSongs(query)

    private suspend fun searchQueryOnline(key: String, lossless: Boolean) {
        val songs = runCatching { app.music.MusicRepository.fetchSongsCached(key, 100) }.getOrDefault(emptyList())
        // A result for an older query is dropped. If the search field changed while the fetch ran,
        // nothing is written.
        if (_state.value.searchQuery.trim() != key) return
        // With lossless set, songs whose format equals the online label are removed.
        _state.value = _state.value.copy(searchResults = if (lossless) songs.filter { it.format != "在线" } else songs, searching = false)
    }

    /**
     * Passes the negated flag on, so the tab 5 call with false turns the format filter on.
     */
    private suspend fun searchQueryLosslessOnline(key: String, lossless: Boolean) = searchQueryOnline(key, !lossless)

    private suspend fun searchQueryNetease(key: String, more: Boolean) {
        // NetEase results come from StringCheckPages.refreshPage. Only the searching flag is reset
        // here.
        StringCheckPages.refreshPage(this, 2, key)
        _state.value = _state.value.copy(searching = false)
    }

    private suspend fun searchQueryTencent(key: String, page: Int) = searchQueryOnline(key, false)

    private suspend fun searchQueryKugou(key: String, page: Int) = searchQueryOnline(key, false)

    /** Searches the loaded library by title, artist and album. */
    private fun searchLocal() {
        // Searches the loaded library by title, artist and album without a network call.
        val q = _state.value.searchQuery.trim().lowercase()
        val found = _state.value.allSongs.filter {
            it.title.lowercase().contains(q) || it.artist.lowercase().contains(q) || it.album.lowercase().contains(q)
        }
        _state.value = _state.value.copy(searchResults = found, searching = false)
    }

    // -- queue and library

    /** Plays [songs] from [index] under [title]; the UI's name for replaceQueue. */
    fun playQueue(songs: List<Song2>, index: Int, title: String, remember: Boolean) =
        replaceQueue(songs, index, title, remember)

    fun refreshSongs(keepSeedSelection: Boolean, startFromQueue: Boolean) = refreshList(keepSeedSelection, startFromQueue)

    /**
     * Rebuilds with keepSeedSelection on and the search kept in the queue.
     */
    fun refreshList() = refreshList(true, false)

    /** Adds a folder to the folder filter and shows the filtered list. */
    fun addFolder(folder: String) {
        // The folder is added to the filter, saved, and the list and recommendations are rebuilt.
        val folders = _state.value.selectedFolders + folder
        _state.value = _state.value.copy(selectedFolders = folders)
        saveSelectedFolders(folders)
        refreshList(true, false)
        shuffleRecommendations()
    }

    /** Songs of a local playlist, in playlist order; ids no longer known are left out. */
    fun getPlaylistSongs(playlistId: Long): ArrayList<Song2> {
        val byId = _state.value.allSongs.associateBy { it.id }
        // Ids are resolved from the library first, then through findKnownSong, in playlist order.
        // Ids found in neither are left out.
        return ApiClient2.playlistTrackIds(playlistId).mapNotNullTo(ArrayList()) { byId[it] ?: StringUtils.findKnownSong(it) }
    }

    fun songsForPlaylist(playlistId: Long): ArrayList<Song2> = getPlaylistSongs(playlistId)

    fun songsOfPlaylist(playlistId: Long): ArrayList<Song2> = getPlaylistSongs(playlistId)

    /** The imported playlist has been shown: it is dropped from the state. */
    fun onPlaylistHandled() {
        _state.value = _state.value.copy(importedSongs = emptyList(), importedPlaylistName = "")
    }

    /**
     * Weight of each song for the exploration shuffle, 0.05..1: songs played through often weigh more,
     * songs skipped more than played weigh less; a song never played weighs 0.5.
     */
    fun baseRecommendationScores(songs: List<Song2>): Map<Long, Float> {
        // Uses the cached count maps when present and loads them from prefs otherwise.
        val plays = SongStore.playCounts ?: SongStore.loadCountMap("play_counts")
        val skips = SongStore.cachedCounts ?: SongStore.loadCountMap("skip_counts")
        return songs.associate { song ->
            val p = (plays[song.id] ?: 0).toFloat()
            val k = (skips[song.id] ?: 0).toFloat()
            // Examples: 3 plays and 1 skip give 4/6 ≈ 0.67; no plays and 5 skips give 1/7 ≈ 0.14;
            // 20 plays and no skips give 21/22 ≈ 0.95. The result is clamped to 0.05..1.
            song.id to (if (p + k == 0f) 0.5f else ((p + 1f) / (p + k + 2f))).coerceIn(0.05f, 1f)
        }
    }

    /** The hash that orders the library in HASH sort: FNV-1a over the key, as an unsigned-comparable long. */
    fun defaultMixHash(key: String): Long {
        // Each character's code is xor-ed in, then the value is multiplied, wrapping in 64 bits.
        // The same key always gives the same hash, so HASH order stays stable for a given seed.
        var h = -0x340d631b7bdddcdbL
        for (c in key) {
            h = h xor c.code.toLong()
            h *= 0x100000001b3L
        }
        return h
    }

    /** Recommends songs from the similar songs of up to three seeds, then publishes them. */
    private suspend fun refreshFromSeeds(seeds: List<Song2>) {
        // Similar songs of all seeds are fetched on the IO dispatcher, de-duplicated by id,
        // shuffled and cut to 20 before being handed to retryCounter.
        val found = withContext(Dispatchers.IO) { seeds.flatMap { similarSongs(it) } }.distinctBy { it.id }
        retryCounter(this, found.shuffled().take(20))
    }

    /** Online refresh of the recommendations when no playlist or liked view is on. */
    private suspend fun syncWithSubsonic(showLoading: Boolean) {
        // With showLoading, refreshing is set first. Three random visible songs are the seeds.
        if (showLoading) _state.value = _state.value.copy(refreshing = true)
        refreshFromSeeds(getVisibleItems().shuffled().take(3))
    }

    // -- settings

    fun setCustomColors(primary: Long, secondary: Long) {
        // Both colours are saved together and published together.
        prefs.edit().putLong("custom_primary", primary).putLong("custom_secondary", secondary).apply()
        _state.value = _state.value.copy(customPrimaryArgb = primary, customSecondaryArgb = secondary)
    }

    /** Shows the listening report of [range]: built from the loaded tallies, or loaded first. */
    fun setReportRange(range: StatsRange) {
        // Built at once from the loaded tallies when there are any. Otherwise the report is loaded
        // for that range.
        val songs = cachedSongs
        if (songs != null) {
            _state.value = _state.value.copy(report = SongStore.buildStats(songs, _state.value.allSongs, range))
        } else {
            loadReport(range)
        }
    }

    /**
     * loadFiltered runs in viewModelScope.
     */
    fun loadReport(range: StatsRange) {
        viewModelScope.launch { loadFiltered(this@PlayerViewModel, range) }
    }

    suspend fun fetchListeningStats(range: StatsRange) = loadFiltered(this, range)

    /** Called once the controller of the playback service is connected. */
    internal fun onPlayerConnected(connected: app.playback.LoadState) {
        // The player is stored and the listener attached before any load, so the first item change
        // already reaches actions.
        player = connected
        connected.addListener(actions)
        applyRepeatMode()
        // The saved playing flag becomes the one-shot resume flag that playAt spends.
        isPlaying = isRefreshing
        val s = _state.value
        if (s.queue.isNotEmpty()) {
            // A queue built before the controller connected (the restored one, or the first library
            // load) goes into the player at its index and saved position; the restore is then spent.
            playAt(cacheTime, s.currentIndex.coerceAtLeast(0))
            lastId = null
            cacheTime = 0
            lastQueueIndex = 0
        } else if (s.allSongs.isNotEmpty()) {
            // With no queue yet but a library, refreshList builds the queue and loads it into the
            // new player.
            refreshList(true, false)
        }
        // The player may report its current item only after a short while, so onTrackChanged is
        // retried for up to about two seconds.
        viewModelScope.launch { retryUntilReady() }
    }

    /**
     * Records that building the controller failed. player stays null.
     */
    internal fun onPlayerFailed() {
        controllerInitFailed = true
    }
}
