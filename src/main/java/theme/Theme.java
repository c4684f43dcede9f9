/*
 * Re-exports the app theme's corners local and its contrast helper under this class name, reading
 * both from ColorSchemes.
 */
package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.font.ui.ColorSchemes;

/**
 * Home of the name theme.Theme, which the decompiled report sheet uses for the app theme's colour
 * contrast and corners local (ColorSchemes). Only the members that a caller needs stand here.
 */
public final class Theme {
    private Theme() {
    }

    /** The corners local (ColorSchemes.localCorners, a JunCorners). */
    public static final ProvidableCompositionLocal LocalThemeStyle = ColorSchemes.localCorners;

    /** The foreground moved until it reaches the contrast ratio on the background (ColorSchemes.ensureContrast). */
    public static long contrastColor(float ratio, long foreground, long background) {
        // The ratio comes first, then two packed colour longs. Swapping foreground and background
        // still compiles but changes the meaning.
        return ColorSchemes.ensureContrast(ratio, foreground, background);
    }
}
