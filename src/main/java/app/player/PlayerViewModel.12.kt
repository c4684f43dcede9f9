package app.player

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.audio.HapticFeedbackController.SpectrumAnalyzer
import app.font.ui.ComposeLocals
import app.player.StyleHolder.PlayerUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayerViewModel(val prefs: SharedPreferences) : ViewModel() {
    var lastRefreshTime: Long = 0L

    val stateFlow = MutableStateFlow(
        PlayerUiState(
            mode = runCatching { ComposeLocals.ThemeMode.valueOf(prefs.getString("mode","LIGHT")!!) }.getOrDefault(ComposeLocals.ThemeMode.LIGHT),
            showLyrics = prefs.getBoolean("show_lyrics", true),
            lyricAlign = prefs.getInt("lyric_align", 1),
            activePlaylistId = prefs.getLong("active_playlist_id", -1L),
            onlyLikedView = prefs.getBoolean("only_liked_view", true),
            rowSize = prefs.getInt("row_size", 1),
            visualizerEnabled = prefs.getBoolean("visualizer_enabled", true),
            uiWallHorizontal = prefs.getBoolean("ui_wall_horizontal", true)
        )
    )

    val state: StateFlow<PlayerUiState> = stateFlow

    fun setOnlyLikedView(enabled: Boolean) {
        stateFlow.value = stateFlow.value.copy(onlyLikedView = enabled)
        // Toggling the liked-only view also clears the saved playlist id to -1, the same value
        // read as the default when none is stored, before the list is rebuilt shuffled without
        // autoplay.
        prefs.edit().putBoolean("only_liked_view", enabled).putLong("active_playlist_id", -1L).apply()
        refreshList(shuffle = true, autoplay = false)
    }

    fun setMode(m: ComposeLocals.ThemeMode) {
        prefs.edit().putString("mode", m.name).apply()
        stateFlow.value = stateFlow.value.copy(mode = m)
    }

    fun setLyricAlign(index: Int) {
        // Out-of-range input is clamped, so -1 stores 0 and 5 stores 2.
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
        // Ids found in neither the current song list nor ErrorCacheStore are dropped, so the
        // result can be shorter than limit; order follows the fetched ids.
        return ApiClient2
            .fetchRecentIds(limit)
            .mapNotNullTo(ArrayList()) { id -> map[id] ?: ErrorCacheStore.findKnownSong(id) }
    }

    fun setRowSize(index: Int) {
        val safe = index.coerceIn(0, 2)
        prefs.edit().putInt("row_size", safe).apply()
        stateFlow.value = stateFlow.value.copy(rowSize = safe)
    }
    fun setVisualizerEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("visualizer_enabled", enabled).apply()

        val a = SpectrumAnalyzer.instance

        // 1️⃣ Drive the FFT flag directly from the toggle.
        a.fftEnabled = enabled

        // 2️⃣ When turning FFT **off**, clear any stale spectrum data.
        //     We keep loudnessEnabled untouched here.
        if (!enabled) {
            // Turning FFT off replaces the band array with 36 zeros and resets the band count, so
            // no stale spectrum stays on screen; loudness fields are not touched here.
            a.bandLevels    = FloatArray(36)   // all zeros
            a.lastBandCount = 0
        }

        // 3️⃣ Master “enabled” flag = FFT OR loudness is on.
        a.enabled = a.fftEnabled || a.loudnessEnabled

        // 4️⃣ If the whole visualiser is now off, zero the loudness bars too.
        if (!a.enabled) {
            // These reset only when both FFT and loudness are off, so loudness bars keep their
            // values while loudness alone still drives the visualiser.
            a.rms          = 0f
            a.averageLevel = 0f
        }

        // 5️⃣ Propagate to UI state.
        stateFlow.value = stateFlow.value.copy(visualizerEnabled = enabled)
    }


    fun setUiWallHorizontal(enabled: Boolean) {
        prefs.edit().putBoolean("ui_wall_horizontal", enabled).apply()
        stateFlow.value = stateFlow.value.copy(uiWallHorizontal = enabled)
    }


}
