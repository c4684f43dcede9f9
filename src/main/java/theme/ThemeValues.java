package theme;

/** The theme's values that a sheet reads from ThemeLocals.LocalThemeValues: the backdrop its glass shows (none here). */
public final class ThemeValues {
    public final Object source;

    public ThemeValues(Object source) {
        this.source = source;
    }
}
