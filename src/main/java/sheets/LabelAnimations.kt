/*
 * Shows the sleep-timer picker. showMinutePicker keeps the chosen preset index in remembered
 * state, rebuilds the sheet content from it on each composition and hosts that content in
 * bottomSheet. actionButton draws a bordered, clickable label.
 */
@file:JvmName("LabelAnimations")

package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.ColorSchemes
import app.font.ui.JunColors
import app.font.ui.SurfaceKt
import app.playlist.AppContext
import functions.Action
import functions.ValueCallback
import layouts.ColumnContentScope

// The parts of the first commit's sleep-timer sheet (SleepTimerSheetContent) that no file of it holds:
// its buttons and the sheet that shows it, as its missing creator LabelAnimations.showMinutePicker
// would.

/**
 * The sleep-timer sheet: SleepTimerSheetContent as a bottom sheet's content, over the preset minutes.
 * The preset equal to minutes starts selected (the first one when minutes is not a preset);
 * onSetMinutes gets the choice, onStopAfterCurrentChange the stop-after-the-song switch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMinutePicker(
    minutes: Int,
    stopAfterCurrent: Boolean,
    onStopAfterCurrentChange: (Any?) -> Any?,
    onDismiss: () -> Unit,
    onSetMinutes: (Any?) -> Any?,
    colors: JunColors,
) {
    val options = listOf(5, 10, 15, 20, 30, 45, 60)
    // indexOf gives -1 for a value outside the presets, so 25 becomes index 0 (5 minutes) and 30
    // becomes index 4. remember has no key, so a new minutes argument does not reset the choice
    // while the sheet stays composed.
    val selected = remember { mutableIntStateOf(options.indexOf(minutes).coerceAtLeast(0)) }
    // skipPartiallyExpanded opens the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // White or black depending on whether the theme is dark, passed on as the Color's packed bits.
    val textColor = (if (colors.isDark) Color.White else Color.Black).value.toLong()
    val accent = ColorSchemes.ensureContrast(3.2f, colors.primary, colors.surface)
    // Reading selected.intValue here ties this composable to the selection, so a new pick rebuilds
    // content with the matching minutes. The function-type callbacks are wrapped as Action and
    // ValueCallback.
    val content = SleepTimerSheetContent(
        AppContext(sheetState), Action { onDismiss() }, colors, textColor, options, SurfaceKt.isLiquid(currentComposer),
        accent, ValueCallback { onStopAfterCurrentChange(it) }, stopAfterCurrent, selected, options[selected.intValue],
        ValueCallback { onSetMinutes(it) },
    )
    bottomSheet(colors, onDismiss, sheetState,
        contentModifier = Modifier.navigationBarsPadding().padding(start = 24.dp, end = 24.dp, top = 10.dp, bottom = 24.dp)) {
        // ColumnContentScope wraps the sheet's ColumnScope for the content's invoke, and $changed
        // 0 makes the content compare its arguments itself.
        content.invoke(ColumnContentScope(this), currentComposer, 0)
    }
}

/** One of the sheet's buttons: label in color, framed in fadedColor on the card colour. */
@Composable
fun actionButton(label: String, color: Long, fadedColor: Long, colors: JunColors, modifier: Modifier, onClick: () -> Any?) {
    // Modifier order matters: the fill and border sit inside the 44 dp height, and clickable comes
    // last so taps cover the whole box. Whatever onClick returns is dropped.
    Box(
        modifier.height(44.dp).background(Color(colors.card.toULong())).border(1.dp, Color(fadedColor.toULong()))
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color(color.toULong()), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
