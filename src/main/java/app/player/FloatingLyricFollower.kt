/*
 * Loops every 250 ms for as long as its coroutine lives. While the floating lyric view exists and
 * a song is current, it pushes the line at the playback position to that view. Lyrics load on the
 * IO dispatcher once per song and duration, and are kept in locals between ticks.
 */
package app.player

import app.audio2.LyricsState
import app.music.LyricLine
import app.music.LyricsReader
import app.music.suspendLambda
import app.playlist.PlaylistLaunchLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hands the playing line on to the floating desktop lyric (LyricsState) while its window is shown,
 * found as the player bar's line is: the song's lyrics through the first commit's loader
 * (PlaylistLaunchLambda) and LyricsReader.findLineIndex at the position plus the lyric offset. It runs
 * in the view model's scope, not in a composable, so it keeps following while the activity is in the
 * background.
 */
suspend fun PlayerViewModel.followFloatingLyric() {
    // Cache key of song id and duration; a new duration for the same song also triggers a reload.
    var loadedFor: Pair<Long, Long>? = null
    var lines: List<LyricLine> = emptyList()
    while (true) {
        val state = stateFlow.value
        val song = state.getCurrentSong()
        if (LyricsState.lyricView != null && song != null) {
            if (loadedFor != song.id to state.durationMs) {
                loadedFor = song.id to state.durationMs
                lines = withContext(Dispatchers.IO) {
                    // Any exception while loading leaves no lines, so the view shows a blank line
                    // and the loop keeps running.
                    runCatching { suspendLambda<List<LyricLine>>(PlaylistLaunchLambda(song, this@followFloatingLyric, null))(this) }
                        .getOrDefault(emptyList())
                }
            }
            // The live controller position is preferred, with the stored position as the fallback.
            // Example: 10000 ms with offset -500 looks up 9500.
            val time = (player?.currentPosition ?: state.positionMs) + state.lyricOffsetMs
            val index = if (lines.isEmpty()) -1 else LyricsReader.findLineIndex(lines, time)
            val line = if (index >= 0) lines[index].text else ""
            // Compares with the shown text so the view is told only when the line changes.
            if (line != LyricsState.currentLine.toString()) LyricsState.setLine(line)
        }
        delay(250)
    }
}
