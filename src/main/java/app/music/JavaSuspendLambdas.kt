package app.music

import kotlinx.coroutines.CoroutineScope

/**
 * The Java coroutine bodies of this package (ChartFetcher, SearchSuspend, SongDetailsLoader, XfabeSongSearch,
 * MetingSongSearch...) are the compiled form of Kotlin suspend lambdas `suspend CoroutineScope.() -> T`:
 * SuspendLambda subclasses implementing Function2. Kotlin sees them as plain Function2 objects; this gives
 * one back its suspend-lambda type so that async, withContext or runBlocking can run it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendLambda(lambda: Function2<*, *, *>): suspend CoroutineScope.() -> T =
    lambda as suspend CoroutineScope.() -> T
