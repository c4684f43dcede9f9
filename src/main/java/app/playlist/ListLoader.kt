/*
 * Fetches a list on the IO dispatcher only when remote loading, network use and a non-null query
 * all hold, and publishes an empty list otherwise.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ListLoader(loadRemote: Boolean, useNetwork: Boolean, query: String?,
    result: androidx.compose.runtime.MutableState<List<Any?>>, timeoutMillis: Long
) {
    val list = if (loadRemote && useNetwork && query != null) {
        withContext(Dispatchers.IO) {
            CacheLoadCoroutine(query, timeoutMillis)
        }
    } else {
        emptyList()
    }
    result.value = list
}
