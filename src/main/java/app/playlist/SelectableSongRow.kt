package app.playlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.ColorSchemes
import app.font.ui.JunColors
import app.music.Song2

/**
 * The song row of the first commit's selectable lists (AntiFRpGw_2.AUAzzGH, which FavoriteListItem calls and no
 * file holds), written from its caller: the current song in the accent colour; a click runs onClick (play, or
 * toggle while selecting), a long press onLongClick (start selecting); while selecting, a mark that toggles.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectableSongRow(
    song: Song2, colors: JunColors, accent: Long, isCurrent: Boolean, selecting: Boolean, selected: Boolean,
    onToggle: () -> Unit, onClick: () -> Unit, onLongClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .background(if (isCurrent) accent.color().copy(alpha = 0.10f) else Color.Transparent)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selecting) {
            Text(
                if (selected) "✓" else "",
                color = ColorSchemes.pickTextColor(accent).color(),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .clip(CircleShape)
                    .background(if (selected) accent.color() else colors.row.color())
                    .clickable(onClick = onToggle)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
        Column(Modifier.weight(1f)) {
            Text(
                song.title,
                color = if (isCurrent) accent.color() else colors.text.color(),
                fontSize = 15.sp,
                fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                listOf(song.artist, song.album).filter { !it.isNullOrBlank() }.joinToString(" · "),
                color = colors.subText.color(),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
