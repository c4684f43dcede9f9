/*
 * Copies a boolean flag into a result state: true at once, false only after a pause.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun setDelayedFlag(
    flagState: State<Boolean>,
    resultState: MutableState<Boolean>,
) {
    val flagSet = if (flagState.value) true else { delay(1100); false }
    resultState.value = flagSet
}
