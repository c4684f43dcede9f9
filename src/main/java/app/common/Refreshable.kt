package app.common

/** The refresh callback that the playlist and search bodies are handed (DelayedCallbackCoroutine): a plain () -> Unit. */
typealias Refreshable = () -> Unit
