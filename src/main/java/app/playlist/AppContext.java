package app.playlist;

import androidx.compose.material3.SheetState;

/** The state of the sheet that the effects sheet (AudioEffectsPanel) and its close button are shown in. */
public final class AppContext {
    public final SheetState sheetState;

    public AppContext(SheetState sheetState) {
        this.sheetState = sheetState;
    }
}
