/*
 * Renders one item for either a song list or a horizontal pager, with the branch chosen by the
 * phase that the constructor sets. Both branches take the item scope, index, composer and change
 * flags as untyped arguments and read the song at that index from the items list. Each click or
 * gesture handler is kept in a slot the composer remembers and is rebuilt only when the objects it
 * captures change, so handlers keep the same identity across recompositions. The list branch draws
 * a folder-style song row with playing and liked state. The pager branch draws a cover, passing
 * the playback position only for the current page.
 */
package app.playlist;

import app.collections.CollectionUtils;
import app.collections.EmptyItems;
import app.core.AnyFunction;
import app.core.UnitValue;
import app.effects.CoverEffects;
import app.functions.Action;
import app.functions.ArgAction;
import app.functions.QuadAction;
import app.internal.Checks;
import app.internal.LambdaBase;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.music.ArtistLists;
import app.music.Song;
import app.pager.PagerController;
import app.pager.PagerItemScope;
import app.player.PlayerUiState;
import app.runtime.EmptyMarkerFactory;
import app.runtime.UiComposer;
import app.font.ui.JunColors;
import app.ui.text.ItemScope;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistPager extends LambdaBase implements QuadAction {
    // 0 renders a song list row, any other value renders a pager page
    public final int phase;
    /**
     * Songs addressed by the index argument. The list branch uses get, so an out-of-range index
     * throws; the pager branch draws nothing when its lookup yields null.
     */
    public final List items;
    public final PlayerUiState playlist;
    public final JunColors pagerState;
    /**
     * Holds the select callback in the list form and the open action in the pager form; each
     * branch casts it back to the type it stored.
     */
    public final AnyFunction onSelect;
    public final ArgAction onAdd;
    /**
     * Holds the long-press callback in the list form and the PagerController in the pager form.
     */
    public final Object onLongPress;

    public PlaylistPager(List items, PlayerUiState playlist, JunColors pagerState,
            ArgAction onAdd, ArgAction onSelect,
            ArgAction onLongPress) {
        super(4);
        this.phase = 0;
        this.items = items;
        this.playlist = playlist;
        this.pagerState = pagerState;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    /**
     * In this form the pagerState parameter is stored in onLongPress, and colors is stored in the
     * pagerState field, which both branches read as the colour set.
     */
    public PlaylistPager(PagerController pagerState, PlayerUiState playlist, JunColors colors,
            Action onOpen, ArgAction onAdd, List items) {
        super(4);
        this.phase = 1;
        this.items = items;
        this.playlist = playlist;
        this.pagerState = colors;
        this.onSelect = onOpen;
        this.onAdd = onAdd;
        this.onLongPress = pagerState;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int phase = this.phase;
        switch (phase) {
            case 0: {
                ItemScope scope = (ItemScope) arg0;
                int index = ((Number) arg1).intValue();
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Number) arg3).intValue();
                int dirty = changed;
                // Bits 2 and 4 describe the scope, and bits 16 and 32 describe the index. With no
                // caller information the composer is asked about each one. For example, changed =
                // 128 with both unchanged gives 128|2|16 = 146, which passes the skip test below.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedValue(index) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed
                if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Song song = (Song) this.items.get(index);
                    composer.startReplaceableGroup(-1589897831);
                    PlayerUiState state = this.playlist;
                    Song current = state.getCurrentSong();
                    // A song counts as playing only when a current song exists and its id matches.
                    boolean isPlaying = (current != null && song.id == current.id);
                    boolean isFav = state.likedSongIds.contains(song.id);
                    ArrayList artistList = ArtistLists.getArtistList(song.id);

                    // Each of the three handlers follows the same pattern: compare the callback
                    // and the song, and build a new SongCallback only when either changed or the
                    // slot holds the Empty marker. The numbers 3, 4 and 5 are passed to
                    // SongCallback unchanged.
                    composer.startReplaceableGroup(918561861);
                    ArgAction onAdd = this.onAdd;
                    boolean changedOnAdd = composer.changed(onAdd);
                    boolean changedSong = composer.changedInstance(song);
                    Object rememberedAdd = composer.rememberedValue();
                    if (changedOnAdd || changedSong || rememberedAdd == EmptyMarkerFactory.Empty) {
                        rememberedAdd = new SongCallback(onAdd, song, 3);
                        composer.updateRememberedValue(rememberedAdd);
                    }
                    Action addAction = (Action) rememberedAdd;
                    composer.endReplaceableGroup(false);

                    composer.startReplaceableGroup(918563658);
                    ArgAction onSelect = (ArgAction) this.onSelect;
                    boolean changedSelect = composer.changed(onSelect);
                    boolean changedSong2 = composer.changedInstance(song);
                    Object rememberedSelect = composer.rememberedValue();
                    if (changedSelect || changedSong2 || rememberedSelect == EmptyMarkerFactory.Empty) {
                        rememberedSelect = new SongCallback(onSelect, song, 4);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Action selectAction = (Action) rememberedSelect;
                    composer.endReplaceableGroup(false);

                    composer.startReplaceableGroup(918565639);
                    ArgAction onLongPress = (ArgAction) this.onLongPress;
                    boolean changedLongPress = composer.changed(onLongPress);
                    boolean changedSong3 = composer.changedInstance(song);
                    Object rememberedLongPress = composer.rememberedValue();
                    if (changedLongPress || changedSong3 || rememberedLongPress == EmptyMarkerFactory.Empty) {
                        rememberedLongPress = new SongCallback(onLongPress, song, 5);
                        composer.updateRememberedValue(rememberedLongPress);
                    }
                    Action longPressAction = (Action) rememberedLongPress;
                    composer.endReplaceableGroup(false);

                    JunColors colors = this.pagerState;
                    // The row receives the colour set, the row style fields of the player state,
                    // the liked flag and the three cached handlers.
                    SongListItems.FolderTile(song, isPlaying, colors, state.songRowStyle, state.songRowAccent,
                            state.songRowScale, state.songRowFlags, state.songRowExtras, isFav,
                            artistList, addAction, selectAction, longPressAction,
                            false, false, composer, 8, 0, 0x6000);

                    // Closes the group opened before the handlers, so the start and end calls
                    // balance in the drawing path.
                    composer.endReplaceableGroup(false);
                }
                return UnitValue.instance;
            }
            default: {
                PagerItemScope pagerScope = (PagerItemScope) arg0;
                int index = ((Number) arg1).intValue();
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Number) arg3).intValue();
                Checks.requireParameter(pagerScope, "$this$HorizontalPager");
                EmptyItems listArg3 = EmptyItems.INSTANCE;
                // The lookup can yield null, and the null check below then leaves the page empty.
                Song song = (Song) CollectionUtils.getOrNull(index, this.items);
                if (song != null) {
                    PlayerUiState playlist = this.playlist;
                    // Only the page at the player's current index receives the playback position;
                    // every other page starts from 0.
                    long currentTime = (index == playlist.currentIndex) ? playlist.positionMs : 0L;
                    JunColors colors = this.pagerState;
                    boolean dark = colors.isDark;
                    CoverEffect coverEffect = CoverEffects.rememberEffect(6, composer, false);
                    boolean isCurrent = (index == playlist.currentIndex);
                    composer.startReplaceableGroup(1234378755);
                    // indexBits is (changed & 0x70) ^ 0x30, so the composer is asked about the
                    // index only when the caller left it undecided. For example, changed = 0 gives
                    // 48, which is above 32, so the composer is asked. A value of 0x10 gives 32
                    // and counts as unchanged. A value of 0x20 gives 16, but (changed & 0x30) ==
                    // 32 marks it as changed directly.
                    int indexBits = changed & 0x70 ^ 0x30;
                    // The non-short-circuit | runs the playlist comparison even when the index
                    // test has already returned true.
                    boolean changedOpen = (indexBits > 32 && composer.changedValue(index) || (changed & 0x30) == 32)
                            | composer.changedInstance(playlist);
                    Action openPlaylist = (Action) this.onSelect;
                    changedOpen |= composer.changed(openPlaylist);
                    ArgAction onAdd = this.onAdd;
                    changedOpen |= composer.changed(onAdd);
                    Object rememberedOpen = composer.rememberedValue();
                    // The page click action is rebuilt when the index, the player state, the open
                    // action or the add callback changed, or on the first pass.
                    if (changedOpen || rememberedOpen == EmptyMarkerFactory.Empty) {
                        rememberedOpen = new PageClickAction(index, playlist, openPlaylist, onAdd);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    Action pageClickAction = (Action) rememberedOpen;
                    composer.endReplaceableGroup(false);

                    UiModifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A2A3(EmptyModifier.INSTANCE, 1.0F);
                    UiModifier pageModifier = androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(modifier, 1.0F);
                    composer.startReplaceableGroup(1234387241);
                    // The same index test as above, combined with the pager controller, decides
                    // whether this page's layer block is rebuilt.
                    boolean changedLong = indexBits > 32 && composer.changedValue(index) || (changed & 0x30) == 32;
                    PagerController pagerController = (PagerController) this.onLongPress;
                    changedLong |= composer.changed(pagerController);
                    Object rememberedLayer = composer.rememberedValue();
                    if (changedLong || rememberedLayer == EmptyMarkerFactory.Empty) {
                        rememberedLayer = new PageLayerBlock(index, pagerController, 0);
                        composer.updateRememberedValue(rememberedLayer);
                    }
                    ArgAction layerBlock = (ArgAction) rememberedLayer;
                    composer.endReplaceableGroup(false);
                    // The cached layer block is applied on top of the full-size page modifier, and
                    // the result becomes the cover's modifier.
                    UiModifier coverHoldModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(pageModifier, layerBlock);

                    boolean motionBlur = playlist.motionBlur;
                    // The cover receives the title, position, dark flag, remembered effect,
                    // motion-blur setting, current-page flag, an empty item list and the cached
                    // click action.
                    ItemRenderer.showShakeableCover(song.title, currentTime, dark, 0.0f, coverEffect,
                            motionBlur, isCurrent, listArg3, pageClickAction, coverHoldModifier, composer, 12618752);
                }
                return UnitValue.instance;
            }
        }
    }
}
