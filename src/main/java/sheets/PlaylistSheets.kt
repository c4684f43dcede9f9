/*
 * Shows a sheet for adding a track to a playlist. It lists the state's playlists as tappable rows,
 * shows a hint when there are none, and offers a name field with a create action. Which callback
 * runs depends only on what the user taps.
 */
@file:JvmName("PlaylistSheets")

package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.Playlist
import app.music.Song2
import app.player.PlayerUiState

// The add-to-playlist sheet that the first commit's AnimatedTrackContent shows through
// PlaylistSheets.showAddToPlaylistSheet; that class (app/ui/sheets/PlaylistSheets) stays out of the
// build, so the sheet is written here under its name.

/**
 * "添加到歌单" for track, with the first commit's texts (PlaylistSheetContent, its body, stays out too): a
 * row per playlist of the state (onSelect with its id), or "还没有歌单，先去新建一个吧", and a name field with
 * "新建歌单" (onCreate with the name); a drag down or a tap beside it calls onDone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAddToPlaylistSheet(
    track: Song2,
    state: PlayerUiState,
    colors: JunColors,
    onDone: () -> Any?,
    onCreate: (Any?) -> Any?,
    onSelect: (Any?) -> Any?,
) {
    val text = Color(colors.text.toULong())
    val subText = Color(colors.subText.toULong())
    // The typed name is remembered without a key. It survives recomposition while the sheet stays
    // composed and starts empty each time the sheet enters composition.
    val name = remember { mutableStateOf("") }
    bottomSheet(colors, { onDone() }, rememberModalBottomSheetState(skipPartiallyExpanded = true),
        contentModifier = Modifier.navigationBarsPadding().padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
        Text("添加到歌单", color = text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(track.title, color = subText, fontSize = 13.sp)
        @Suppress("UNCHECKED_CAST")
        val playlists = state.playlists as List<Playlist>
        // With no playlists the hint shows, and the name field below still lets the user create
        // the first one.
        if (playlists.isEmpty()) Text("还没有歌单，先去新建一个吧", color = subText, fontSize = 13.sp)
        // clickable comes before padding, so the whole full-width row, its 12 dp padding included,
        // takes the tap.
        playlists.forEach { playlist ->
            Text(playlist.name, color = text, fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(playlist.id) }.padding(vertical = 12.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the field the width left over after the spacer and the create
            // label.
            OutlinedTextField(name.value, { name.value = it }, Modifier.weight(1f), singleLine = true,
                placeholder = { Text("歌单名称", color = subText) })
            Spacer(Modifier.width(8.dp))
            // The label only reacts when the name has a non-blank character, and onCreate gets the
            // name trimmed, so "  Mix " arrives as "Mix".
            Text("新建歌单", color = Color(colors.primary.toULong()), fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clickable(enabled = name.value.isNotBlank()) { onCreate(name.value.trim()) }.padding(8.dp))
        }
    }
}
