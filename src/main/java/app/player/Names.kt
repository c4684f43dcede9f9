/*
 * Gives app types further names through type aliases. It also adds a report copy that changes only
 * the loading flag, and property names for a library song's folder, length and seed key. Example:
 * seed 7 and id abc give the key 7:abc.
 */
package app.player

// Other names the view model's parts use for classes of the app.
typealias CloudSong = app.music.ListenEntry
/**
 * Aliases create no new types, so a value of the alias and of its target can be used in place of
 * each other.
 */
typealias NeteasePlaylist = PlaylistItem
typealias ImageCache = PlayerViewModel
typealias CommentItem = app.music.Comment
typealias CloudApi = app.music.ApiClient2
typealias Song = app.music.Song2
typealias ListeningStats = app.music.ListenReport

/** The report with only its loading flag changed. */
fun app.music.ListenReport.copy(isLoading: Boolean): app.music.ListenReport = app.music.ListenReport(
    range, totalMs, activeDays, songCount, avgPerActiveDayMs, peakDayMs, peakDayLabel, topSongs, heatWeeks,
    heatMonths, allTimeMs, isLoading
)
typealias RetryTarget = Screen

/** The song store, under the name the recent-songs list uses for its lookup of songs met outside the library. */
typealias ErrorCacheStore = app.music.SongStore

// Names the view model's parts use for fields of a library song.

/** The folder a song is filed under (its folder path); the folder filter compares it with the selected folders. */
val app.music.Song2.folderKey: String get() = folderPath

/** The same folder as [folderKey], under the name the visible-songs filter uses. */
val app.music.Song2.folder: String get() = folderPath

/** The song's length in ms. */
val app.music.Song2.duration: Long get() = durationMs

/** The key the HASH order hashes: the song id under the library seed, so a new seed gives a new mix. */
fun app.music.Song2.seedKey(seed: Long): String = "$seed:$id"
