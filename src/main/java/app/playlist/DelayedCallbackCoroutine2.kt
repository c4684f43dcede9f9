/*
 * Waits 120 ms, then runs the callback and swallows anything it throws.
 */
package app.playlist

import kotlinx.coroutines.delay

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun delayedCallback(callback: () -> Unit) {
    delay(120)
    runCatching {
        callback()
    }
}
