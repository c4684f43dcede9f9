/*
 * Wraps material3's ModalBottomSheet, so callers pass the app colours and two switches instead of
 * setting up the container, scrim and handle themselves. The content lambda ends up inside a
 * Column that carries contentModifier.
 */
@file:JvmName("BottomSheets")

package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.font.ui.JunColors

// Home of the name sheets.BottomSheets, which the decompiled report sheet (report/ReportComponents)
// uses for a material3 ModalBottomSheet in the app's colours. Only the members that a caller needs
// stand here.

/**
 * A modal bottom sheet on the theme's surface colour, closed by onDismiss (a tap on the scrim, a
 * drag down or back). noDragHandle leaves out the handle at the top and noScrim the dimming behind
 * the sheet; both are off unless asked for. The content goes in a column with contentModifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    colors: JunColors,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    noDragHandle: Boolean = false,
    noScrim: Boolean = false,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The colour Longs are packed Color bits, reinterpreted unchanged as a ULong. With a null
    // dragHandle, ModalBottomSheet draws no handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = Color(colors.surface.toULong()),
        scrimColor = if (noScrim) Color.Transparent else BottomSheetDefaults.ScrimColor,
        dragHandle = if (noDragHandle) null else ({ BottomSheetDefaults.DragHandle() }),
    ) {
        // The extra Column lets contentModifier, such as padding or insets, wrap the caller's
        // content without touching the sheet's own modifier.
        Column(contentModifier, content = content)
    }
}
