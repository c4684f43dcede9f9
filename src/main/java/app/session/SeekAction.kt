/*
 * Seeks to one lyric line's time when run, clamped into the song. With a duration of 180000 ms, a
 * line at 185000 seeks to 180000, and a negative time seeks to 0.
 */
package app.session

import app.music.LyricLine

/**
 * A tap on a lyric line (LyricItemContent): [onSeek] gets the line's time in ms, within the song's
 * [durationMs]; nothing happens while the duration is unknown.
 */
class SeekAction(
    private val durationMs: Long,
    private val onSeek: (Long) -> Any?,
    private val line: LyricLine,
) : () -> Unit {
    override fun invoke() {
        if (durationMs > 0L) onSeek(line.timeMs.coerceIn(0L, durationMs))
    }
}
