/*
 * Forwards the sheet's close button to sheet.CloseButtons.closeButton.
 */
package iconbuttons;

import androidx.compose.runtime.Composer;
import app.playlist.AppContext;
import functions.Action;
import sheet.CloseButtons;

/**
 * Home of the name iconbuttons.Closeables, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for the close button at the sheet's top (sheet.CloseButtons).
 */
public final class Closeables {
    private Closeables() {
    }

    public static void CloseButton(AppContext context, Action onClick, long background, Object modifier, float top,
            Composer composer, int changed, int defaults) {
        // Every argument passes through in order, so changed and defaults must come from the
        // caller's own call site.
        CloseButtons.closeButton(context, onClick, background, modifier, top, composer, changed, defaults);
    }
}
