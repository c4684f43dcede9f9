package app.player

import app.music.CloudStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerViewModel.savePlanId(name: String, playlistId: Long) {
    val cloudId = withContext(Dispatchers.IO) { CloudStore.createPlaylist(name) }
    // Remember which cloud playlist belongs to the local one
    if (cloudId != null) {
        // Saved only when createPlaylist returned an id; the key joins the prefix with the local
        // playlist id.
        prefs.edit().putLong("cloud_pl_" + playlistId, cloudId).apply()
    }
}
