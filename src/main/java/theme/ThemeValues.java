/*
 * Carries the backdrop source that a sheet's glass may show, as an untyped object. It also
 * re-exports ColorSchemes' corners local and its text-colour picker.
 */
package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.font.ui.ColorSchemes;


/** The theme's values that a sheet reads from ThemeLocals.LocalThemeValues: the backdrop its glass shows (none here). */
public final class ThemeValues {
    public final Object source;

    public ThemeValues(Object source) {
        // Stored as given, with no check; ThemeLocals' default passes null here.
        this.source = source;
    }

    /** The corners local (ColorSchemes.localCorners, a JunCorners), as the effects sheet names it. */
    public static final ProvidableCompositionLocal localCorners = ColorSchemes.localCorners;

    /** A readable text colour on the given background (ColorSchemes.pickTextColor). */
    public static long onColor(long background) {
        return ColorSchemes.pickTextColor(background);
    }
}
