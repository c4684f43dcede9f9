/*
 * Exposes ArtworkLoader.fetchArtwork for the given text as a suspend call.
 */
package app.audio2

import app.playlist.ArtworkLoader

suspend fun fetchSuspendText(text: String) =
    ArtworkLoader.fetchArtwork(text)
