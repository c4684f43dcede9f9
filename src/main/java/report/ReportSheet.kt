package report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.DailyTallyStore
import app.music.HeatCell
import app.music.ListenReport
import app.music.SongStat
import app.music.StatsRange
import java.util.Calendar
import kotlinx.coroutines.launch

// The content of the listening-report sheet that ReportComponents.ReportCard opens (through
// ReportSheetContent): the title, the range tabs, the summary card, the daily trend, the heat map
// with the picked day's time, the most played songs and a close button, all built from the first
// commit's ReportComponents. Each of those is called through a small composable of its own here, so
// that a call inside a condition or loop has a group of its own in the slot table.

/**
 * The report sheet's content. A range tab calls onRangeChange with its range, a song row calls
 * onPlaySong with the song's id, and a day picked on the trend or the heat map goes to selectedDay
 * (a tally day). "关闭" slides the sheet down before onDismiss.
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
    selectedDay: MutableState<Long?>,
) {
    val scope = rememberCoroutineScope()
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("听歌报告", color = Color(accentColor.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            StatsRange.values().forEach { range ->
                Tab(range.label, report.range == range, colors, Modifier.weight(1f)) { onRangeChange(range) }
            }
        }
        Summary(report, colors, accentColor, secondAccent)
        Title("每日趋势", accentColor)
        Trend(report, colors, selectedDay.value) { day -> selectedDay.value = day }
        val day = selectedDay.value
        val cell = report.heatWeeks.flatMap { it as List<*> }.firstOrNull { (it as HeatCell).day == day } as HeatCell?
        if (cell != null) {
            Text(dayLine(cell), color = Color(accentColor.toULong()), fontSize = 13.sp)
        }
        Title("听歌热力图", accentColor)
        HeatMap(report, colors) { picked -> selectedDay.value = picked.day }
        Legend(colors, accentColor)
        Title("最常听", accentColor)
        val maxMs = report.topSongs.maxOfOrNull { (it as SongStat).ms }?.coerceAtLeast(1L) ?: 1L
        report.topSongs.forEachIndexed { index, stat ->
            val song = stat as SongStat
            key(song.songId) {
                SongRow(index + 1, song, song.ms.toFloat() / maxMs, colors, secondAccent, accentColor) {
                    onPlaySong(song.songId)
                }
            }
        }
        TextButton(
            onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
            modifier = Modifier.align(Alignment.End),
        ) {
            Text("关闭", color = Color(colors.primary.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** "3月9日 · 4 分钟": the cell's day and its whole minutes. */
private fun dayLine(cell: HeatCell): String {
    val c = DailyTallyStore.dayToCalendar(cell.day)
    return "${c.get(Calendar.MONTH) + 1}月${c.get(Calendar.DAY_OF_MONTH)}日 · ${cell.ms / 60_000L} 分钟"
}

@Composable
private fun Tab(label: String, selected: Boolean, colors: JunColors, modifier: Modifier, onClick: () -> Unit) =
    ReportComponents.RangeTab(label, selected, colors, modifier, onClick, currentComposer, 0)

@Composable
private fun Summary(report: ListenReport, colors: JunColors, accentColor: Long, secondAccent: Long) =
    ReportComponents.SummaryCard(report, colors, accentColor, secondAccent, currentComposer, 0)

@Composable
private fun Title(text: String, color: Long) =
    ReportComponents.SectionTitle(text, color, currentComposer, 0)

@Composable
private fun Trend(report: ListenReport, colors: JunColors, selectedDay: Long?, onSelectDay: (Long?) -> Unit) =
    ReportComponents.TrendChart(report, colors, selectedDay, onSelectDay, currentComposer, 0)

@Composable
private fun HeatMap(report: ListenReport, colors: JunColors, onPickDay: (HeatCell) -> Unit) =
    ReportComponents.SongRankCard(report, colors, onPickDay, currentComposer, 0)

@Composable
private fun Legend(colors: JunColors, accentColor: Long) =
    ReportComponents.ColorLegend(colors, accentColor, currentComposer, 0)

@Composable
private fun SongRow(
    rank: Int,
    song: SongStat,
    share: Float,
    colors: JunColors,
    secondAccent: Long,
    flame: Long,
    onClick: () -> Unit,
) = ReportComponents.SummaryPage(rank, song, share, colors, secondAccent, flame, onClick, currentComposer, 0)
