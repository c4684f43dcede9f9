/*
 * Copies four packed colours out of a JunColors once, at construction, under new names; later
 * changes to the source are not seen.
 */
package theme;

import app.font.ui.JunColors;

/** The colours of a themed sheet with rows (packed Color longs), from the app's colours. */
public final class AppColors {
    public final long surface;
    public final long textPrimary;
    public final long textSecondary;
    public final long accent;

    public AppColors(JunColors colors) {
        this.surface = colors.row;
        this.textPrimary = colors.text;
        this.textSecondary = colors.subText;
        this.accent = colors.primary;
    }
}
