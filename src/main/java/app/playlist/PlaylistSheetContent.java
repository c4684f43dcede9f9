/*
 * Draws the body of a playlist sheet inside a column scope. It shows a close button, a header
 * whose title, count and buttons depend on the current tab, a row of tab chips, and a pager that
 * hosts PlaylistPagerContent. Depending on state it also adds a selection action bar, three
 * text-input dialogs and an add-to-playlist overlay. All state is shared through the MutableState
 * and StateCollection objects passed to the constructor, so click handlers built here change the
 * same objects that later passes read to decide what appears. The tab index from tabState drives
 * most branches: 0 for recent playback, 1 for liked songs, and other values for playlists. Every
 * node and remembered object is emitted through Composer calls in a fixed order, and each start
 * call must stay paired with its end call.
 */
package app.playlist;

import androidx.compose.foundation.layout.LayoutWeightElement;

import buttons.Closeables;
import collections.CollectionIndexes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import kotlin.Unit;
import compose.ComposeRuntime;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.FontWeight;
import functions.Action;
import functions.BoolCallback;
import functions.ValueCallback;
import graphics.ColorFactory;
import graphics.Colors;
import interaction.MutableInteractionSource;
import interactions.InteractionSources;
import internal.Base;
import kotlin.jvm.internal.Intrinsics;
import items.PlaylistItems;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.layout.ContentAlignment;
import app.ui.layout.FillModifier;
import layout.LayoutKt;
import app.ui.layout.MeasurePolicy;
import layout.SpacedArrangement;
import app.ui.layout.SpacerKt;
import material.ComposeTextField;
import measure.BoxMeasurePolicy;
import app.music.Playlist;
import app.music.RecentPlayback;
import app.music.Song2;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import node.NodeSetter;
import app.sensor.ScrollProvider;
import paging.ScaffoldHelper;
import palette.DefaultValues;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import playlist.SongRemovalAction;
import runtime.ColorSchemeHolder;
import runtime.ComposeCompositionLocals;
import runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;
import runtime.SlotMarkers;
import selection.SelectAllAction;
import app.ui.sheets.PlaylistSheets;
import slots.SlotUpdates;
import snapshot.StateCollection;
import app.compose.internal.StateMachineTask;
import text.TextDefaults;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import androidx.compose.ui.Alignment;
import ui.BaseModifier;
import ui.ComposeModifierFactory;
import ui.ComposeTextStyles;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A composable lambda body that takes the sheet's ColumnScope, a Composer and change flags. It
 * holds every value and state object the sheet reads, so each recomposition rebuilds the same tree
 * from them. The generic three-argument invoke at the bottom forwards to the typed invoke.
 */
public final class PlaylistSheetContent extends Base implements BoolCallback {
    /**
     * Theme palette. primary is used by the close button and unselected chips, secondary by the
     * count and unselected chip text, and card and onCard by the overlay card.
     */
    public final JunColors colors;
    public final AppContext navigation;
    public final Action onClose;
    public final ScrollProvider tabState;
    public final PlayerUiState library;
    /**
     * Compared with 1, together with the library's logged-in check, to choose between the remote
     * and local liked lists in the count, select-button and selection-bar branches.
     */
    public final int mode;
    public final PlayerViewModel songLookup;
    /**
     * Color of the header title text.
     */
    public final long titleColor;
    /**
     * Accent color for the header buttons, the selected chip, and the selection-bar labels and
     * backgrounds.
     */
    public final long selectedColor;
    /**
     * Open playlist id. On playlist tabs, a non-null value switches the count and song lookups
     * from the playlist list to that playlist's songs.
     */
    public final MutableState selectedId;
    /**
     * While its value read through ARJ is true, the selection bar is shown and the header button
     * reads 取消 instead of 选择.
     */
    public final MutableState selectionMode;
    /**
     * Ids of the songs ticked in selection mode. The all-selected test reads it, and the selection
     * and overlay handlers receive it.
     */
    public final StateCollection selectedIds;
    /**
     * Text of the create-playlist field. It is shown in the create dialog and changed through
     * FieldUpdate(0, ...).
     */
    public final MutableState newPlaylistName;
    /**
     * Controls whether the create-playlist dialog is emitted on this pass.
     */
    public final MutableState showCreateDialog;
    /**
     * Tab labels. Each element is cast to String, and its position is the index compared with
     * tabState.
     */
    public final List items;
    /**
     * CoroutineScope handed to each tab chip's click handler and to the pager content.
     */
    public final CoroutineScope onSelect;
    /**
     * Position picked in the recent-playback list, where 0 stands for the current queue and n for
     * recent playback n-1.
     */
    public final MutableState selectedIndex;
    /**
     * Position of the recent playback being renamed. Null means no rename dialog.
     */
    public final MutableState renameIndex;
    public final int pageIndex;
    /**
     * Playlist being renamed. Null means no rename dialog.
     */
    public final MutableState renameTarget;
    /**
     * Controls the add-to-playlist overlay. The selection bar's 加歌单 handler and the overlay's
     * dismiss handlers are given this state.
     */
    public final MutableState showBottomBar;

    public PlaylistSheetContent(AppContext navigation, Action onClose, JunColors colors, ScrollProvider tabState, PlayerUiState library, int mode, PlayerViewModel songLookup, long titleColor, long selectedColor, MutableState selectedId, MutableState selectionMode, StateCollection selectedIds, MutableState newPlaylistName, MutableState showCreateDialog, List items, CoroutineScope onSelect, MutableState selectedIndex, MutableState renameIndex, int pageIndex, MutableState renameTarget, MutableState showBottomBar) {
        super(3);
        this.navigation = navigation;
        this.onClose = onClose;
        this.colors = colors;
        this.tabState = tabState;
        this.library = library;
        this.mode = mode;
        this.songLookup = songLookup;
        this.titleColor = titleColor;
        this.selectedColor = selectedColor;
        this.selectedId = selectedId;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.newPlaylistName = newPlaylistName;
        this.showCreateDialog = showCreateDialog;
        this.items = items;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.renameIndex = renameIndex;
        this.pageIndex = pageIndex;
        this.renameTarget = renameTarget;
        this.showBottomBar = showBottomBar;
    }

    /**
     * Reads the rename-playlist field's text from the state remembered in the rename block, where
     * it is seeded with the playlist name. The value is cast to String.
     */
    public static final String invoke$lambda$14$lambda$13$lambda$11(MutableState $renameText$delegate) {
        return (String) $renameText$delegate.getValue();
    }

    /**
     * Reads the recent-playback rename text from the state remembered in its dialog block, where
     * it is seeded with the playback title. The value is cast to String.
     */
    public static final String invoke$lambda$19$lambda$18$lambda$17(MutableState $renameText$delegate) {
        return (String) $renameText$delegate.getValue();
    }

