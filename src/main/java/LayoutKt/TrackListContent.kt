/*
 * Builds one lazy-list row per track: a weighted text column followed by a heart glyph. Playing
 * and liked state are read from uiState for every row. The same song object goes to both
 * callbacks, and their results are ignored. No state is held here beyond the constructor
 * arguments.
 */
package LayoutKt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.Song2
import app.player.PlayerUiState

/**
 * The song list of the first commit's NetEase list sheet (app/playlist/SheetContentLambda, which creates it
 * under this name; the class is missing in the first commit): a row per song of tracks, its title (in the
 * accent colour while it plays) and artist. A tap on a row calls onItemClick with the song, its heart
 * (♥ while the song is liked) onHeaderClick. onPlayAllClick is the sheet's too; no row calls it.
 */
class TrackListContent(
    private val tracks: List<*>,
    private val uiState: PlayerUiState,
    private val colors: JunColors,
    private val onItemClick: (Any?) -> Any?,
    private val onHeaderClick: (Any?) -> Any?,
    @Suppress("unused") private val onPlayAllClick: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    /**
     * Only registers items with the list scope; rows are composed later, as the list shows them.
     */
    override fun invoke(scope: LazyListScope) {
        // Read once per invoke rather than once per row, so every row compares against the same
        // id.
        val currentId = uiState.getCurrentSong()?.id
        // Song ids are the keys, so a row keeps its state when the list reorders. Lazy lists need
        // unique keys, so two tracks with the same id would clash. Every element must be a Song2,
        // or the cast throws.
        scope.items(tracks.size, key = { (tracks[it] as Song2).id }) { index ->
            val song = tracks[index] as Song2
            // This one flag picks the glyph, its colour and its spoken label, so the three always
            // agree.
            val liked = uiState.likedSongIds.contains(song.id)
            Row(Modifier.fillMaxWidth()) {
                // weight(1f) gives the text column all the width that the heart does not use,
                // which pushes the heart to the row's end.
                Column(
                    Modifier
                        .weight(1f)
                        .semantics { contentDescription = "播放 " + song.title }
                        .clickable { onItemClick(song) },
                ) {
                    // Only the row whose id equals the current song's id gets primary. For
                    // example, with current id 42, only the row for id 42 is highlighted.
                    val titleColor = if (song.id == currentId) colors.primary else colors.text
                    // The colour is turned into a packed Color value through toULong. The title is
                    // kept to one line and cut with an ellipsis past the width.
                    Text(song.title, color = Color(titleColor.toULong()), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(song.artist, color = Color(colors.subText.toULong()), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                // clip comes before clickable, so the tap ripple is round. padding comes after
                // clickable, so the 8 dp padding is part of the tap area.
                Text(
                    if (liked) "♥" else "♡",
                    color = Color((if (liked) colors.primary else colors.subText).toULong()),
                    fontSize = 18.sp,
                    modifier = Modifier
                        .semantics { contentDescription = (if (liked) "取消喜欢 " else "喜欢 ") + song.title }
                        .clip(CircleShape)
                        .clickable { onHeaderClick(song) }
                        .padding(8.dp),
                )
            }
        }
    }
}
