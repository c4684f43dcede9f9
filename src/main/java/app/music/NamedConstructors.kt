package app.music

import android.net.Uri

/*
 * RawSong and Song2 were Kotlin data classes; their Java form has positional constructors only, and a
 * Java constructor takes no named arguments. The Kotlin code still builds them the data-class way
 * (`ImageItem(id = ..., title = ...)`, `song.copy(cover = ...)`, `Song(uri = ..., coverUri = ...)`),
 * so these functions take the names those callers use and hand the values to the Java class.
 * Callers see RawSong as ImageItem/OnlineTrack/RemoteSong and Song2 as Song through their imports.
 */

/** A RawSong built with the names the catalogue code uses. */
fun ImageItem(id: String, title: String, artist: String, album: String, cover: String, durationMs: Long): RawSong =
    RawSong(id, title, artist, album, cover, durationMs)

/** The data-class copy of a RawSong: every field not named keeps its value. */
fun RawSong.copy(
    title: String = this.title,
    artist: String = this.artist,
    album: String = this.album,
    cover: String = this.cover,
    durationMs: Long = this.durationMs,
): RawSong = RawSong.copy(this, title, artist, album, cover, durationMs, 0)

/**
 * A Song2 built with the names of the Kotlin song model: coverUri is Song2.albumArtUri, coverUrl its
 * filePath, relativePath its folderPath, platformId its songId, quality its format and likedCount its
 * likeCount.
 */
fun Song(
    id: Long,
    title: String,
    artist: String,
    album: String,
    durationMs: Long,
    uri: Uri,
    coverUri: Uri?,
    coverUrl: String,
    folderName: String,
    relativePath: String,
    platformId: String,
    quality: String,
    likedCount: Long,
): Song2 = Song2(id, title, artist, album, durationMs, uri, coverUri, coverUrl, relativePath, folderName, platformId, quality, likedCount)
