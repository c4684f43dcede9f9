/*
 * Composable lambda of arity two that forwards a captured set of player state, colours, callbacks,
 * predicates, an edit-mode flag and toggles to ChipComposablesKt.ShowPageSettings. It also keeps
 * two flag words from the enclosing call: the changed flags get bit 1 set before conversion, and
 * the dirty flags are converted as stored.
 */
package app.playlist;

import app.font.ui.JunColors;
import app.music.AppFlags;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;

public final class PlaylistRowLambda extends Lambda implements Function2 {
    public final PlayerViewModel $vm;
    public final JunColors $c;
    public final PlayerUiState $state;
    public final Action $onBatchAction;
    public final Action $onAddToPlaylist;
    public final Action $onAddToFavorites;
    public final Function1 $isFavorite;
    public final Function1 $isSelected;
    public final Action $onDownload;
    public final Action $onViewComments;
    public final Action $onSelectAll;
    public final Action $onClose;
    public final Function1 $isExpanded;
    public final boolean $isEditMode;
    public final AppFlags $toggles;
    /**
     * Both flag words are captured once and passed, after updateChangedFlags, as the last two
     * arguments of ShowPageSettings.
     */
    public final int $$changed$iv;
    public final int $dirty$iv;

    public PlaylistRowLambda(PlayerViewModel vm, JunColors c, PlayerUiState state, Action onBatchAction,
            Action onAddToPlaylist, Action onAddToFavorites, Function1 isFavorite, Function1 isSelected,
            Action onDownload, Action onViewComments, Action onSelectAll, Action onClose, Function1 isExpanded,
            boolean isEditMode, AppFlags toggles, int changed, int dirty) {
        // Arity two matches invoke's composer and changed parameters.
        super(2);
        $vm = vm;
        $c = c;
        $state = state;
        $onBatchAction = onBatchAction;
        $onAddToPlaylist = onAddToPlaylist;
        $onAddToFavorites = onAddToFavorites;
        $isFavorite = isFavorite;
        $isSelected = isSelected;
        $onDownload = onDownload;
        $onViewComments = onViewComments;
        $onSelectAll = onSelectAll;
        $onClose = onClose;
        $isExpanded = isExpanded;
        $isEditMode = isEditMode;
        $toggles = toggles;
        $$changed$iv = changed;
        $dirty$iv = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Only the changed flags get bit 1; for example, a stored changed value of 4 becomes 5
        // before conversion, while dirty passes through updateChangedFlags as stored.
        int changedFlags = ComposeSlotWriter.updateChangedFlags($$changed$iv | 1);
        int dirtyFlags = ComposeSlotWriter.updateChangedFlags($dirty$iv);
        PlayerUiState state = $state;
        Action onClose = $onClose;
        Function1 isExpanded = $isExpanded;
        // Arguments go in the same order as the constructor's parameters, followed by the composer
        // and the two converted flag words.
        ChipComposablesKt.ShowPageSettings($vm, $c, state, $onBatchAction, $onAddToPlaylist, $onAddToFavorites,
                $isFavorite, $isSelected, $onDownload, $onViewComments, $onSelectAll, onClose, isExpanded,
                $isEditMode, $toggles, $composer, changedFlags, dirtyFlags);
        // Returns Unit, since the rendering happens on the composer inside ShowPageSettings.
        return Unit.INSTANCE;
    }
}