    /**
     * Emits the whole sheet for one composition pass. Each layout section follows the same steps:
     * compute a measure policy, take the composite key hash, take the current locals and
     * materialize the modifier. It then creates or reuses the node, sets those four properties,
     * emits the children and ends the node.
     */
    public final void invoke(ColumnScope $this$JunSheet, Composer $composer, int $changed) {
        // Only the scope parameter is tracked. If the caller left its two low bits unset, the
        // composer compares the scope with the last pass and records 4 for changed or 2 for
        // unchanged.
        int $dirty = $changed;
        if ((6 & $dirty) == 0) {
            $dirty |= $composer.changed($this$JunSheet) ? 4 : 2;
        }
        // When the flags show the scope unchanged and the composer's check passes, the group is
        // skipped and the previously emitted content stays in place.
        if (($dirty & 19) == 18 && $composer.currentCompositionLocals()) {
            $composer.skipToGroupEnd();
            return;
        }
        JunColors colors = this.colors;
        long primary = colors.primary();
        // The close button uses the theme's primary color and receives the shared navigation
        // object and onClose action.
        Closeables.CloseButton(this.navigation, this.onClose, primary, null, 0.0F, $composer, 8, 24);
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Value 10 is shared by the vertical spacers and passed to the header buttons'
        // padding-style modifier call.
        float spacing = 10;
        SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));

        // Header row: title, item count and the select / create actions
        Modifier headerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
        VerticalAlignment centerVertically = ComposeTextStyles.CenterVertically;
        // The header row centers its children vertically and uses Arrangement.Horizontal.
        MeasurePolicy headerPolicy = LayoutKt.rememberRowMeasurePolicy(Arrangement.Horizontal, centerVertically, $composer, 48);
        int headerKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
        ComposeCompositionLocals headerLocals = $composer.currentCompositionLocalScope();
        Modifier headerMaterialized = ComposeModifierFactory.materialize($composer, headerModifier);
        ComposeKey headerFactory = ComposeRuntime.composeKey(ComposeTypography.Key, $composer);
        // A new node is created only on first insertion. Later passes reuse the existing node and
        // only reset its properties below.
        if ($composer.inserting()) {
            $composer.createNode(headerFactory);
        } else {
            $composer.useNode();
        }
        ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), headerPolicy);
        ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), headerLocals);
        NodeSetter headerKeySetter = ComposeKeys.setCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // an unchanged row skips that update.
        if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
            SlotUpdates.applyKeyHash(headerKeyHash, $composer, headerKeyHash, headerKeySetter);
        }
        ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), headerMaterialized);
        ScrollProvider tabState = this.tabState;
        int titleTab = tabState.getIndex();
        // Index 1 gives 我喜欢 and index 2 gives 歌单. Any other index, 0 included, falls back to 最近播放.
        String title = titleTab != 1 ? titleTab != 2 ? "最近播放" : "歌单" : "我喜欢";
        long titleSize = TextDefaults.fontSize(19);
        FontWeight companion = FontWeight.Companion;
        FontWeight titleWeight = TextDefaults.fontWeight();
        ComposeTextField.ComposeTextField(title, null, this.titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, $composer, 199680, 0, 131026);
        SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, spacing));
        int countTab = tabState.getIndex();
        PlayerViewModel songLookup = this.songLookup;
        MutableState selectedId = this.selectedId;
        PlayerUiState library = this.library;
        // Count shown after the title. Tab 0 counts recent playbacks and tab 1 counts the liked
        // list. Any other tab counts the open playlist's songs when selectedId yields an id, or
        // the playlists themselves when it yields null. For example, tab 2 with no playlist open
        // and three playlists gives "3 项".
        int size;
        if (countTab != 0) {
            if (countTab != 1) {
                // ASAEbueAloqxekT is called twice, once for the null test and once for the value,
                // which checkNotNull then asserts.
                if (AntiFRpGw_2.ASAEbueAloqxekT(selectedId) != null) {
                    Long playlistId = AntiFRpGw_2.ASAEbueAloqxekT(selectedId);
                    Intrinsics.checkNotNull(playlistId);
                    size = songLookup.getPlaylistSongs(playlistId).size();
                } else {
                    size = library.getPlaylists().size();
                }
            } else if (this.mode == 1 && library.isNeteaseLoggedIn()) {
                size = library.neteaseLikedSongs.size();
            } else {
                size = library.likedSongs.size();
            }
        } else {
            size = library.getRecentPlaybacks().size();
        }
        String countText = size + " 项";
        long secondary = colors.secondary();
        long countSize = TextDefaults.fontSize(12);
        FontWeight countWeight = TextDefaults.fontWeightMedium();
        ComposeTextField.ComposeTextField(countText, FillModifier.fraction(1.0F), secondary, countSize, null, countWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131024);
        int selectTab = tabState.getIndex();
        int mode = this.mode;
        // Decides whether the select button appears. Tab 0 needs a non-empty queue or at least one
        // recent playback, which differs from the count. With an empty history and a queued song,
        // the header reads "0 项" yet still offers 选择. Tab 1 needs a non-empty liked list, and
        // other tabs need an open playlist with songs.
        boolean hasSongs;
        if (selectTab != 0) {
            if (selectTab != 1) {
                if (AntiFRpGw_2.ASAEbueAloqxekT(selectedId) != null) {
                    Long playlistId = AntiFRpGw_2.ASAEbueAloqxekT(selectedId);
                    Intrinsics.checkNotNull(playlistId);
                    hasSongs = !songLookup.getPlaylistSongs(playlistId).isEmpty();
                } else {
                    // With no playlist open, the playlist list itself gets no select button, only
                    // the create button below.
                    hasSongs = false;
                }
            } else {
                Collection liked;
                if (mode == 1 && library.isNeteaseLoggedIn()) {
                    liked = library.neteaseLikedSongs;
                } else {
                    liked = library.likedSongs;
                }
                hasSongs = !liked.isEmpty();
            }
        } else {
            hasSongs = !library.getQueue().isEmpty() || !library.getRecentPlaybacks().isEmpty();
        }
        // The optional select button sits in its own replaceable group, so showing or hiding it
        // does not shift the slots of the siblings emitted after it.
        $composer.startReplaceableGroup(-1141731450);
        EmptyMarkerFactory empty = SlotMarkers.Empty;
        StateCollection selectedIds = this.selectedIds;
        MutableState selectionMode = this.selectionMode;
        long accent = this.selectedColor;
        if (hasSongs) {
            // The label follows the selection-mode state: 取消 while selecting, 选择 otherwise.
            String selectLabel = AntiFRpGw_2.ARJ(selectionMode) ? "取消" : "选择";
            long selectSize = TextDefaults.fontSize(12);
            FontWeight selectWeight = TextDefaults.fontWeightBold();
            $composer.startReplaceableGroup(491242874);
            // The clip is built from the base of the JunCorners value consumed from
            // ColorSchemes.lightScheme with 0.42. It is then layered with the accent at 15% alpha.
            Modifier selectClipped = ComposeRuntime.colorAnimate(((JunCorners) $composer.consume(ColorSchemes.lightScheme)).base, 0.42F,
                    $composer, false, modifier);
            Modifier selectBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(accent, 0.15F), selectClipped);
            $composer.startReplaceableGroup(-1141719193);
            // The interaction source is created only when the slot is empty, so later passes get
            // the same instance back and the press state survives recomposition.
            Object selectSourceValue = $composer.rememberedValue();
            if (selectSourceValue == empty) {
                selectSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(selectSourceValue);
            }
            MutableInteractionSource selectSource = (MutableInteractionSource) selectSourceValue;
            // The toggle handler captures only the selectedIds collection and the selectionMode
            // state, so it is built only when its cached slot is empty.
            Object selectActionValue = ComposeRuntime.cachedValue(-1141715446, $composer);
            if (selectActionValue == empty) {
                selectActionValue = new SelectionActionHandler(selectedIds, selectionMode, 1);
                $composer.updateRememberedValue(selectActionValue);
            }
            Action selectAction = (Action) selectActionValue;
            $composer.endReplaceableGroup();
            ComposeTextField.ComposeTextField(selectLabel,
                    androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(selectBackground,
                    selectSource, false, selectAction, 28), spacing, 5), accent, selectSize, null, selectWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 199680, 0, 131024);
            // An 8-unit gap separates the select button from the create button that may follow it.
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 8));
        }
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1141703432);
        int createTab = tabState.getIndex();
        MutableState showCreateDialog = this.showCreateDialog;
        MutableState newPlaylistName = this.newPlaylistName;
        // The create button appears only on tab 2 with no playlist open. Its cached handler
        // receives the new-name and dialog-visibility states.
        if (createTab == 2 && AntiFRpGw_2.ASAEbueAloqxekT(selectedId) == null) {
            long createSize = TextDefaults.fontSize(12);
            FontWeight createWeight = TextDefaults.fontWeightBold();
            $composer.startReplaceableGroup(491242874);
            Modifier createClipped = ComposeRuntime.colorAnimate(((JunCorners) $composer.consume(ColorSchemes.lightScheme)).base, 0.42F,
                    $composer, false, modifier);
            Modifier createBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(accent, 0.15F), createClipped);
            $composer.startReplaceableGroup(-1141690457);
            Object createSourceValue = $composer.rememberedValue();
            if (createSourceValue == empty) {
                createSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(createSourceValue);
            }
            MutableInteractionSource createSource = (MutableInteractionSource) createSourceValue;
            Object createActionValue = ComposeRuntime.cachedValue(-1141686763, $composer);
            if (createActionValue == empty) {
                createActionValue = new ResetStateAction(newPlaylistName, showCreateDialog, 11);
                $composer.updateRememberedValue(createActionValue);
            }
            Action createAction = (Action) createActionValue;
            $composer.endReplaceableGroup();
            ComposeTextField.ComposeTextField("新建",
                    androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(createBackground,
                    createSource, false, createAction, 28), spacing, 5), accent, createSize, null, createWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 199686, 0, 131024);
        }
        $composer.endReplaceableGroup();
        // Closes the header row node opened before the title.
        $composer.endNode();
        SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));

        // Tab row
        Modifier tabsModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
        float gap = 8;
        SpacedArrangement tabsArrangement = Arrangement.spacedBy(gap);
        VerticalAlignment top = ComposeTextStyles.Top;
        // Chips are spaced 8 apart and aligned to the top of the row.
        MeasurePolicy tabsPolicy = LayoutKt.rememberRowMeasurePolicy(tabsArrangement, top, $composer, 6);
        int tabsKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
        ComposeCompositionLocals tabsLocals = $composer.currentCompositionLocalScope();
        Modifier tabsMaterialized = ComposeModifierFactory.materialize($composer, tabsModifier);
        ComposeKey tabsFactory = ComposeKeys.createKey();
        $composer.startNode();
        if ($composer.inserting()) {
            $composer.createNode(tabsFactory);
        } else {
            $composer.useNode();
        }
        ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), tabsPolicy);
        ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), tabsLocals);
        NodeSetter tabsKeySetter = ComposeKeys.setCompositeKeyHash();
        if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), tabsKeyHash)) {
            SlotUpdates.applyKeyHash(tabsKeyHash, $composer, tabsKeyHash, tabsKeySetter);
        }
        ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), tabsMaterialized);
        $composer.startReplaceableGroup(-1141672049);
        // The index is advanced by hand alongside the iterator, so each chip knows its tab
        // position.
        Iterator iterator = this.items.iterator();
        int index = 0;
        Alignment center = ComposeTextStyles.Center;
        CoroutineScope onSelect = this.onSelect;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index can only go negative if the int counter wraps past Integer.MAX_VALUE, and
            // then throwIndexOverflow is called.
            if (index < 0) {
                CollectionIndexes.throwIndexOverflow();
                throw null;
            }
            // Each label must be a String, or this cast throws ClassCastException.
            String tabName = (String) item;
            // A chip is selected when its position equals tabState's current index, re-read for
            // each chip.
            boolean selected = tabState.getIndex() == index;
            Modifier tabModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(FillModifier.fraction(1.0F), 34);
            $composer.startReplaceableGroup(491242874);
            Modifier tabClipped = ComposeRuntime.animateColor(((JunCorners) $composer.consume(ColorSchemes.lightScheme)).base, 0.42F,
                    $composer, false, tabModifier);
            long tabAccent = this.selectedColor;
            long tabBackgroundColor;
            // A selected chip gets the accent at 18% alpha. Others get the theme primary at 50%
            // alpha.
            if (selected) {
                tabBackgroundColor = Colors.alpha(tabAccent, 0.18F);
            } else {
                tabBackgroundColor = Colors.alpha(colors.primary(), 0.5F);
            }
            Modifier tabBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(tabBackgroundColor, tabClipped);
            // Remember calls inside the loop are matched by position. Each chip keeps its own
            // interaction source only while the number and order of items stay the same.
            $composer.startReplaceableGroup(1517190566);
            Object tabSourceValue = $composer.rememberedValue();
            if (tabSourceValue == empty) {
                tabSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(tabSourceValue);
            }
            MutableInteractionSource tabSource = (MutableInteractionSource) tabSourceValue;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1517194355);
            // The handler is rebuilt when the chip index, the scope instance or tabState changes.
            // The bitwise | makes every changed() call run and record its slot on each pass, which
            // || could skip.
            boolean tabChanged = $composer.changed(index) | $composer.changedInstance(onSelect) | $composer.changed(tabState);
            Object tabActionValue = $composer.rememberedValue();
            if (tabChanged || tabActionValue == empty) {
                // The click handler receives the chip's index, the coroutine scope, the
                // open-playlist state and tabState.
                tabActionValue = new PlaylistAction(index, onSelect, selectedId, tabState);
                $composer.updateRememberedValue(tabActionValue);
            }
            Action tabAction = (Action) tabActionValue;
            $composer.endReplaceableGroup();
            Modifier tabClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(tabBackground, tabSource, false, tabAction, 28);
            // Chip content is centered inside a box.
            BoxMeasurePolicy tabPolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int tabKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals tabLocals = $composer.currentCompositionLocalScope();
            Modifier tabMaterialized = ComposeModifierFactory.materialize($composer, tabClickable);
            ComposeKey tabFactory = ComposeRuntime.composeKey(ComposeTypography.Key, $composer);
            if ($composer.inserting()) {
                $composer.createNode(tabFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), tabPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), tabLocals);
            NodeSetter tabKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), tabKeyHash)) {
                SlotUpdates.applyKeyHash(tabKeyHash, $composer, tabKeyHash, tabKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), tabMaterialized);
            // Text color and weight follow the same selected flag: accent and bold when selected,
            // secondary and medium otherwise.
            long tabTextColor = selected ? tabAccent : colors.secondary();
            long tabTextSize = TextDefaults.fontSize(12);
            FontWeight tabCompanion = FontWeight.Companion;
            ComposeTextField.ComposeTextField(tabName, null, tabTextColor, tabTextSize, null,
                    selected ? TextDefaults.fontWeightBold() : TextDefaults.fontWeightMedium(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
            // Closes this chip's box before the next iteration opens another.
            $composer.endNode();
            index = nextIndex;
        }
        $composer.endReplaceableGroup();
        // Closes the tab row after all chips are emitted.
        $composer.endNode();
        SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));

        // Pager with the tab contents
        Modifier pagerModifier = ColumnScope.weight($this$JunSheet, modifier, 1.0F);
        // Paging is disabled only on tab 0 when there are two or more recent playbacks. For
        // example, tab 0 with three recent playbacks gives false, while tab 0 with one playback or
        // any other tab gives true.
        boolean pagerScrollEnabled = tabState.getIndex() != 0 || library.getRecentPlaybacks().size() <= 1;
        // The pager content is a remembered composable lambda under a fixed key.
        // PlaylistPagerContent receives the same state objects as this header, so both sides work
        // on one shared state.
        ScaffoldHelper.Scaffold(tabState, pagerModifier, null, null, 0, 0.0F, null, null, pagerScrollEnabled, false, null, null, null,
                ComposableLambdas.composableLambda(-207771672,
                new PlaylistPagerContent(this.library, this.colors, songLookup, this.selectedIndex, this.selectedColor, onSelect,
                this.titleColor, this.renameIndex, this.selectedIds, this.selectionMode, this.mode, this.selectedId, this.pageIndex,
                this.onClose, this.renameTarget), $composer), $composer, 0, 3072, 7932);

        // Actions shown while songs are being selected
        $composer.startReplaceableGroup(1063350651);
        boolean inSelection = AntiFRpGw_2.ARJ(selectionMode);
        MutableState showBottomBar = this.showBottomBar;
        if (inSelection) {
            int selectionTab = tabState.getIndex();
            // The songs for the current tab start as an empty list. When no source matches,
            // select-all has nothing to act on.
            Collection songs = EmptyList.EMPTY;
            if (selectionTab != 0) {
                if (selectionTab != 1) {
                    Number playlistId = AntiFRpGw_2.ASAEbueAloqxekT(selectedId);
                    if (playlistId != null) {
                        // On playlist tabs, songs come from the open playlist, and stay empty when
                        // no playlist id is set.
                        songs = songLookup.getPlaylistSongs(playlistId.longValue());
                    }
                } else if (mode == 1 && library.isNeteaseLoggedIn()) {
                    songs = library.neteaseLikedSongs;
                } else {
                    songs = library.likedSongs;
                }
            } else {
                // On tab 0, the list is a placeholder entry for the queue followed by all recent
                // playbacks. selectedIndex is passed to AaA0kA4B_bYqmW8T with 0 and that list's
                // last position. With two recent playbacks the list has three entries and the last
                // position is 2.
                int recentIndex = ((Number) this.selectedIndex.getValue()).intValue();
                List queue = library.getQueue();
                int clampedIndex = AntiFRpGw_2.AaA0kA4B_bYqmW8T(recentIndex, 0,
                        CollectionUtils.plus(PlaylistSheets.singletonListOf(new RecentPlayback("", queue)),
                        library.getRecentPlaybacks()).size() - 1);
                // A result of 0 picks the queue. Any other result r picks recent playback r-1
                // through getOrNull, so an out-of-range r or a playback whose songs are null
                // leaves songs empty.
                if (clampedIndex == 0) {
                    songs = library.getQueue();
                } else {
                    RecentPlayback recent = (RecentPlayback) CollectionUtils.getOrNull(clampedIndex - 1, library.getRecentPlaybacks());
                    if (recent != null) {
                        List recentSongs = recent.songs;
                        if (recentSongs != null) {
                            songs = recentSongs;
                        }
                    }
                }
            }
            // True only when songs is non-empty and every song id is in selectedIds. An empty list
            // gives false, so the button reads 全选.
            boolean allSelected = false;
            if (!songs.isEmpty()) {
                allSelected = true;
                for (Object song : songs) {
                    if (!selectedIds.contains(((Song2) song).getId())) {
                        allSelected = false;
                        break;
                    }
                }
            }
            // A row with 8-unit spacing, vertically centered, holding four equal buttons: select
            // all, 删除, 加歌单 and 加喜欢.
            Modifier actionsModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier),
                    0.0F, gap, 1);
            MeasurePolicy actionsPolicy = LayoutKt.rememberRowMeasurePolicy(Arrangement.spacedBy(gap), centerVertically, $composer, 54);
            int actionsKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals actionsLocals = $composer.currentCompositionLocalScope();
            Modifier actionsMaterialized = ComposeModifierFactory.materialize($composer, actionsModifier);
            ComposeKey actionsFactory = ComposeRuntime.composeKey(ComposeTypography.Key, $composer);
            if ($composer.inserting()) {
                $composer.createNode(actionsFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), actionsPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), actionsLocals);
            NodeSetter actionsKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), actionsKeyHash)) {
                SlotUpdates.applyKeyHash(actionsKeyHash, $composer, actionsKeyHash, actionsKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), actionsMaterialized);

            // Each of the four buttons is built the same way. FillModifier.fraction(1.0F) and
            // PlaylistSheets.containerColor go to TextDefaults.clip, then a background is added,
            // then a remembered interaction source and click handler, then a centered box around
            // the label.
            Modifier selectAllClipped = TextDefaults.clip(FillModifier.fraction(1.0F), PlaylistSheets.containerColor($composer));
            long actionAccent = this.selectedColor;
            Modifier selectAllBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(actionAccent, 0.15F), selectAllClipped);
            $composer.startReplaceableGroup(-1140812825);
            Object selectAllSourceValue = $composer.rememberedValue();
            if (selectAllSourceValue == empty) {
                selectAllSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(selectAllSourceValue);
            }
            MutableInteractionSource selectAllSource = (MutableInteractionSource) selectAllSourceValue;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1140809016);
            // The handler is rebuilt when allSelected or the songs instance changes, so a click
            // uses the list and flag computed on this pass rather than stale ones.
            boolean selectAllChanged = $composer.changed(allSelected) | $composer.changedInstance(songs);
            Object selectAllValue = $composer.rememberedValue();
            StateCollection ids = this.selectedIds;
            if (selectAllChanged || selectAllValue == empty) {
                // SelectAllAction receives the flag, the id collection and the current song list.
                selectAllValue = new SelectAllAction(allSelected, ids, songs, 9);
                $composer.updateRememberedValue(selectAllValue);
            }
            Action selectAllAction = (Action) selectAllValue;
            $composer.endReplaceableGroup();
            Modifier selectAllModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(selectAllBackground,
                    selectAllSource, false, selectAllAction, 28), 0.0F, spacing, 1);
            BoxMeasurePolicy selectAllPolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int selectAllKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals selectAllLocals = $composer.currentCompositionLocalScope();
            Modifier selectAllMaterialized = ComposeModifierFactory.materialize($composer, selectAllModifier);
            ComposeKey selectAllFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(selectAllFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), selectAllPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), selectAllLocals);
            NodeSetter selectAllKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), selectAllKeyHash)) {
                SlotUpdates.applyKeyHash(selectAllKeyHash, $composer, selectAllKeyHash, selectAllKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), selectAllMaterialized);
            // The label switches to 取消全选 once every listed song is selected.
            String selectAllLabel = allSelected ? "取消全选" : "全选";
            long selectAllSize = TextDefaults.fontSize(12);
            FontWeight selectAllCompanion = FontWeight.Companion;
            ComposeTextField.ComposeTextField(selectAllLabel, null, actionAccent, selectAllSize, null, TextDefaults.fontWeightBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            $composer.endNode();

            // The delete button's background and text use fixed colors from ColorFactory instead
            // of the accent.
            Modifier deleteClipped = TextDefaults.clip(FillModifier.fraction(1.0F), PlaylistSheets.containerColor($composer));
            Modifier deleteBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(ColorFactory.color(4294962158L), deleteClipped);
            $composer.startReplaceableGroup(-1140783769);
            Object deleteSourceValue = $composer.rememberedValue();
            if (deleteSourceValue == empty) {
                deleteSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(deleteSourceValue);
            }
            MutableInteractionSource deleteSource = (MutableInteractionSource) deleteSourceValue;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1140779032);
            // The delete handler is rebuilt when tabState, the library instance or songLookup
            // changes. It also captures the id collection and the open-playlist state, which stay
            // the same objects.
            boolean deleteTabChanged = $composer.changed(tabState);
            PlayerUiState deleteLibrary = this.library;
            boolean deleteChanged = deleteTabChanged | $composer.changedInstance(deleteLibrary) | $composer.changedInstance(songLookup);
            Object deleteValue = $composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                MutableState deleteSelectedId = this.selectedId;
                // SongRemovalAction is given everything it needs to resolve the current tab's
                // source: tabState, library, songLookup and selectedId.
                deleteValue = new SongRemovalAction(ids, tabState, deleteLibrary, songLookup, deleteSelectedId, 3);
                $composer.updateRememberedValue(deleteValue);
            }
            Action deleteAction = (Action) deleteValue;
            $composer.endReplaceableGroup();
            Modifier deleteModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(deleteBackground,
                    deleteSource, false, deleteAction, 28), 0.0F, spacing, 1);
            BoxMeasurePolicy deletePolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int deleteKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals deleteLocals = $composer.currentCompositionLocalScope();
            Modifier deleteMaterialized = ComposeModifierFactory.materialize($composer, deleteModifier);
            ComposeKey deleteFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(deleteFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), deletePolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), deleteLocals);
            NodeSetter deleteKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), deleteKeyHash)) {
                SlotUpdates.applyKeyHash(deleteKeyHash, $composer, deleteKeyHash, deleteKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), deleteMaterialized);
            ComposeTextField.ComposeTextField("删除", null, ColorFactory.color(4293212469L), TextDefaults.fontSize(12), null,
                    TextDefaults.fontWeightBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
            $composer.endNode();

            Modifier addPlaylistClipped = TextDefaults.clip(FillModifier.fraction(1.0F), PlaylistSheets.containerColor($composer));
            Modifier addPlaylistBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(actionAccent, 0.15F),
                    addPlaylistClipped);
            $composer.startReplaceableGroup(-1140725209);
            Object addPlaylistSourceValue = $composer.rememberedValue();
            if (addPlaylistSourceValue == empty) {
                addPlaylistSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(addPlaylistSourceValue);
            }
            MutableInteractionSource addPlaylistSource = (MutableInteractionSource) addPlaylistSourceValue;
            // The 加歌单 handler captures only selectedIds and showBottomBar, so it is built only
            // when its cached slot is empty.
            Object addPlaylistValue = ComposeRuntime.cachedValue(-1140721480, $composer);
            if (addPlaylistValue == empty) {
                addPlaylistValue = new SelectionActionHandler(ids, showBottomBar, 2);
                $composer.updateRememberedValue(addPlaylistValue);
            }
            Action addPlaylistAction = (Action) addPlaylistValue;
            $composer.endReplaceableGroup();
            Modifier addPlaylistModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(addPlaylistBackground,
                    addPlaylistSource, false, addPlaylistAction, 28), 0.0F, spacing, 1);
            BoxMeasurePolicy addPlaylistPolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int addPlaylistKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals addPlaylistLocals = $composer.currentCompositionLocalScope();
            Modifier addPlaylistMaterialized = ComposeModifierFactory.materialize($composer, addPlaylistModifier);
            ComposeKey addPlaylistFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(addPlaylistFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), addPlaylistPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), addPlaylistLocals);
            NodeSetter addPlaylistKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), addPlaylistKeyHash)) {
                SlotUpdates.applyKeyHash(addPlaylistKeyHash, $composer, addPlaylistKeyHash, addPlaylistKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), addPlaylistMaterialized);
            ComposeTextField.ComposeTextField("加歌单", null, actionAccent, TextDefaults.fontSize(12), null, TextDefaults.fontWeightBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
            $composer.endNode();

            Modifier addLikeClipped = TextDefaults.clip(FillModifier.fraction(1.0F), PlaylistSheets.containerColor($composer));
            Modifier addLikeBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(actionAccent, 0.15F), addLikeClipped);
            $composer.startReplaceableGroup(-1140699193);
            Object addLikeSourceValue = $composer.rememberedValue();
            if (addLikeSourceValue == empty) {
                addLikeSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(addLikeSourceValue);
            }
            MutableInteractionSource addLikeSource = (MutableInteractionSource) addLikeSourceValue;
            // changedKey compares songLookup under its own key, so the 加喜欢 handler is rebuilt only
            // when that instance changes.
            boolean addLikeChanged = ComposeRuntime.changedKey($composer, -1140695291, songLookup);
            Object addLikeValue = $composer.rememberedValue();
            if (addLikeChanged || addLikeValue == empty) {
                // SelectedSongsAction receives the selected-id collection and songLookup.
                addLikeValue = new SelectedSongsAction(ids, 7, songLookup);
                $composer.updateRememberedValue(addLikeValue);
            }
            Action addLikeAction = (Action) addLikeValue;
            $composer.endReplaceableGroup();
            Modifier addLikeModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(addLikeBackground,
                    addLikeSource, false, addLikeAction, 28), 0.0F, spacing, 1);
            BoxMeasurePolicy addLikePolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int addLikeKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals addLikeLocals = $composer.currentCompositionLocalScope();
            Modifier addLikeMaterialized = ComposeModifierFactory.materialize($composer, addLikeModifier);
            ComposeKey addLikeFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(addLikeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), addLikePolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), addLikeLocals);
            NodeSetter addLikeKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), addLikeKeyHash)) {
                SlotUpdates.applyKeyHash(addLikeKeyHash, $composer, addLikeKeyHash, addLikeKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), addLikeMaterialized);
            ComposeTextField.ComposeTextField("加喜欢", null, actionAccent, TextDefaults.fontSize(12), null, TextDefaults.fontWeightBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
            $composer.endNode();
            // The first endNode closes the 加喜欢 box and the second closes the selection row.
            $composer.endNode();
        }
        $composer.endReplaceableGroup();

        // Create-playlist dialog
        $composer.startReplaceableGroup(1063523608);
        // The create dialog is emitted only while AQ8m7XNEl9_Q8 returns true for showCreateDialog.
        // Its group is opened either way, keeping later slots aligned.
        if (AntiFRpGw_2.AQ8m7XNEl9_Q8(showCreateDialog)) {
            String nameText = AntiFRpGw_2.ATPKj1hSOFTWM3f(newPlaylistName);
            $composer.startReplaceableGroup(1063530100);
            Object nameChangeValue = $composer.rememberedValue();
            if (nameChangeValue == empty) {
                // The text-change callback captures only the name state, so it is built only when
                // the slot is empty.
                nameChangeValue = new FieldUpdate(0, newPlaylistName);
                $composer.updateRememberedValue(nameChangeValue);
            }
            ValueCallback onNameChange = (ValueCallback) nameChangeValue;
            // The create handler is rebuilt only when songLookup changes. It receives the name,
            // open-playlist and dialog states, which stay the same objects.
            boolean createChanged = ComposeRuntime.changedKey($composer, 1063531933, songLookup);
            Object createValue = $composer.rememberedValue();
            if (createChanged || createValue == empty) {
                createValue = new StateMachineTask(songLookup, newPlaylistName, selectedId, showCreateDialog, 7);
                $composer.updateRememberedValue(createValue);
            }
            Action onCreate = (Action) createValue;
            Object createDismissValue = ComposeRuntime.cachedValue(1063541719, $composer);
            if (createDismissValue == empty) {
                createDismissValue = new ToggleActionHandler(6, showCreateDialog);
                $composer.updateRememberedValue(createDismissValue);
            }
            Action onCreateDismiss = (Action) createDismissValue;
            $composer.endReplaceableGroup();
            // AIdY2vfEuPg receives the theme, the current text, the 新建歌单 heading, the 创建 confirm
            // label and the change, confirm and dismiss handlers.
            AntiFRpGw_2.AIdY2vfEuPg(this.colors, nameText, "新建歌单", "创建", onNameChange, onCreate, onCreateDismiss, $composer,
                    1600896);
        }
        $composer.endReplaceableGroup();

        // Rename-playlist dialog
        MutableState renameTarget = this.renameTarget;
        // The rename dialog is driven by the playlist returned by ATceRbzO from renameTarget. A
        // null result emits nothing inside the group.
        Playlist target = AntiFRpGw_2.ATceRbzO(renameTarget);
        $composer.startReplaceableGroup(1063545022);
        if (target != null) {
            $composer.startReplaceableGroup(-1140653141);
            // The field state is re-created from target.name whenever target.id differs from the
            // last pass. Opening the dialog for another playlist therefore drops edits made for
            // the previous one, while typing keeps its value across passes.
            boolean idChanged = $composer.changed(target.id);
            Object renameTextValue = $composer.rememberedValue();
            if (idChanged || renameTextValue == empty) {
                renameTextValue = ComposeSlotWriter.mutableStateOf(target.name);
                $composer.updateRememberedValue(renameTextValue);
            }
            MutableState renameText = (MutableState) renameTextValue;
            $composer.endReplaceableGroup();
            String currentName = invoke$lambda$14$lambda$13$lambda$11(renameText);
            $composer.startReplaceableGroup(-1140645395);
            // Because renameText is replaced when the id changes, the change callback is rebuilt
            // with it so it writes to the new state.
            boolean renameTextChanged = $composer.changed(renameText);
            Object renameChangeValue = $composer.rememberedValue();
            if (renameTextChanged || renameChangeValue == empty) {
                renameChangeValue = new FieldUpdate(1, renameText);
                $composer.updateRememberedValue(renameChangeValue);
            }
            ValueCallback onRenameChange = (ValueCallback) renameChangeValue;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1140643858);
            // The save handler is rebuilt when the text state, songLookup or the target changes.
            // The task receives songLookup, the target, the text state and renameTarget.
            boolean saveChanged = $composer.changed(renameText) | $composer.changedInstance(songLookup) | $composer.changed(target);
            Object saveValue = $composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                StateMachineTask task = new StateMachineTask(songLookup, target, renameText, renameTarget, 8);
                $composer.updateRememberedValue(task);
                saveValue = task;
            }
            Action onSave = (Action) saveValue;
            // The dismiss handler captures only renameTarget, so it is built once while its slot
            // stays filled.
            Object renameDismissValue = ComposeRuntime.cachedValue(-1140637481, $composer);
            if (renameDismissValue == empty) {
                renameDismissValue = new ToggleActionHandler(7, renameTarget);
                $composer.updateRememberedValue(renameDismissValue);
            }
            Action onRenameDismiss = (Action) renameDismissValue;
            $composer.endReplaceableGroup();
            AntiFRpGw_2.AIdY2vfEuPg(this.colors, currentName, "重命名歌单", "保存", onRenameChange, onSave, onRenameDismiss, $composer,
                    1576320);
        }
        $composer.endReplaceableGroup();

        // Rename-recent-playback dialog
        MutableState renameIndex = this.renameIndex;
        // The recent-playback rename dialog is driven by the position AQsqutV8 returns from
        // renameIndex. Null emits nothing.
        Number renameNumber = AntiFRpGw_2.AQsqutV8(renameIndex);
        $composer.startReplaceableGroup(1063565024);
        if (renameNumber != null) {
            int recentPosition = renameNumber.intValue();
            // getOrNull returns null for a position outside the recent-playback list. In that case
            // no dialog appears, and the inner group is still opened and closed.
            RecentPlayback recentPlayback = (RecentPlayback) CollectionUtils.getOrNull(recentPosition, library.getRecentPlaybacks());
            $composer.startReplaceableGroup(1063567742);
            if (recentPlayback != null) {
                $composer.startReplaceableGroup(-1140630018);
                // The text state is re-seeded with the playback title when the position or the
                // title changes. For example, renaming playback 2 after playback 0 starts from
                // playback 2's title.
                boolean positionChanged = $composer.changed(recentPosition);
                String recentTitle = recentPlayback.title;
                boolean titleChanged = positionChanged | $composer.changed(recentTitle);
                Object recentTextValue = $composer.rememberedValue();
                if (titleChanged || recentTextValue == empty) {
                    recentTextValue = ComposeSlotWriter.mutableStateOf(recentTitle);
                    $composer.updateRememberedValue(recentTextValue);
                }
                MutableState recentText = (MutableState) recentTextValue;
                $composer.endReplaceableGroup();
                String currentTitle = invoke$lambda$19$lambda$18$lambda$17(recentText);
                $composer.startReplaceableGroup(-1140620851);
                boolean recentTextChanged = $composer.changed(recentText);
                Object recentChangeValue = $composer.rememberedValue();
                if (recentTextChanged || recentChangeValue == empty) {
                    recentChangeValue = new FieldUpdate(2, recentText);
                    $composer.updateRememberedValue(recentChangeValue);
                }
                ValueCallback onRecentChange = (ValueCallback) recentChangeValue;
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(-1140619166);
                // The save handler is rebuilt when the text state, songLookup or the position
                // changes. It receives the position, the text, renameIndex and songLookup.
                boolean recentSaveChanged = $composer.changed(recentText) | $composer.changedInstance(songLookup)
                        | $composer.changed(recentPosition);
                Object recentSaveValue = $composer.rememberedValue();
                if (recentSaveChanged || recentSaveValue == empty) {
                    recentSaveValue = new PlaylistAction(recentPosition, recentText, renameIndex, songLookup);
                    $composer.updateRememberedValue(recentSaveValue);
                }
                Action onRecentSave = (Action) recentSaveValue;
                // The dismiss handler captures only renameIndex, so it is built only when its
                // cached slot is empty.
                Object recentDismissValue = ComposeRuntime.cachedValue(-1140612041, $composer);
                if (recentDismissValue == empty) {
                    recentDismissValue = new ToggleActionHandler(8, renameIndex);
                    $composer.updateRememberedValue(recentDismissValue);
                }
                Action onRecentDismiss = (Action) recentDismissValue;
                $composer.endReplaceableGroup();
                AntiFRpGw_2.AIdY2vfEuPg(this.colors, currentTitle, "重命名最近播放", "保存", onRecentChange, onRecentSave,
                        onRecentDismiss, $composer, 1576320);
            }
            $composer.endReplaceableGroup();
        }
        $composer.endReplaceableGroup();

        // Add-to-playlist overlay
        if (AntiFRpGw_2.ARu2UHJS(showBottomBar)) {
            List playlists = library.getPlaylists();
            Modifier overlayModifier = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs(modifier);
            int unspecified = Colors.unspecified;
            // A scrim colored with DefaultValues.value() at 50% alpha. Clicking it runs
            // ToggleActionHandler(3, showBottomBar).
            Modifier overlayBackground = androidx.compose.foundation.A2A3_2.A3XLSYs(Colors.alpha(DefaultValues.value(), 0.5F),
                    overlayModifier);
            $composer.startReplaceableGroup(1063598920);
            Object overlaySourceValue = $composer.rememberedValue();
            if (overlaySourceValue == empty) {
                overlaySourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(overlaySourceValue);
            }
            MutableInteractionSource overlaySource = (MutableInteractionSource) overlaySourceValue;
            Object overlayDismissValue = ComposeRuntime.cachedValue(1063602270, $composer);
            if (overlayDismissValue == empty) {
                overlayDismissValue = new ToggleActionHandler(3, showBottomBar);
                $composer.updateRememberedValue(overlayDismissValue);
            }
            Action overlayDismiss = (Action) overlayDismissValue;
            $composer.endReplaceableGroup();
            Modifier overlayClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(overlayBackground, overlaySource, false,
                    overlayDismiss, 28);
            BoxMeasurePolicy overlayPolicy = ContentAlignment.boxMeasurePolicy(center, false);
            int overlayKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals overlayLocals = $composer.currentCompositionLocalScope();
            Modifier overlayMaterialized = ComposeModifierFactory.materialize($composer, overlayClickable);
            ComposeKey overlayFactory = ComposeRuntime.composeKey(ComposeTypography.Key, $composer);
            if ($composer.inserting()) {
                $composer.createNode(overlayFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), overlayPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), overlayLocals);
            NodeSetter overlayKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), overlayKeyHash)) {
                SlotUpdates.applyKeyHash(overlayKeyHash, $composer, overlayKeyHash, overlayKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), overlayMaterialized);
            // The card modifier is built from the 0.85 and 400 values, clipped with the same
            // corner base and 0.42, and filled with colors.card(). ABUB2K8mHEys1GoA adds 16 to it.
            Modifier cardSize = androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier,
                    0.85F), 0.0F, 400, 1);
            $composer.startReplaceableGroup(491242874);
            ColorSchemeHolder cornersLocal = ColorSchemes.lightScheme;
            Modifier cardClipped = ComposeRuntime.animateColor(((JunCorners) $composer.consume(cornersLocal)).base, 0.42F, $composer,
                    false, cardSize);
            Modifier cardModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(androidx.compose.foundation.A2A3_2.A3XLSYs(colors.card(),
                    cardClipped), 16);
            // The card's column stacks from the top and centers its children horizontally.
            ColumnMeasurePolicy cardPolicy = ColumnLayout.rememberColumnMeasurePolicy(Arrangement.Top,
                    ComposeTextStyles.CenterHorizontally, $composer, 0);
            int cardKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals cardLocals = $composer.currentCompositionLocalScope();
            Modifier cardMaterialized = ComposeModifierFactory.materialize($composer, cardModifier);
            ComposeKey cardFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(cardFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), cardPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), cardLocals);
            NodeSetter cardKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), cardKeyHash)) {
                SlotUpdates.applyKeyHash(cardKeyHash, $composer, cardKeyHash, cardKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), cardMaterialized);
            long headingColor = colors.onCard();
            long headingSize = TextDefaults.fontSize(16);
            FontWeight headingCompanion = FontWeight.Companion;
            ComposeTextField.ComposeTextField("添加到歌单", null, headingColor, headingSize, null, TextDefaults.fontWeightBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));
            // With no playlists the card shows a hint to create one first. Otherwise it shows a
            // lazy list of the playlists.
            boolean noPlaylists = playlists.isEmpty();
            MutableState sheetVisible = this.showBottomBar;
            if (noPlaylists) {
                $composer.startReplaceableGroup(-178205836);
                ComposeTextField.ComposeTextField("还没有歌单，先去新建一个吧", null, colors.secondary(), TextDefaults.fontSize(13), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-178014969);
                if (!(1.0F > 0.0)) {
                    String message = "invalid weight 1.0; must be greater than zero".toString();
                    throw new IllegalArgumentException(message);
                }
                // The list gets a LayoutWeightElement of weight 1 with fill false, so it shares
                // the card's height with the heading and footer.
                float weight = AntiFRpGw_2.A_Lv_E1B(1.0F, Float.MAX_VALUE);
                LayoutWeightElement element = new LayoutWeightElement(weight, false);
                $composer.startReplaceableGroup(1518280445);
                // The list content is rebuilt when the playlists list, songLookup or colors
                // change. It also receives the selected ids and the overlay state, which stay the
                // same objects.
                boolean listChanged = $composer.changedInstance(playlists) | $composer.changedInstance(songLookup) | $composer.changed(colors);
                Object listContentValue = $composer.rememberedValue();
                if (listChanged || listContentValue == empty) {
                    StateCollection listIds = this.selectedIds;
                    listContentValue = new PlaylistItems(playlists, songLookup, listIds, sheetVisible, colors, 8);
                    $composer.updateRememberedValue(listContentValue);
                }
                ValueCallback listContent = (ValueCallback) listContentValue;
                $composer.endReplaceableGroup();
                // lazyColumn receives the weight element and the remembered item content callback.
                TextDefaults.lazyColumn(element, null, null, false, null, null, null, false, listContent, $composer, 0, 254);
                $composer.endReplaceableGroup();
            }
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));
            Modifier footerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5ZsP1af2Xmdx(modifier);
            // The footer row pushes its single cancel button to the end.
            MeasurePolicy footerPolicy = LayoutKt.rememberRowMeasurePolicy(Arrangement.End, top, $composer, 6);
            int footerKeyHash = ComposeSlotWriter.currentCompositeKeyHash($composer);
            ComposeCompositionLocals footerLocals = $composer.currentCompositionLocalScope();
            Modifier footerMaterialized = ComposeModifierFactory.materialize($composer, footerModifier);
            ComposeKey footerFactory = ComposeKeys.createKey();
            $composer.startNode();
            if ($composer.inserting()) {
                $composer.createNode(footerFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setMeasurePolicy(), footerPolicy);
            ComposeSlotWriter.set($composer, ComposeKeys.setCompositionLocals(), footerLocals);
            NodeSetter footerKeySetter = ComposeKeys.setCompositeKeyHash();
            if ($composer.inserting() || !Intrinsics.areEqual($composer.rememberedValue(), footerKeyHash)) {
                SlotUpdates.applyKeyHash(footerKeyHash, $composer, footerKeyHash, footerKeySetter);
            }
            ComposeSlotWriter.set($composer, ComposeKeys.setModifier(), footerMaterialized);
            long cancelColor = colors.secondary();
            long cancelSize = TextDefaults.fontSize(13);
            FontWeight cancelWeight = TextDefaults.fontWeightMedium();
            $composer.startReplaceableGroup(491242874);
            Modifier cancelClipped = ComposeRuntime.colorAnimate(((JunCorners) $composer.consume(cornersLocal)).base, 0.42F, $composer,
                    false, modifier);
            $composer.startReplaceableGroup(-1630710939);
            Object cancelSourceValue = $composer.rememberedValue();
            if (cancelSourceValue == empty) {
                cancelSourceValue = InteractionSources.createMutableInteractionSource();
                $composer.updateRememberedValue(cancelSourceValue);
            }
            MutableInteractionSource cancelSource = (MutableInteractionSource) cancelSourceValue;
            // The cancel handler captures only the overlay state, so it is built only when its
            // cached slot is empty.
            Object cancelValue = ComposeRuntime.cachedValue(-1630706821, $composer);
            if (cancelValue == empty) {
                cancelValue = new ToggleActionHandler(4, sheetVisible);
                $composer.updateRememberedValue(cancelValue);
            }
            Action cancelAction = (Action) cancelValue;
            $composer.endReplaceableGroup();
            ComposeTextField.ComposeTextField("取消",
                    androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(cancelClipped,
                    cancelSource, false, cancelAction, 28), 14, gap), cancelColor, cancelSize, null, cancelWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131024);
            // Closes the footer row, then the card column, then the scrim box, in the reverse of
            // the order they were opened.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        }
    }

    /**
     * Untyped entry point. It casts the three arguments to ColumnScope, Composer and Number, so a
     * wrong type throws ClassCastException. It then runs the typed invoke and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
