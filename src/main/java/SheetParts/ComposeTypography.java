package SheetParts;

import androidx.compose.runtime.Composer;
import app.playlist.AppContext;
import app.playlist.EffectsPanelsKt;
import kotlin.jvm.functions.Function0;

/**
 * Home of the name SheetParts.ComposeTypography, which the decompiled NetEase list sheet
 * (app/playlist/SheetContentLambda) uses for the close button at a sheet's top (EffectsPanelsKt.CloseButton,
 * which slides the sheet of context down before onClick). Only the members that a caller needs stand here.
 */
public final class ComposeTypography {
    private ComposeTypography() {
    }

    public static void CloseButton(AppContext context, Function0 onClick, long background, Object modifier, float top,
            Composer composer, int changed, int defaults) {
        EffectsPanelsKt.CloseButton(context, onClick, background, composer, 0);
    }
}
