/*
 * Publishes EqualizerAction.semanticsPlaylistLabel under a chip-specific name; the class holds no
 * instance state.
 */
package app.playlist;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the icon chip (PrivacyScreens.IconTextButton, the playlist chip of the home top
 * bar): its content description "歌单", the first commit's EqualizerAction.semanticsPlaylistLabel
 * (case 6).
 */
public final class ChipTags {
    /**
     * Private, so the class is never instantiated.
     */
    private ChipTags() {
    }

    /**
     * Holds the same function object, read once when this class initializes.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<SemanticsPropertyReceiver, Unit> iconChip = EqualizerAction.semanticsPlaylistLabel;
}
