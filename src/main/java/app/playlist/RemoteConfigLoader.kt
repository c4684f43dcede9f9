/*
 * Copies cached remote settings and notice counters from two SharedPreferences files into shared
 * app state, then runs two injected timers and an access check, then polls forever. When cached
 * JSON cannot be parsed, the field gets a default object or an empty list, and loading goes on.
 * The loop polls every 20 seconds and moves to every 60 seconds once notices stop arriving.
 */
package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import app.music.ApiClient2
import app.music.AppCustomerService
import app.music.AppFlags
import app.music.AppState
import app.music.NewVersion
import app.music.SongStore
import app.music.UpdateInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class RemoteConfigLoader(
    private val context: Context,
    private val startupTimer: suspend () -> Unit,
    private val pollTimer: suspend () -> Unit,
    private val pendingNotice: MutableState<UpdateInfo?>,
    private val noticeList: MutableState<List<*>>,
) {
    suspend fun load() {
        val sp = context.getSharedPreferences("jun_remote", Context.MODE_PRIVATE)
        val hotKeywords = sp.getString("hot_keywords", null)
        // The keywords are replaced only when a non-blank value is cached, so a missing entry
        // leaves the current list in place.
        if (hotKeywords != null && !hotKeywords.isBlank()) {
            AppState.hotKeywords.value = hotKeywords.split('\u0001').filter { it.isNotBlank() }
        }
        sp.getBoolean("maintenance", false)
        AppState.maintenanceText = sp.getString("maintenance_text", "") ?: ""
        AppState.notice = sp.getString("notice", "") ?: ""
        AppState.noticeSeen = sp.getString("notice_seen", "") ?: ""
        AppState.flags.value = try {
            // A missing entry gives an empty string, which JSONObject rejects, so the catch uses
            // the AppFlags() defaults. Keys absent from valid JSON default to true.
            val flags = JSONObject(sp.getString("flags_json", "") ?: "")
            AppFlags(
                flags.optBoolean("download", true),
                flags.optBoolean("comments", true),
                flags.optBoolean("netease", true),
                flags.optBoolean("register", true),
                flags.optBoolean("guest", true),
                flags.optBoolean("playlist", true),
            )
        } catch (_: Throwable) {
            AppFlags()
        }
        AppState.banners = try {
            ApiClient2.parseBanners(JSONArray(sp.getString("banners_json", "") ?: ""))
        } catch (_: Throwable) {
            emptyList()
        }
        AppState.sensitiveEnabled.value = sp.getBoolean("sensitive_on", true)
        // Blank pieces from repeated or trailing separators are dropped, so an empty cache gives
        // an empty list.
        AppState.sensitiveWords.value = (sp.getString("sensitive_words", "") ?: "").split('\u0001')
            .filter { it.isNotBlank() }
        AppState.customerService.value = try {
            val customer = JSONObject(sp.getString("customer_json", "") ?: "")
            AppCustomerService(
                customer.optString("qq", "").trim(),
                customer.optString("wechat", "").trim(),
                customer.optString("email", "").trim(),
            )
        } catch (_: Throwable) {
            AppCustomerService()
        }
        val np = context.getSharedPreferences("jun_notices", Context.MODE_PRIVATE)
        ApiClient2.maxSeenId = np.getLong("max_seen_id", 0L)
        ApiClient2.dailyCounts = np.getString("daily_counts", "{}") ?: "{}"

        delay(800)
        startupTimer()
        // After this first round, the access check result goes into pendingNotice only when it is
        // a NewVersion.
        pollTimer()
        (suspendCoroutineUninterceptedOrReturn<Any?> { SongStore.checkAccess(context, it) } as? NewVersion)?.let { pendingNotice.value = it.update }

        var quietPolls = 0
        var lastCount = noticeList.value.size
        while (true) {
            pollTimer()
            startupTimer()
            // Poll less often after three rounds that brought no new notices
            quietPolls = if (noticeList.value.size > lastCount) 0 else quietPolls + 1
            // Example: if the list stays at 5 notices, quietPolls goes 1, 2, 3, so the third quiet
            // round waits 60 s. Growth to 6 resets it to 0.
            delay(if (quietPolls >= 3) 60_000L else 20_000L)
            lastCount = noticeList.value.size
        }
    }
}
