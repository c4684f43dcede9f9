/*
 * Logs out through ApiClient on the IO dispatcher, as a private PlayerViewModel extension.
 */
package app.player

import app.music.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PlayerViewModel.backgroundTask() {
    withContext(Dispatchers.IO) {
        ApiClient.logout()
    }
}
