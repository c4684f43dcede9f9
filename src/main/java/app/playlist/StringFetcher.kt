/*
 * Wraps a possibly null name as a task that loads artwork for that name.
 */
package app.playlist

class StringFetcher(private val name: String?) {
    suspend fun fetch(): Any? = run { ArtworkLoader.fetchArtwork(name) }
}
