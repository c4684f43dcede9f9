/*
 * After a short delay it refreshes the screen; when an API token exists, it fetches server
 * playlists on IO, merges them with the local list through CyCu helpers, passes the result with 12
 * to AntiFRpGw, and writes it to state and storage.
 */
package app.playlist

import android.content.Context
import StringCheck.StringUtils2
import app.common.Refreshable
import app.music.ApiClient2
import app.music.FetchSearchHistory
import app.music.suspendLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RefreshListLambda(
    `$context`: Context,
    `$onRefresh`: Refreshable,
    `$localPlaylists`: MutableState<List<Any?>>
) {
    delay(120L)
    // A failing refresh is swallowed, so the server sync below still runs.
    runCatching {
        `$onRefresh`.refresh()
    }
    // With a blank token the function stops after the local refresh.
    if (StringUtils2.isBlank(ApiClient2.token)) return
    val serverPl = withContext(Dispatchers.IO, suspendLambda<List<*>?>(FetchSearchHistory(2, null)))
    // A null fetch leaves the local playlists untouched.
    if (serverPl != null) {
        val merged = CyCu.AF1nC6RU8_2.Anbtn5bb9tHKHFC(serverPl, `$localPlaylists`.value)
        val result = CyCu.AF1nC6RU8_2.Aef(merged)
        val limited = CyCu.AF1nC6RU8_2.AntiFRpGw(result, 12)
        `$localPlaylists`.value = limited
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AntiFRpGw(`$context`, limited)
    }
}
