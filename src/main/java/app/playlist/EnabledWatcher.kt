/*
 * Runs the given suspending delayer once, only if the shared enabled flag is true when called.
 */
package app.playlist

import androidx.compose.runtime.MutableState

internal class EnabledWatcher(
    private val delayer: suspend () -> Unit,
    private val enabledFlag: MutableState<Boolean>,
) {
    suspend fun watch() {
        if (enabledFlag.value) delayer()
    }
}
