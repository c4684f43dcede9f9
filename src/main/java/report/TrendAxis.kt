package report

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.music.HeatMonthLabel
import app.music.ListenReport

/**
 * The axis row under the report's trend chart (TrendAxisContent calls it): the report's month
 * labels, each at its week's place in the plotted range first..first + span (weekIndex * 7 days
 * in), in 9sp text of lineColor at half alpha. Labels that fall well outside the range are left
 * out; the rest are kept inside the row.
 */
@Composable
fun TrendAxis(scope: BoxWithConstraintsScope, report: ListenReport, first: Int, span: Int, lineColor: Long) {
    val width = scope.maxWidth
    val color = Color(lineColor.toULong()).copy(alpha = 0.5f)
    for (month in report.heatMonths) {
        month as HeatMonthLabel
        val fraction = (month.weekIndex * 7 - first).toFloat() / span
        if (fraction in -0.04f..0.95f) {
            Text(month.label, Modifier.offset(x = width * fraction.coerceIn(0f, 0.92f)), color = color, fontSize = 9.sp)
        }
    }
}
