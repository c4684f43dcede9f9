/*
 * Renders the effects sheet's close button through EffectsPanelsKt.CloseButton, handing over
 * context, onClick and background.
 */
package sheet;

import androidx.compose.runtime.Composer;

import app.playlist.AppContext;
import app.playlist.EffectsPanelsKt;
import functions.Action;

/**
 * Home of the name sheet.CloseButtons, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for the close button at the sheet's top (EffectsPanelsKt.CloseButton). Only the members that a
 * caller needs stand here.
 */
public final class CloseButtons {
    private CloseButtons() {
    }

    public static void closeButton(AppContext context, Action onClick, long background, Object modifier, float top,
            Composer composer, int changed, int defaults) {
        // $changed 0 makes CloseButton compare its arguments itself.
        EffectsPanelsKt.CloseButton(context, onClick, background, composer, 0);
    }
}
