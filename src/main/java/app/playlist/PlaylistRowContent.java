/*
 * Composes one playlist row of a lazy list. It reads the PlaylistItem at the index and remembers a
 * click action built from the view model, that item and the injected action. It then passes item,
 * colors, playlistId and that action to the row composable.
 */
package app.playlist;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import composition.SlotDefaults;
import androidx.compose.runtime.Composer;
import functions.Action;
import kotlin.jvm.functions.Function4;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import onboarding.OnboardingAction;
import app.player.PlayerViewModel;
import app.player.PlaylistItem;
import result.UnitValue;
import kotlin.jvm.internal.Lambda;
import app.font.ui.JunColors;
import kotlin.jvm.functions.Function0;

public final class PlaylistRowContent extends Lambda implements Function4 {
    /**
     * Passed into every row's click action; a new instance rebuilds the remembered action on the
     * next composition.
     */
    public final Action content;
    public final List playlists;
    public final JunColors item;
    public final long playlistId;
    public final PlayerViewModel repository;

    public PlaylistRowContent(List playlists, JunColors colors, long playlistId, PlayerViewModel viewModel, Action action) {
        super(4);
        this.playlists = playlists;
        this.item = colors;
        this.playlistId = playlistId;
        this.repository = viewModel;
        this.content = action;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Records 4 or 2 in the scope bits and 32 or 16 in the index bits when the caller left
        // them unset. A row is skipped only when 2, 16 and the caller's bit 128 are all present
        // and bit 1 is clear.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skip when neither the scope nor the index changed.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            // An out-of-range index throws here, before any group is opened.
            PlaylistItem playlistItem = (PlaylistItem) this.playlists.get(index);
            composer.startReplaceableGroup(1712445238);
            composer.startReplaceableGroup(193795670);
            PlayerViewModel viewModel = this.repository;
            // The non-short-circuit | makes all three changed calls run so each one updates its
            // slot. changed compares by equality, so an equal but new item does not rebuild the
            // action.
            boolean inputsChanged = composer.changed(viewModel) | composer.changed(playlistItem);
            Action action = this.content;
            inputsChanged = inputsChanged | composer.changed(action);
            Object rememberedValue = composer.rememberedValue();
            if (inputsChanged || rememberedValue == SlotDefaults.EMPTY) {
                rememberedValue = new OnboardingAction(viewModel, playlistItem, action, 24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 rowAction = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            AntiFRpGw_2.AOkvtYOYbgxHX6J(playlistItem, this.item, this.playlistId, rowAction, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
