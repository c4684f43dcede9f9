package app.playlist

import androidx.compose.runtime.MutableState
import app.music.Song2
import app.music.suspendLambda
import app.player.PlayerUiState
import app.player.PlayerViewModel
import kotlinx.coroutines.coroutineScope

/**
 * The lyric loaders' Kotlin bodies (SessionStateLoader, SearchQueryLoader2, ItemsLoader, ListLoader) call the first
 * commit's Java suspend lambdas as suspend functions of their captured values; each runs that lambda here.
 */
suspend fun FlowCollectSuspendLambda(song: Song2, state: PlayerUiState): List<Any> =
    coroutineScope { suspendLambda<List<Any>>(FlowCollectSuspendLambda(song, state, null))(this) }

suspend fun StoredValueReader(key: String, state: PlayerUiState): List<Any> =
    coroutineScope { suspendLambda<List<Any>>(StoredValueReader(key, state, null))(this) }

suspend fun PlaylistLaunchLambda(song: Song2, state: PlayerViewModel): List<Any> =
    coroutineScope { suspendLambda<List<Any>>(PlaylistLaunchLambda(song, state, null))(this) }

suspend fun CacheLoadCoroutine(key: String, ttlMillis: Long): List<Any?> =
    coroutineScope { suspendLambda<List<Any?>>(CacheLoadCoroutine(key, ttlMillis, null))(this) }

/** Sets a state's value (the loaders' loading flag). */
fun <T> setStateValue(state: MutableState<T>, value: T) {
    state.value = value
}

suspend fun LongKeyLookupContinuation(key: String, state: PlayerUiState): List<Any> =
    coroutineScope { suspendLambda<List<Any>>(LongKeyLookupContinuation(key, state, null))(this) }
