/*
 * Exposes every ThemeChoice constant as a Kotlin EnumEntries list, built once when the class
 * initializes.
 */
package app.playlist;

public abstract class ChoiceEntries {
    public static final kotlin.enums.EnumEntries entries;

    static {
        app.font.ui.ComposeLocals.ThemeChoice[] values = app.font.ui.ComposeLocals.ThemeChoice.values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }
}
