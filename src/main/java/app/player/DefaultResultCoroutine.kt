/*
 * Asks CloudStore to delete the account on the IO dispatcher and returns its success flag.
 */
package app.player

import app.music.CloudStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun defaultResult(): Boolean {
    return withContext(Dispatchers.IO) { CloudStore.deleteAccount() }
}
