package report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.HeatCell
import app.music.ListenReport
import app.music.SongStat
import app.music.StatsRange
import app.playlist.ListenStatsItem
import app.playlist.MusicSectionContent
import app.playlist.ProgressItemLambda
import app.playlist.ReportItemContent
import app.playlist.TopSongItem
import kotlinx.coroutines.launch

// The content of the listening-report sheet that ReportComponents.ReportCard opens (through
// ReportSheetContent): a LazyColumn whose items are, in order, the first commit's header
// (ReportItemContent 0), the range tabs, the summary card (TopSongItem), the heat-map section with
// its curve/grid toggle and the picked day's line (ListenStatsItem), the ranking heading
// (ReportItemContent 1), one row per top song (ProgressItemLambda; the first 15 until MusicSectionContent 1
// expands them, MusicSectionContent 0 instead when there are none) and a close button. The range tabs and
// the close button have no affordable first-commit item and are written here; a tab calls ReportComponents
// through a small composable of its own, so that a call inside a loop has a group of its own in the slot table.

/**
 * The report sheet's content. A range tab calls onRangeChange with its range, a song row calls
 * onPlaySong with the song's id. showCurve picks the heat-map section's view (true the curve, false
 * the grid) and pickedDay holds the HeatCell of the day picked on either. "关闭" slides the sheet
 * down before onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    colors: JunColors,
    accentColor: Long,
    report: ListenReport,
    onRangeChange: (StatsRange) -> Unit,
    secondAccent: Long,
    onPlaySong: (Long) -> Unit,
    showCurve: MutableState<Boolean>,
    pickedDay: MutableState<HeatCell?>,
) {
    val scope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        item(content = ReportItemContent(accentColor, report, 0) as (@Composable LazyItemScope.() -> Unit))
        item {
            Row(
                Modifier.fillMaxWidth().padding(bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                StatsRange.values().forEach { range ->
                    Tab(range.label, report.range == range, colors, Modifier.weight(1f)) { onRangeChange(range) }
                }
            }
        }
        item(content = TopSongItem(report, colors, accentColor, secondAccent) as (@Composable LazyItemScope.() -> Unit))
        item(
            content = ListenStatsItem(secondAccent, accentColor, report, colors, showCurve, pickedDay)
                as (@Composable LazyItemScope.() -> Unit),
        )
        item(content = ReportItemContent(accentColor, report, 1) as (@Composable LazyItemScope.() -> Unit))
        if (report.topSongs.isEmpty()) {
            item(content = MusicSectionContent(colors, report, accentColor) as (@Composable LazyItemScope.() -> Unit))
        }
        // Collapsed, only the first 15 songs are listed; the toggle shows only when that drops songs.
        val visible = if (expanded.value) report.topSongs else report.topSongs.take(15)
        if (visible.isNotEmpty()) {
            // The first song's time is the scale of every row; at least 1 keeps a zero from dividing.
            val firstMs = (visible.first() as SongStat).ms.coerceAtLeast(1L)
            items(
                visible.size,
                key = { (visible[it] as SongStat).songId },
                itemContent = ProgressItemLambda(visible, firstMs, colors, secondAccent, accentColor, onPlaySong)
                    as (@Composable LazyItemScope.(Int) -> Unit),
            )
        }
        if (report.topSongs.size > 15) {
            item(content = MusicSectionContent(accentColor, expanded, report) as (@Composable LazyItemScope.() -> Unit))
        }
        item {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                TextButton(onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }) {
                    Text("关闭", color = Color(colors.primary.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

@Composable
private fun Tab(label: String, selected: Boolean, colors: JunColors, modifier: Modifier, onClick: () -> Unit) =
    ReportComponents.RangeTab(label, selected, colors, modifier, onClick, currentComposer, 0)
