/*
 * Exposes the constants of LayoutStyle as one static EnumEntries list, built from
 * LayoutStyle.values() once when the class initializes.
 */
package app.playlist;

import app.ui.privacy.PrivacyScreens;
import kotlin.enums.EnumEntries;
import app.font.ui.ComposeLocals.LayoutStyle;

public abstract class PlaylistModeEntries {
    public static final EnumEntries<LayoutStyle> entries;

    static {
        entries = PrivacyScreens.enumEntriesOf(LayoutStyle.values());
    }
}
