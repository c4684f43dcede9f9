/*
 * Composes one song row of a lazy list. It looks up the song at the index, checks whether it is
 * the current song and whether its id is in likedIds, and builds three click callbacks for the row
 * composable. The callbacks are cached in the composer's slots, so recompositions reuse them until
 * their keys change. The activate callback is keyed on song, view model, selectedId and index; the
 * other two are keyed on the song alone.
 */
package app.playlist;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import composition.SlotDefaults;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.music.Song2;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import result.UnitValue;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.font.ui.JunColors;

public final class PlaylistItemsContent extends Lambda implements Function4 {
    public final SnapshotStateList likedIds;
    public final long playlistId;
    /**
     * Holds the Song2 rows, indexed directly by the item index.
     */
    public final ArrayList playlists;
    public final PlayerViewModel repository;
    public final Long selectedId;
    public final PlayerUiState state;
    public final JunColors item;
    public final MutableState composer;

    public PlaylistItemsContent(long playlistId, MutableState stateCell, SnapshotStateList likedIds, PlayerUiState uiState, PlayerViewModel viewModel, JunColors colors, Long selectedId, ArrayList songs) {
        super(4);
        this.playlists = songs;
        this.item = colors;
        this.playlistId = playlistId;
        this.state = uiState;
        this.likedIds = likedIds;
        this.repository = viewModel;
        this.selectedId = selectedId;
        this.composer = stateCell;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When the caller gave no scope information under mask 6, asks the composer and records 4
        // for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        // Does the same for the index under mask 48. For example, incoming flags 128 with scope
        // and index unchanged become 128|2|16 = 146, and 146 & 147 = 146, so the row is skipped if
        // the composer allows it. A changed index sets 32 instead of 16, and the body runs.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skip when neither the scope nor the index changed.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            Song2 song = (Song2) this.playlists.get(index);
            composer.startReplaceableGroup(1708866102);
            Song2 currentSong = this.state.getCurrentSong();
            // False when nothing is playing.
            boolean isCurrent = currentSong != null && song.id == currentSong.id;
            MutableState stateCell = this.composer;
            boolean flagSet = AntiFRpGw_2.ARJ(stateCell);
            Long songId = song.id;
            SnapshotStateList selectionSet = this.likedIds;
            boolean isSelected = selectionSet.contains(songId);
            composer.startReplaceableGroup(193686049);
            // Rebuilt only when a different song instance reaches this row; otherwise the likedIds
            // captured by the earlier build is kept.
            boolean songChanged = composer.changedInstance(song);
            Object toggleValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (songChanged || toggleValue == empty) {
                toggleValue = new FavoriteToggle(selectionSet, song, 2);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggleAction = (Function0) toggleValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(193695585);
            boolean songChangedAgain = composer.changedInstance(song);
            PlayerViewModel viewModel = this.repository;
            // Uses | rather than || so every changed check runs and records its value in its slot,
            // which keeps later slots aligned.
            boolean activateInputsChanged = songChangedAgain | composer.changedInstance(viewModel);
            Long selected = this.selectedId;
            // Index check: with index bits 16 (unchanged) both terms are false, and with 32
            // (changed) the second term is true. With no index bits set, it asks the composer.
            activateInputsChanged = activateInputsChanged | composer.changed(selected)
                    | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(index) || (flags & 0x30) == 32);
            Object activateValue = composer.rememberedValue();
            if (activateInputsChanged || activateValue == empty) {
                MutableState stateCell2 = this.composer;
                SnapshotStateList selectionSet2 = this.likedIds;
                // The action's playlist id is selectedId, not this.playlistId, so rows start
                // playback of the selected playlist.
                activateValue = new ActivatePlaylistAction(selectionSet2, song, viewModel, selected, index, stateCell2);
                composer.updateRememberedValue(activateValue);
            }
            Function0 activateAction = (Function0) activateValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(193717883);
            boolean songChangedThird = composer.changedInstance(song);
            Object selectValue = composer.rememberedValue();
            if (songChangedThird || selectValue == empty) {
                selectValue = new FavoriteSelect(selectionSet, song, stateCell, 2);
                composer.updateRememberedValue(selectValue);
            }
            Function0 selectAction = (Function0) selectValue;
            composer.endReplaceableGroup();
            AntiFRpGw_2.AUAzzGH(song, this.item, this.playlistId, isCurrent, flagSet, isSelected, toggleAction, activateAction, selectAction, composer, 8);
            // Closes the group opened before the song lookup; start and end calls must stay paired
            // for the slot table.
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
