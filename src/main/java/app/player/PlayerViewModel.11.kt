package app.player

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.music.ApiClient2
import app.audio.HapticFeedbackController
import app.font.ui.LayoutStyle
import app.util.PrefsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.io.FileOutputStream

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    private val _state = MutableStateFlow(PlayerUiState())

    private val prefs: SharedPreferences =
        application.getSharedPreferences("player_settings", Context.MODE_PRIVATE)

    fun setUserName(name: String) {
        val application = getApplication<Application>()
        ApiClient2.userName = name
        ApiClient2.getPrefs(application).edit().putString("name", name).apply()
        _state.value = _state.value.copy(userName = name)
    }

    fun setAvatarFromUri(uri: Uri) {
        if (ApiClient2.avatarUrl.isNotBlank()) {
            saveAvatar(uri)
        } else {
            val context: Context = getApplication<Application>()
            // 將選取的圖片複製到 app 私有目錄，失敗時得到 null
            val path = runCatching {
                val type = context.contentResolver.getType(uri)
                // The extension is the MIME subtype, e.g. "image/png" gives "png"; a null or blank
                // subtype falls back to "jpg".
                val extension = type?.substringAfter('/', "")?.takeIf { it.isNotBlank() } ?: "jpg"
                // The millisecond timestamp gives each pick a new file name, so the old avatar is
                // deleted separately below.
                val file = File(context.filesDir, "local_avatar_" + System.currentTimeMillis() + "." + extension)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                file.absolutePath
            }.getOrNull()
            // The old local file is deleted only after the new copy succeeded, so a failed pick
            // never loses the current avatar.
            if (!path.isNullOrEmpty()) {
                val oldPath = _state.value.localAvatar
                // Paths starting with "http" are remote URLs, not local files, so they are never
                // passed to File.delete.
                if (oldPath.isNotBlank() && !oldPath.startsWith("http")) {
                    runCatching { File(oldPath).delete() }
                }
                // 同步到 ApiClient2
                ApiClient2.avatarPath = path
                // 寫入本地個人資料 prefs
                context.getSharedPreferences("jun_local_profile", Context.MODE_PRIVATE)
                    .edit().putString("avatar_path", path).apply()
                _state.value = _state.value.copy(localAvatar = path)
            }
        }
    }

    // ── Bass Haptics ────────────────────────────────────────
    fun setBassHapticsIntensity(value: Int) {
        // Intensity is kept within 0..2 before it is stored, applied and shown, so prefs,
        // controller and UI always agree.
        val v = value.coerceIn(0, 2)
        prefs.edit().putInt("bass_haptics_intensity", v).apply()
        HapticFeedbackController.HapticsController.intensity = v
        app.audio.HapticFeedbackController.HapticsController.setIntensity(v)
        _state.value = _state.value.copy(bassHapticsIntensity = v)
    }

    fun setBassHapticsPulseMs(value: Int) {
        val v = value.coerceIn(1, 30)
        prefs.edit().putInt("bass_haptics_pulse_ms", v).apply()
        HapticFeedbackController.HapticsController.setMaxDurationMs(v)
        _state.value = _state.value.copy(bassHapticsPulseMs = v)
    }

    fun setBassHapticsSensitivity(value: Int) {
        val v = value.coerceIn(1, 10)
        prefs.edit().putInt("bass_haptics_sensitivity", v).apply()
        HapticFeedbackController.HapticsController.setSensitivity(v)
        _state.value = _state.value.copy(bassHapticsSensitivity = v)
    }

    fun setCustomBackground(uri: Uri?) {
        if (uri == null) {
            prefs.edit().remove("custom_bg_uri").apply()
            _state.value = _state.value.copy(customBackground = null)
        } else {
            val context: Context = getApplication<Application>()
            // Taking a persistable read grant may throw for URIs that do not offer one; the
            // failure is ignored and the URI is saved anyway.
            runCatching {
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            prefs.edit().putString("custom_bg_uri", uri.toString()).apply()
            _state.value = _state.value.copy(customBackground = uri.toString())
        }
    }

    fun confirmDownloadPath() {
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
}
