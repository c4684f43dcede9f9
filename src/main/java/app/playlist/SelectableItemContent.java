/*
 * Renders one lazy-list row for the song at the given index and uses the shared selection-mode
 * flag and selected-id list to decide how the row looks and reacts. It follows Compose change
 * tracking: it merges the caller's change bits with its own checks, skips the row when nothing
 * changed, and otherwise remembers three click handlers, each rebuilt only when its inputs change.
 * The click and long-click handlers get the same selectedIds and selectionMode objects that this
 * row reads. All results go to PostInteractionRow.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import app.player.PlayerUiState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui.text.ItemScope;

/**
 * Содержимое элемента списка с поддержкой режима выбора.
 */
public final class SelectableItemContent extends ChangeCheck.Lambda implements ComposeFunctions.Function4 {

    /**
     * Read by index with no bounds check, and every entry is cast to Song2, so the count given to
     * the lazy list must not exceed this list's size.
     */
    public final List items;
    /**
     * Compared with each song's folder key; when it is null, no row is marked as the active
     * folder.
     */
    public final String filter;
    public final PlayerUiState listState;
    public final SnapshotStateList selectedIds;
    public final ComposeLocals.AppColors style;
    public final ComposeFunctions.Function1 onItemClick;
    public final ComposeFunctions.Function1 onItemLongClick;
    public final ComposeFunctions.Function1 onSelectAll;
    public final ComposerHolder.MutableState selectionMode;

    public SelectableItemContent(List list, String s, PlayerUiState listState, SnapshotStateList selectedIds,
                                 ComposeLocals.AppColors style,
                                 ComposeFunctions.Function1 onItemClick, ComposeFunctions.Function1 onItemLongClick,
                                 ComposeFunctions.Function1 onSelectAll,
                                 ComposerHolder.MutableState selectionMode) {
        super(4);
        this.items = list;
        this.filter = s;
        this.listState = listState;
        this.selectedIds = selectedIds;
        this.style = style;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelectAll = onSelectAll;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        int dirty = i;

        // When the caller's bits 6 say nothing about the scope, the composer is asked and dirty
        // gets 4 if it changed or 2 if not. The index gets 32 or 16 the same way below.
        if ((i & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }

        if ((i & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        // The row is skipped only when the masked bits equal 0x92 (scope reported unchanged as 2,
        // index unchanged as 16, plus the caller's 0x80 bit with bit 1 clear) and the composer
        // allows skipping. Any other combination recomposes the row.
        if ((dirty & 0x93) == 0x92 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageItem.Song2 song = (ImageItem.Song2) this.items.get(index);
            composer.startReplaceableGroup(391682051);

            boolean selecting = ChipComposablesKt.readStateBoolean(this.selectionMode);
            boolean activeFolder = false;

            // The active-folder highlight is off in selection mode and is on only when the song's
            // folder key equals the filter.
            if (!selecting && this.filter != null
                    && ChangeCheck.Intrinsics.areEqual(ImageItem.ApiClient2.folderKeyOf(song), this.filter)) {
                activeFolder = true;
            }

            PlayerUiState currentState = this.listState;
            int rowSize = currentState.rowSize;
            // Liked state, artists and selection are all looked up by song.id, so songs that share
            // an id show the same badge and selection.
            boolean isLiked = currentState.likedSongIds.contains(song.id);
            ArrayList artists = ImageItem.ApiClient2.songsForId(song.id);
            boolean selectionModeOn = (Boolean) this.selectionMode.getValue();
            boolean isSelected = this.selectedIds.contains(song.id);

            composer.startReplaceableGroup(-818627236);

            ComposeFunctions.Function1 onItemClick = this.onItemClick;

            // The index counts as changed either by the $changed mask or by asking the composer
            boolean recompose = composer.changedInstance(song) | composer.changed(onItemClick)
                    | ((((dirty & 0x70) ^ 0x30) > 0x20 && composer.changedInt(index)) || (dirty & 0x30) == 0x20);

            Object rememberedClick = composer.rememberedValue();
            ComposerHolder.EmptySlot empty = ComposerHolder.EmptyMarkerFactory.instance;

            // Worked case for the index test: bits 0x10 (unchanged) give 0x10 ^ 0x30 = 0x20, which
            // is not above 0x20, and the second test fails; bits 0x20 make the second test true.
            // The empty marker means nothing is stored yet, as on the first composition.
            if (recompose || rememberedClick == empty) {
                // The toggle captures the index, which is why an index change rebuilds it while
                // the other two handlers ignore the index.
                rememberedClick = new SelectToggle(
                        this.selectedIds,
                        song,
                        onItemClick,
                        index,
                        this.selectionMode
                );
                composer.updateRememberedValue(rememberedClick);
            }
            ComposeFunctions.Action clickAction = (ComposeFunctions.Action) rememberedClick;
            // Each startReplaceableGroup is closed before the next opens, so the three remembered
            // slots keep fixed positions across recompositions; reordering or dropping a pair
            // would hand a handler the wrong remembered value.
            composer.endGroup(false);

            // Remembered long-click handler
            composer.startReplaceableGroup(-818617731);
            // Rebuilt when the long-click callback or the song changes; this handler receives no
            // index, so the index is not checked.
            boolean changedLongClick = composer.changed(this.onItemLongClick) | composer.changedInstance(song);
            Object rememberedLongClick = composer.rememberedValue();

            if (changedLongClick || rememberedLongClick == empty) {
                rememberedLongClick = new ClickAction.StateMachineTask(
                        this.onItemLongClick,
                        song,
                        this.selectionMode,
                        this.selectedIds,
                        3
                );
                composer.updateRememberedValue(rememberedLongClick);
            }
            ComposeFunctions.Action longClickAction = (ComposeFunctions.Action) rememberedLongClick;
            composer.endGroup(false);

            // Remembered handler for the third callback
            composer.startReplaceableGroup(-818613208);
            // Same rule as the long click: only the callback and the song decide whether the
            // remembered handler is replaced.
            boolean changedSelectAll = composer.changed(this.onSelectAll) | composer.changedInstance(song);
            Object rememberedSelectAll = composer.rememberedValue();

            if (changedSelectAll || rememberedSelectAll == empty) {
                rememberedSelectAll = new SelectAllTask(
                        this.onSelectAll,
                        song,
                        2
                );
                composer.updateRememberedValue(rememberedSelectAll);
            }
            ComposeFunctions.Action selectAllAction = (ComposeFunctions.Action) rememberedSelectAll;
            composer.endGroup(false);

            // Render PostInteractionRow
            ChipComposablesKt.PostInteractionRow(
                    song,
                    activeFolder,
                    this.style,
                    rowSize,
                    currentState.showRowCover,
                    currentState.showRowArtist,
                    currentState.showRowExtra,
                    currentState.showLikedBadge,
                    isLiked,
                    artists,
                    clickAction, // onClick
                    longClickAction, // onLongClick
                    selectAllAction, // action
                    selectionModeOn,
                    isSelected,
                    composer,
                    0x8, 0, 0
            );

            // Closes the group opened right after the song was fetched, so the start and end calls
            // balance on this branch.
            composer.endGroup(false);
        }
        return ApiResult.Unit.instance;
    }
}
