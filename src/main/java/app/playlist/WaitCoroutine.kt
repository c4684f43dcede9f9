/*
 * Runs the given suspending action in the caller's coroutine, returning when it finishes and
 * letting any exception propagate.
 */
package app.playlist

internal suspend fun waitCoroutine(action: suspend () -> Unit) {
    action()
}
