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
import app.audio.SpectrumAnalyzer
import app.audio2.AudioProxyServer
import app.audio2.SleepTimer
import app.background.AppTaskRunner
import app.callbacks.ViewModelCallbacks
import app.compose.internal.ActionDispatcher
import app.emoji.EmojiCompatHolder
import app.font.ui.LayoutStyle
import app.font.ui.SurfaceStyle
import app.font.ui.ThemeChoice
import app.font.ui.ThemeFlags
import app.font.ui.ThemeMode
import app.music.ApiClient
import app.music.ApiClient2
import app.music.AppState
import app.music.DailyTallyStore
import app.music.DefaultSettings
import app.music.ListenReport
import app.music.RepeatMode
import app.music.SongStore
import app.music.SortDirection
import app.music.SortOrder
import app.music.StatsPeriod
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
import org.json.JSONObject

// Restores saved settings and login data, builds the initial player state,
// connects to the playback service and starts the sleep-timer and audio services.
internal class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    internal var dispatcher: ActionDispatcher? = null
    internal val lazyCache by lazy(PlaylistActionDispatcher(this, 2))
    private val _state: MutableStateFlow<PlayerUiState>
    val state: StateFlow<PlayerUiState>
    private val feedback: B0nTB4xN096W.AMm_2
    private var player: MediaController? = null
    private var currentSongId: Long
    private val actions: PlaybackListener
    private val prefs: SharedPreferences
    private val componentCallbacks: ConfigChangeListener

    private var cache: MediaItemCache? = null
    private var cache2: EmojiCompatHolder

    private var cachedSongs: List<CloudSong>? = null

    private var queueJob: Job? = null
    private var pendingJob: Job? = null
    private var job: Job? = null
    private var cacheTime: Long = 0
    private var activePlaylistId: Long = 0
    private var lastDurationMs: Long = 0
    private var lastProgressTime: Long = 0L
    private var lastId: Long? = null
    private var isRefreshing: Boolean = false
    private val itemCache: HashMap<Long, MediaItem>
    private var lastQueueIds: ArrayList<Long>? = null
    private var lastQueueIndex: Int = 0

    init {
        // 首次启动播种默认设置：只在 prefs 里还没有别的键时读取内置 default_settings.json，
        // 读取失败不拦截启动。只跑一次（defaults_seeded_v1）。
        val seedPrefs = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
        // Seeding runs once per install; the flag is set even when the asset read or apply fails,
        // so a broken default_settings.json is never retried.
        if (!seedPrefs.getBoolean("defaults_seeded_v1", false)) {
            // Defaults are applied only when the flag is the sole key present, so prefs written
            // before seeding (an upgrade from a build without the flag) are never overwritten.
            if (seedPrefs.all.keys.all { it == "defaults_seeded_v1" }) {
                // Any failure opening, decoding or parsing the asset is swallowed so startup
                // continues with the per-key fallbacks below.
                kotlin.runCatching {
                    val settingsText = application.assets.open("default_settings.json")
                        .use { json -> json.readBytes().toString(Charsets.UTF_8) }
                    DefaultSettings.apply(application, JSONObject(settingsText))
                }
            }
            // Written after the block so the flag lands even when seeding was skipped because
            // other keys already existed.
            seedPrefs.putBoolean("defaults_seeded_v1", true)
        }
        val p = ApiClient2.prefs(application)
        // Missing prefs restore as empty strings and a uid of 0, never null, so later reads need
        // no null checks.
        ApiClient2.token = p.getString("token", "") ?: ""
        ApiClient2.uid = p.getLong("uid", 0L)
        ApiClient2.name = p.getString("name", "") ?: ""
        ApiClient2.avatar = p.getString("avatar", "") ?: ""
        ApiClient2.appContext = application.applicationContext
        val np = application.getSharedPreferences("jun_netease", Context.MODE_PRIVATE)
        ApiClient2.neteaseCookie = np.getString("cookie", "") ?: ""
        ApiClient2.neteaseUid = np.getString("uid", "") ?: ""
        ApiClient2.neteaseName = np.getString("nickname", "") ?: ""
        ApiClient2.neteaseAvatar = np.getString("avatar", "") ?: ""
        // ApiClient takes the same cookie as ApiClient2 so both clients send the same session.
        ApiClient.cookie = ApiClient2.neteaseCookie
        // 本地个人信息
        run {
            val pp = application.getSharedPreferences("jun_local_profile", Context.MODE_PRIVATE)
            ApiClient2.localAvatarPath = pp.getString("avatar_path", "") ?: ""
            ApiClient2.localNickname = pp.getString("nickname", "") ?: ""
        }
        prefs = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)


        // Each enum restore goes through runCatching because valueOf throws on a name that no
        // longer exists, e.g. a renamed constant; the default then applies.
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
        // A stored surface_style always wins; an unrecognised name falls back to SOLID rather than
        // re-running the migration.
        val surfaceStyle = if (storedSurfaceStyle != null) {
            kotlin.runCatching {
                SurfaceStyle.valueOf(storedSurfaceStyle)
            }.getOrDefault(SurfaceStyle.SOLID)
        } else {
            // haze_enabled defaults to true here, so a user who never touched the old switch
            // migrates to FROSTED.
            val migrated = if (prefs.getBoolean("haze_enabled", true)) SurfaceStyle.FROSTED else SurfaceStyle.SOLID
            // Persisting the migrated value means the haze_enabled branch runs at most once; the
            // old key is left in place.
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
        // Stored floats are clamped, e.g. a saved glass_blur of 5.0 restores as 2.0 and 0.1 as
        // 0.3.
        val glassBlurIntensity = prefs.getFloat("glass_blur", 1.0f).coerceIn(0.3f, 2.0f)
        val bgBlurRadius = prefs.getFloat("bg_blur", 42f).coerceIn(0f, 60f)
        val savedShuffle = prefs.getBoolean("shuffle_enabled", false)
        val savedRepeat = kotlin.runCatching {
            RepeatMode.valueOf(
                prefs.getString("repeat_mode", "OFF")!!
            )
        }.getOrDefault(RepeatMode.OFF)
        // The small int settings are clamped to their option counts, so a stored row_size of 7
        // becomes 2.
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
        // Logged-in status needs both the cookie and the uid to be non-blank; whitespace-only
        // values count as logged out.
        val loggedIn = !ApiClient2.neteaseCookie.isBlank()
                && !ApiClient2.neteaseUid.isBlank()
        val neteaseNameSnap = ApiClient2.neteaseName
        val neteaseAvatarSnap = ApiClient2.neteaseAvatar
        val neteaseUidSnap = ApiClient2.neteaseUid
        val savedLikedBadge = prefs.getBoolean("liked_badge", true)
        val savedExploration = prefs.getFloat("exploration", 0.3f)
        val savedVisualizer = prefs.getBoolean("visualizer_enabled", false)
        val savedTiltSpectrum = prefs.getBoolean("tilt_spectrum", false)
        val savedCoverShake = prefs.getBoolean("cover_shake", false)
        val savedCoverLyric = prefs.getBoolean("cover_lyric", false)
        val savedKaraokeLyric = prefs.getBoolean("karaoke_lyric", true)
        val savedLyricAlign = prefs.getInt("lyric_align", 1).coerceIn(0, 2)
        val savedLyricFont = prefs.getInt("lyric_font", 0).coerceIn(0, 3)
        val savedLyricFontSize = prefs.getFloat("lyric_font_size", 20f).coerceIn(14f, 32f)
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
        // Pulse length stays within 1..30, so a stored 0 becomes 1 and the pulse never has zero
        // length.
        val savedBassHapticsPulseMs = prefs.getInt("bass_haptics_pulse_ms", 20).coerceIn(1, 30)
        val savedBassHapticsSensitivity = prefs.getInt("bass_haptics_sensitivity", 5).coerceIn(1, 10)
        // The low cutoff is kept within 120..320; a stored 100 restores as 120.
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
        val savedDownloadPath = prefs.getString("download_path", "") ?: ""
        val savedDownloadPathConfirmed = prefs.getBoolean("download_path_confirmed", false)
        val savedMiniplayerPersist = prefs.getBoolean("miniplayer_persist", false)
        val rawFolders = prefs.getString("selected_folders", null)
        // A blank or missing value gives no folders; otherwise entries are trimmed and
        // de-duplicated, so "a, b,a" yields {"a", "b"}.
        val initialFolders: Set<String> = if (rawFolders.isNullOrBlank()) emptySet() else {
            rawFolders.split(',').map { it.trim() }.toSet()
        }


        // Arguments are positional and must match the PlayerUiState constructor order exactly;
        // inserting a field shifts every later value.
        _state = MutableStateFlow(
            PlayerUiState(
                AppState.INITIAL_BANNERS,
                emptyList(), emptyList(), emptyList(), emptyList(),
                initialFolders, "", savedSortOrder, savedSortDirection, 0L, -1, false, 0L, 0L,
                savedShuffle, savedRepeat, savedTheme, savedMode, false, surfaceStyle, savedLayout, savedWall,
                glassBlurIntensity, bgBlurRadius, savedRowSize, savedRowCover, savedRowArtist, savedRowPlaylist,
                savedPersist, savedAutoOpen, nameSnap, uidSnap, avatarSnap, "", false, localAvatarSnap,
                localNicknameSnap, loggedIn, neteaseNameSnap, neteaseAvatarSnap, neteaseUidSnap, false, "", "",
                false, "", "", 0, "", "", emptyList(), emptyList(), 0, false, 0, false, "", 0, "",
                "", emptyList(), false, "", "", "", false, false, emptyList(), emptyList(), false, false,
                emptyList(), savedLikedBadge,
                emptySet(), emptyList(), emptyList(), false, "", 0, false, 0, 0, false, true, false,
                savedJellyAnim, 0L, 0L, false, emptyList(), emptyList(), false,
                ListenReport(
                    StatsPeriod.WEEK, 0L, 0, 0, 0L, 0L, "", emptyList(), emptyList(), emptyList(), 0L, true
                ),
                0, savedExploration, emptyList(), null, emptyList(), false, 0, emptyList(), emptyList(),
                emptyList(), savedVisualizer, savedTiltSpectrum, savedCoverShake, savedCoverLyric,
                savedKaraokeLyric, savedLyricAlign, savedLyricFont, savedLyricFontSize, savedLyricOffset,
                savedUiFont, savedTopbarAutohide, savedCornerBase, savedFontScale, savedFadeOn, savedFadeMs,
                savedHaptics, savedShowRecs, savedShowSortBar, savedSilenceSkip, savedBassHaptics,
                savedBassHapticsIntensity, savedBassHapticsPulseMs, savedBassHapticsSensitivity,
                savedBassHapticsLowCutoff, savedBassHapticsAdaptive, savedVirtualBass, savedVirtualBassStrength,
                savedRangeEnhancer, savedRangeEnhancerStrength, savedVirtualSurround, savedVirtualSurroundStrength,
                savedSpatialWide, savedSpatialWideStrength, savedSafeLimiter, savedSafeLimiterStrength,
                savedLoudnorm, savedLoudnormStrength, savedCustomPrimary, savedCustomSecondary, savedCustomBgUri,
                "", 0, savedDownloadPath, savedDownloadPathConfirmed, savedMiniplayerPersist,
                emptyList(), emptyList(), "", 0, "", 0, false
            )
        )
        state = _state.asStateFlow()
        feedback = B0nTB4xN096W.AMm_2(DCeeMq4.AQ8m7XNEl9_Q8_2.ABUB2K8mHEys1GoA, 1)
        currentSongId = -1
        actions = PlaybackListener(this)
        componentCallbacks = ConfigChangeListener(this)
        // Shared singletons are filled only when still null, so a second view model does not
        // replace prefs or files set earlier.
        if (SongStore.prefs == null) {
            SongStore.prefs = application.applicationContext
                .getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
        }
        if (DailyTallyStore.cacheFile == null) {
            DailyTallyStore.cacheFile =
                File(application.applicationContext.filesDir, "listen_stats.csv")
        }
        ArtworkLoader.init(application)
        if (ApiClient2.playlistPrefs == null) {
            ApiClient2.playlistPrefs = application.applicationContext
                .getSharedPreferences("jun_playlists", Context.MODE_PRIVATE)
        }

        // 启动本地代理
        AudioProxyServer.start()
        val cachedPlaylists = ApiClient2.loadPlaylists()
        // A saved playlist id is restored only when positive and still present in the cached
        // playlists; a deleted playlist falls back to null.
        val savedActive =
            prefs.getLong("active_playlist_id", -1L).takeIf { it > 0 && cachedPlaylists.any { p -> p.id == it } }
        // The liked-only view is restored only when no playlist is active, so the two views never
        // start together.
        val restoredOnlyLiked = savedActive == null && prefs.getBoolean("only_liked_view", false)

        _state.value = _state.value.copy(
            likedSongKeys = SongStore.likes,
            blockedSongKeys = SongStore.blocks,
            onlyLikedView = restoredOnlyLiked,
            recentPlaybacks = SongStore.recentPlaybacks,
            accounts = ApiClient2.loadLocalAccounts(application),
            playlists = cachedPlaylists,
            activePlaylistId = savedActive,
            powerSavingAnim = prefs.getBoolean(
                "power_saving_anim",
                ThemeFlags.dynamicColorEnabled || ThemeFlags.highContrastEnabled
            ),
        )
        // The visualizer setting drives FFT; when off, the 36 band levels and their index are
        // reset so no stale bars are shown.
        SpectrumAnalyzer.fftEnabled = _state.value.visualizerEnabled
        if (!SpectrumAnalyzer.fftEnabled) {
            SpectrumAnalyzer.bandLevels = FloatArray(36)
            SpectrumAnalyzer.bandLevelIndex = 0
        }
        // Analysis stays on if either FFT or loudness needs it; rms and average level are zeroed
        // only when both are off.
        SpectrumAnalyzer.enabled = SpectrumAnalyzer.fftEnabled || SpectrumAnalyzer.loudnessEnabled
        if (!SpectrumAnalyzer.enabled) {
            SpectrumAnalyzer.rms = 0f
            SpectrumAnalyzer.averageLevel = 0f
        }
        AppTaskRunner.hapticsEnabled = application.getSharedPreferences("jun_prefs", Context.MODE_PRIVATE)
            .getBoolean("haptics_enabled", true)
        // API 31+ reaches the vibrator through VibratorManager; older releases use the deprecated
        // VIBRATOR_SERVICE. Either cast may give null.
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
            // A negative saved id means nothing was playing and restores as null.
            lastId = if (savedId >= 0) savedId else null
            // Position and queue index are clamped at 0 so a corrupt negative value cannot seek or
            // index before the start.
            cacheTime = prefs.getLong("last_position_ms", 0L).coerceAtLeast(0L)
            isRefreshing = prefs.getBoolean("last_was_playing", false)

            val queueRaw = prefs.getString("last_queue_ids", "")
            // Queue ids are comma separated; non-numeric entries are dropped, so "5,x,9" restores
            // as [5, 9], and a blank string gives null rather than an empty list.
            lastQueueIds = queueRaw?.takeIf { it.isNotBlank() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toCollection(
                ArrayList()
            )
            lastQueueIndex = prefs.getInt("last_queue_index", 0).coerceAtLeast(0)
        }

        // 连接播放服务的 MediaController
        val app = getApplication<Application>()
        val sessionToken = SessionToken(app, ComponentName(app, MusicService::class.java))
        // The controller connects asynchronously; the listener runs on whichever thread completes
        // the future because of the direct executor.
        val controllerFuture = MediaController.Builder(app, sessionToken).buildAsync()
        controllerFuture.addListener(
            ViewModelCallbacks(this, 26, controllerFuture), MoreExecutors.directExecutor()
        )

        viewModelScope.launch(block = CloudRefreshCoroutine(this))
        viewModelScope.launch(block = CloudStartCoroutine(this))
        refreshPlaylistSections()
        viewModelScope.launch(block = PlaylistSorter(this))

        SleepTimer.init(getApplication())
        // A positive end time marks a running sleep timer, which is copied into the UI state so a
        // recreated screen shows it.
        if (SleepTimer.endTimeMs > 0L) {
            _state.value = _state.value.copy(
                sleepTimerMinutes = SleepTimer.totalMs,
                sleepTimerEndTime = SleepTimer.endTimeMs,
            )

        }
        if (SleepTimer.stopAfterSong) {
            _state.value = _state.value.copy(stopAfterSong = true)
        }
        val timerListener = PlaylistActionDispatcher(this, 0)
        // The timer listener is kept by SleepTimer and also wrapped in cache2, so both refer to
        // the same instance.
        SleepTimer.timerListeners.add(timerListener)
        cache2 = EmojiCompatHolder(timerListener)

        SleepTimer.stopListeners.add(PlaylistActionDispatcher(this, 1))
        // Play-count caching runs on the IO dispatcher to keep file work off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = PlayCountCacheWriter(2))

        updateDarkMode()
        // Registered last so configuration callbacks cannot reach the view model before its state
        // is built.
        application.registerComponentCallbacks(componentCallbacks)
        // itemCache is assigned only at the end of init; nothing above may touch it.
        itemCache = HashMap()
    }
}
