package app.playlist;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the icon chip (PrivacyScreens.IconTextButton, the playlist chip of the home top
 * bar): its content description "歌单". This is the same lambda as
 * EqualizerAction.semanticsPlaylistLabel (case 6); once EqualizerAction is in the build, point the
 * field at that singleton.
 */
public final class ChipTags {
    private ChipTags() {
    }

    public static final Function1<SemanticsPropertyReceiver, Unit> iconChip = receiver -> {
        SemanticsPropertiesKt.setContentDescription(receiver, "歌单");
        return Unit.INSTANCE;
    };
}
