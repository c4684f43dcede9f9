/*
 * Lambda that calls PrivacyScreens.ThemedSurface again with the theme choice, mode, scale, surface
 * style, alpha, font index and content it captured, so the composer can invoke it later with the
 * same arguments.
 */
package app.font.ui;

import app.font.ui.ComposeLocals.SurfaceStyle;
import app.font.ui.ComposeLocals.ThemeChoice;
import app.font.ui.ComposeLocals.ThemeMode;

import androidx.compose.runtime.Composer;

import ComposerHolder.ComposeSlotWriter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedSurfaceContent extends Lambda implements Function2 {
    public final ThemeChoice themeChoice;
    public final ThemeMode themeMode;
    public final float scale;
    public final SurfaceStyle style;
    public final float alpha;
    public final int fontIndex;
    public final Function2 content;
    /**
     * These are the change flags of the original call. invoke ORs in bit 1 and passes the result
     * through updateChangedFlags before forwarding it, rather than using the value the composer
     * passes in.
     */
    public final int changed;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = ComposeSlotWriter.updateChangedFlags(changed | 1);
        Function2 surfaceContent = content;
        SurfaceStyle surfaceStyle = style;
        float surfaceAlpha = alpha;
        app.ui.privacy.PrivacyScreens.ThemedSurface(themeChoice, themeMode, scale, surfaceStyle, surfaceAlpha, fontIndex, surfaceContent, composer, updatedChanged);
        return ApiResult.Unit.INSTANCE;
    }

    public ThemedSurfaceContent(ThemeChoice themeChoice, ThemeMode themeMode, float scale, SurfaceStyle style, float alpha, int fontIndex, Function2 content, int changed) {
        super(2);
        this.themeChoice = themeChoice;
        this.themeMode = themeMode;
        this.scale = scale;
        this.style = style;
        this.alpha = alpha;
        this.fontIndex = fontIndex;
        this.content = content;
        this.changed = changed;
    }
}
