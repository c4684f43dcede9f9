package app.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.music.DailyTallyStore
import app.music.HeatCell
import app.music.HeatMonthLabel
import app.music.ListenReport
import java.util.Calendar

// The listening report's other views (the report sheet's summary, heat map and legend in the first
// commit's report/ReportComponents, which is still out of the build): beside the range's time and
// top songs of the report panel, the daily average, the busiest day and all-time total, and the day
// grid of the last weeks, where a tap on a day tells its time.

/** Grid step of the heat map: an 11 dp cell and a 3 dp gap. */
private const val CELL = 11
private const val GAP = 3

/** The report's summary line, the heat map with its month labels, the picked day and the colour legend. */
@Composable
fun ReportHeatMap(report: ListenReport, colors: JunColors) {
    val text = Color(colors.text.toULong())
    val subText = Color(colors.subText.toULong())
    Text(
        "日均 ${report.avgPerActiveDayMs / 60_000L} 分钟" +
            (if (report.peakDayMs > 0) " · 最多 ${report.peakDayLabel} ${report.peakDayMs / 60_000L} 分钟" else "") +
            " · 累计 ${report.allTimeMs / 60_000L} 分钟",
        color = subText,
        fontSize = 12.sp,
    )
    Text("听歌热力图", color = text, fontSize = 15.sp)
    var picked by remember { mutableStateOf<HeatCell?>(null) }
    val weeks = report.heatWeeks.filterIsInstance<List<*>>()
    Column(Modifier.horizontalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(GAP.dp)) {
        Row {
            // Each label stands over the week where its month begins.
            var at = 0
            report.heatMonths.filterIsInstance<HeatMonthLabel>().forEach { label ->
                if (label.weekIndex > at) Box(Modifier.width(((label.weekIndex - at) * (CELL + GAP)).dp))
                Text(label.label, color = subText, fontSize = 10.sp, maxLines = 1, modifier = Modifier.width(((CELL + GAP) * 3).dp))
                at = label.weekIndex + 3
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(GAP.dp)) {
            weeks.forEach { week ->
                Column(verticalArrangement = Arrangement.spacedBy(GAP.dp)) {
                    week.filterIsInstance<HeatCell>().forEach { cell ->
                        Box(
                            Modifier
                                .size(CELL.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(heatColor(cell, colors))
                                .semantics { contentDescription = dayLabel(cell.day) }
                                .clickable(enabled = !cell.future) { picked = cell },
                        )
                    }
                }
            }
        }
    }
    picked?.let { cell ->
        Text(
            dayLabel(cell.day) + " · " + (if (cell.ms > 0) "${cell.ms / 60_000L} 分钟" else "没有听歌"),
            color = text,
            fontSize = 13.sp,
        )
    }
    Row(horizontalArrangement = Arrangement.spacedBy(GAP.dp)) {
        Text("少", color = subText, fontSize = 10.sp)
        (0..4).forEach { level -> Box(Modifier.size(CELL.dp).clip(RoundedCornerShape(3.dp)).background(levelColor(level, colors))) }
        Text("多", color = subText, fontSize = 10.sp)
    }
}

/** A day of the grid: none for a day still to come, else its level's colour. */
private fun heatColor(cell: HeatCell, colors: JunColors): Color =
    if (cell.future) Color.Transparent else levelColor(cell.level, colors)

/** Level 0 (no listening) in the row colour, levels 1-4 in the accent, stronger with the level. */
private fun levelColor(level: Int, colors: JunColors): Color =
    if (level <= 0) Color(colors.row.toULong()) else Color(colors.primary.toULong()).copy(alpha = 0.25f * level)

/** "3月9日" for a tally day. */
private fun dayLabel(day: Long): String {
    val c = DailyTallyStore.dayToCalendar(day)
    return "${c.get(Calendar.MONTH) + 1}月${c.get(Calendar.DAY_OF_MONTH)}日"
}
