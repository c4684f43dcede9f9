/*
 * Fetches each non-null, non-empty url in turn, discarding the results and ignoring failures for
 * each url.
 */
package app.playlist

class UrlBatchLoader(private val urls: ArrayList<String?>) {
    suspend operator fun invoke() {
        urls.filterNotNull().filter { it.isNotEmpty() }.forEach { url ->
            try {
                ArtworkLoader.fetchArtwork(url)
            } catch (ignored: Throwable) {
            }
        }
    }
}
