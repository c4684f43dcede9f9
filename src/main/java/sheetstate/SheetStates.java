/*
 * Gives Java callers one call that remembers a modal bottom sheet's state, always opening fully
 * expanded. It takes the caller's Composer, so it works only inside composition.
 */
package sheetstate;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/**
 * Home of the name sheetstate.SheetStates, which the decompiled report sheet
 * (report/ReportComponents) uses for the remembered state of its modal bottom sheet.
 */
public final class SheetStates {
    /**
     * No instances: the class only holds the static call.
     */
    private SheetStates() {
    }

    /**
     * material3's rememberModalBottomSheetState(skipPartiallyExpanded = true): the sheet opens
     * fully expanded, with no half-open stop. The flags say the first argument is a constant and
     * the second (confirmValueChange) takes its default.
     */
    public static SheetState rememberSheetState(Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
    }
}
