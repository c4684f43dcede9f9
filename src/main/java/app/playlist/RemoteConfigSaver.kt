/*
 * Fetches remote configuration and, on a non-null result, mirrors its fields into AppState. It
 * persists them to private SharedPreferences and updates the view-model state and the caller's
 * maintenance states. A null fetch result leaves everything unchanged. Global state is assigned
 * before the batched edits are applied, so in-memory readers see new values before the
 * asynchronous disk write finishes.
 */
package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.AppBanner
import app.music.AppState
import app.player.PlayerViewModel
import app.player.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** 应用远程配置：写缓存 + 同步全局状态 */
class RemoteConfigSaver(
    private val appContext: Context,
    private val repository: PlayerViewModel,
    private val maintenanceFlag: MutableState<Boolean>,
    private val maintenanceText: MutableState<String>,
) {
    suspend operator fun invoke() {
        // Only the fetch runs on the IO dispatcher. The let body runs back on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) { repository.fetchRemoteConfig() }
            ?.let { rc ->
                val p = appContext.getSharedPreferences("jun_remote", Context.MODE_PRIVATE).edit()
                AppState.hotKeywords.value = rc.hotKeywords
                // Lists are saved as one string joined by a control character, so items may
                // contain commas or spaces.
                p.putString("hot_keywords", rc.hotKeywords.joinToString("\u0001"))
                AppState.maintenanceText = rc.maintenanceText
                AppState.notice = rc.notice
                p.putBoolean("maintenance", rc.maintenance)
                    .putString("maintenance_text", AppState.maintenanceText)
                    .putString("notice", AppState.notice)
                AppState.flags.value = rc.flags
                AppState.banners = rc.banners
                AppState.sensitiveEnabled.value = rc.sensitiveEnabled
                AppState.sensitiveWords.value = rc.sensitiveWords
                AppState.customerService.value = rc.customerService
                // Flags and customer-service contacts are stored as JSON objects with one key per
                // field. Banners become a JSON array with one object per banner.
                p.putString("flags_json", JSONObject()
                    .put("download", rc.flags.download).put("comments", rc.flags.comments).put("netease", rc.flags.netease)
                    .put("register", rc.flags.register).put("guest", rc.flags.guest).put("playlist", rc.flags.playlist).toString())
                p.putString("banners_json", JSONArray().apply {
                    (rc.banners as List<AppBanner>).forEach { put(JSONObject().put("id", it.id).put("title", it.title).put("subtitle", it.subtitle).put("image", it.image).put("link", it.link)) }
                }.toString())
                p.putBoolean("sensitive_on", rc.sensitiveEnabled)
                p.putString("sensitive_words", rc.sensitiveWords.joinToString("\u0001"))
                p.putString("customer_json", JSONObject().put("qq", rc.customerService.qq)
                    .put("wechat", rc.customerService.wechat).put("email", rc.customerService.email).toString())
                // The put calls above only stage changes. apply commits them all at once,
                // asynchronously.
                p.apply()
                if (AppState.notice.isNotBlank()) AppState.notice == AppState.noticeSeen
                // The view-model state is replaced with a copy only when the keyword list differs
                // by equals.
                if (rc.hotKeywords != repository.stateFlow.value.hotKeywords)
                    repository.stateFlow.value = repository.stateFlow.value.copy(hotKeywords = rc.hotKeywords as List<Any?>)
                maintenanceFlag.value = rc.maintenance
                // The text is pushed only while in maintenance, so the previous text remains when
                // maintenance is off.
                if (rc.maintenance) maintenanceText.value = rc.maintenanceText
            }
    }
}
