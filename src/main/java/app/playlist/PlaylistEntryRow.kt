package app.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.player.PlaylistItem

/**
 * The playlist row of the first commit's NetEase playlist list (AntiFRpGw_2.AOkvtYOYbgxHX6J, which
 * PlaylistRowContent calls and no file holds), written from its caller: a plain cover placeholder in the
 * accent colour (no image is loaded) and the playlist's name; a click runs onClick.
 */
@Composable
fun PlaylistEntryRow(item: PlaylistItem, colors: JunColors, accent: Long, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(accent.toULong()).copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            Text("♫", color = Color(accent.toULong()), fontSize = 18.sp)
        }
        Text(item.name, color = Color(colors.text.toULong()), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
