/*
 * Lays out the listening-report sheet as one LazyColumn: StatsLazyColumnContent adds the report's
 * items, and a close item follows them. The range tabs and the closing spacer are (LazyItemScope,
 * Composer, Int) -> Unit objects, the shape of a lazy item's body. showCurve and pickedDay belong
 * to the caller, expanded is remembered here, and taps leave through onRangeChange, onPlaySong and
 * onDismiss.
 */
package report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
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
import app.music.StatsRange
import app.playlist.StatsLazyColumnContent
import kotlinx.coroutines.launch

// The content of the listening-report sheet that ReportComponents.ReportCard opens (through
// ReportSheetContent): a LazyColumn of the first commit's list StatsLazyColumnContent (the header
// ReportItemContent 0, the range tabs, the summary card TopSongItem, the heat-map section with its
// curve/grid toggle and the picked day's line ListenStatsItem, the ranking heading ReportItemContent 1,
// one row per top song ProgressItemLambda, the first 15 until MusicSectionContent 1 expands them, or
// MusicSectionContent 0 when there are none, and a closing spacer), then a close button. The range tabs'
// item (MusicHomeSections 0) and the spacer's body (PlaylistComposables 0) sit in files that stay out of the
// build and are written here; a tab calls ReportComponents through a small composable of its own, so that
// a call inside a loop has a group of its own in the slot table.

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
    // Its coroutines are cancelled when ReportSheet leaves the composition, which also ends a hide
    // that is still running.
    val scope = rememberCoroutineScope()
    // Starts false each time the sheet enters the composition, so the song ranking opens
    // collapsed.
    val expanded = remember { mutableStateOf(false) }
    // StatsLazyColumnContent gets the LazyListScope through invoke(this). Its arguments are
    // positional, with the accent before colors and secondAccent after onRangeChange, so they must
    // follow its constructor's order.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        // timestampMs is the accent, rangeMs the second accent.
        StatsLazyColumnContent(report, accentColor, colors, onRangeChange, secondAccent, showCurve, pickedDay, expanded, onPlaySong)
            .invoke(this)
        item {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                // hide() suspends until the slide-down ends, then invokeOnCompletion calls
                // onDismiss; it does so too if the job is cancelled mid-slide, e.g. when the sheet
                // leaves the composition.
                TextButton(onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }) {
                    // toULong keeps primary's bits unchanged, so Color gets the packed value as
                    // stored.
                    Text("关闭", color = Color(colors.primary.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * The range tabs of the report list (StatsLazyColumnContent's MusicHomeSections 0, whose file stays out):
 * a tab per range in a row, the report's range selected; a tap calls onSelect with its range.
 */
class RangeTabsItem(
    private val colors: JunColors,
    private val report: ListenReport,
    private val onSelect: (Any?) -> Any?,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Each tap calls onSelect with its range and drops whatever onSelect returns.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(bottom = 14.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Tabs follow StatsRange's declaration order, each with weight 1 and 6 dp gaps between
            // them: with n tabs each gets (width − 6 dp × (n − 1)) / n, e.g. four tabs in 318 dp
            // give 75 dp each. A tab is selected when report.range equals its range.
            StatsRange.values().forEach { range ->
                Tab(range.label, report.range == range, colors, Modifier.weight(1f)) { onSelect(range) }
            }
        }
    }

    /**
     * Runs content through ComposableLambda's invoke with the given composer and flags, which is
     * how a composable body is called from a plain function type.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** The 16 dp spacer that ends the report list (PlaylistItemLambdaHolder.lambda0; PlaylistComposables 0 stays out). */
class ListEndSpacer : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * 16 dp of height with no content, leaving that gap after the report items.
     */
    private val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * Forwards to ReportComponents.RangeTab with the current composer and a changed mask of 0, so the
 * forEach body can call it with five plain arguments.
 */
@Composable
private fun Tab(label: String, selected: Boolean, colors: JunColors, modifier: Modifier, onClick: () -> Unit) =
    ReportComponents.RangeTab(label, selected, colors, modifier, onClick, currentComposer, 0)
