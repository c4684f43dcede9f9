/*
 * Builds one of three player pages as a Compose lambda: invoke reads a page index and a composer,
 * then emits the queue view for 0, the liked-songs view for 1 and the playlists view for any other
 * value. Each view emits its column, row and box nodes directly through the composer, writing
 * measure policy, composition locals, key hash and modifier onto each node. Callbacks, effects and
 * list contents are kept in remembered slots and rebuilt only when a value they capture reports a
 * change. Shared state reaches the pages through the constructor: MutableState holders for the
 * section index, selected playlist id, player and fallback values, plus colours, the view model, a
 * coroutine scope and song actions.
 */
package app.playlist;

import androidx.compose.foundation.layout.FillElement;

import actions.SongActions;
import collections.CollectionIndexes;
import collections.CollectionsPlus;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import effects.GlassModifiers;
import font.TextWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.Function4;
import graphics.ColorUtils;
import graphics.Shapes;
import helpers.ComposeHelpers;
import interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ListLambda;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeInstance;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerLayout;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.LazyListStates;
import lists.SingletonLists;
import app.ui.layout.MeasurePolicy;
import model.Song;
import model.SongSection;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import androidx.compose.foundation.pager.PagerState;
import pager.PagerStates;
import pagers.Pagers;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeFunctions;
import runtime.UiComposer;
import scroll.ScrollModifiers;
import text.Texts;
import theme.AppColors;
import theme.Appearance;
import theme.ThemeLocals;
import ui.AlignmentHorizontal;
import ui.AlignmentVertical;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import widgets.Widgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Function4 whose fields are set once in the constructor and read on every call to invoke; none
 * are reassigned, so new values reach the pages only through the MutableState holders or a new
 * instance of this class.
 */
public final class PlaylistPagerContent extends Lambda implements Function4 {
    /**
     * Player snapshot read by all three pages: the queue and extra sections, local and cloud liked
     * lists, local and cloud playlists, the login flag, the cloud liked loading flag and the
     * current song.
     */
    public final PlayerUiState state;
    public final AppColors theme;
    public final PlayerViewModel viewModel;
    /**
     * Selected queue section; its value sets the inner pager's starting page, and the holder is
     * handed to the SyncSectionIndex effect together with the pager state.
     */
    public final MutableState indexState;
    /**
     * Packed colour for the selected tab chip and label, also passed to both source switchers and
     * to every list content object as one of its cache keys.
     */
    public final long highlightColor;
    /**
     * Coroutine scope handed to each section tab's SelectSectionAction; it is also a key of that
     * cache, so a new scope rebuilds every tab action.
     */
    public final CoroutineScope onSongClick;
    /**
     * Passed only to QueueSectionPage on the queue page.
     */
    public final long surfaceColor;
    /**
     * Passed only to QueueSectionPage; no other page reads it.
     */
    public final MutableState queueIndexState;
    /**
     * Song actions given to the playlist, favorites and queue song lists; on the first two it is
     * captured at build time and is not a cache key.
     */
    public final SongActions callbacks;
    /**
     * Player state holder given to the same three song lists as callbacks, and likewise not a
     * cache key on the playlist and favorites pages.
     */
    public final MutableState playerState;
    /**
     * Read as the liked-songs source on the favorites page; the value 1 selects the cloud liked
     * list only while state.cloudLoggedIn is true.
     */
    public final int pageIndex;
    /**
     * Null shows the list of playlists; a non-null id shows that playlist's songs under a back
     * row. Both the back action and LocalPlaylistsContent receive this holder.
     */
    public final MutableState playlistIdState;
    /**
     * Read as the playlist source on the playlists page; the value 1 selects cloud playlists only
     * while the account is signed in.
     */
    public final int initialPage;
    /**
     * Passed only to CloudPlaylistsContent, where it is also one of that cache's keys.
     */
    public final Function0 onPageSelect;
    /**
     * Passed only to LocalPlaylistsContent and not used as one of its cache keys.
     */
    public final MutableState fallbackState;

    public PlaylistPagerContent(PlayerUiState state, AppColors theme, PlayerViewModel viewModel, MutableState indexState, long highlightColor, CoroutineScope onSongClick, long surfaceColor, MutableState queueIndexState, SongActions callbacks, MutableState playerState, int pageIndex, MutableState playlistIdState, int initialPage, Function0 onPageSelect, MutableState fallbackState) {
        // Arity 4 matches Function4; the constructor stores references and does no other work.
        super(4);
        this.state = state;
        this.theme = theme;
        this.viewModel = viewModel;
        this.indexState = indexState;
        this.highlightColor = highlightColor;
        this.onSongClick = onSongClick;
        this.surfaceColor = surfaceColor;
        this.queueIndexState = queueIndexState;
        this.callbacks = callbacks;
        this.playerState = playerState;
        this.pageIndex = pageIndex;
        this.playlistIdState = playlistIdState;
        this.initialPage = initialPage;
        this.onPageSelect = onPageSelect;
        this.fallbackState = fallbackState;
    }

    /**
     * obj2 carries the page index as a Number and obj3 the composer; obj and obj4 are never read.
     * Each page sits in its own replace group with a distinct key, so moving to another page index
     * replaces the previous page's slots instead of reusing them. Always returns Unit because all
     * output goes into the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Example: 0 builds the queue page, 1 the favorites page, and 2 or any other value the
        // playlists page.
        int intValue = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        AlignmentVertical centerVertically = Alignments.centerVertically;
        AlignmentHorizontal start = Alignments.start;
        // Sentinel that rememberedValue returns for a slot that was never written; every cache
        // below compares against it to detect the first composition.
        EmptyValue empty = ComposerCompanion.EMPTY;
        PlayerViewModel viewModel = this.viewModel;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        AppColors theme = this.theme;
        PlayerUiState state = this.state;
        if (intValue != 0) {
            if (intValue != 1) {
                // Playlists page: either the songs of the selected playlist or the list of playlists
                composer.startReplaceGroup(-1015491239);
                MutableState playlistIdState = this.playlistIdState;
                // Read through getValue during composition, so changing the selected id recomposes
                // this page and swaps between the song view and the playlist list.
                Long playlistId = (Long) playlistIdState.getValue();
                if (playlistId != null) {
                    composer.startReplaceGroup(-1015494091);
                    // Fetched on every pass rather than remembered, so the list instance can
                    // change between passes; it is used as a key for both the scroll effect and
                    // the song content below.
                    ArrayList songs = viewModel.songsForPlaylist(playlistId);
                    FillElement fillElement = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                    // Column with top arrangement and start alignment; the playlist, favorites and
                    // queue pages all wrap their content in the same kind of column.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                    NodeFactory constructor = UiNodeSetters.constructor;
                    // Creates a node on first insertion and reuses the existing node on later
                    // passes; the measure policy, composition locals, key hash and modifier are
                    // then written in this fixed order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    RuntimeFunctions.updaterSet(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    RuntimeFunctions.updaterSet(composer, setLocals, localMap);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when the stored
                    // hash differs, which skips a redundant update when the node keeps its
                    // position.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    RuntimeFunctions.updaterSet(composer, setModifier, materialized);
                    Modifier fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
                    composer.startReplaceGroup(491242874);
                    // Glass surface built from the LocalAppearance surface style with factor 0.42;
                    // each section chip on the queue page uses the same style and factor.
                    Modifier glass = GlassModifiers.glass(((Appearance) composer.consume(ThemeLocals.LocalAppearance)).surfaceStyle,
                            0.42F, composer, false, fullWidth);
                    composer.startReplaceGroup(1517723334);
                    Object remembered = composer.rememberedValue();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty
                            ? ComposeHelpers.newInteractionSource(composer) : remembered);
                    // The back action is created only while its slot still holds the sentinel and
                    // has no keys, so later passes reuse the first instance and the
                    // playlistIdState it captured.
                    Object backValue = GlassModifiers.restartGroupRemembered(1517727706, composer, false);
                    if (backValue == empty) {
                        backValue = new MutableStateAction(5, playlistIdState);
                        composer.updateRememberedValue(backValue);
                    }
                    Function0 onBack = (Function0) backValue;
                    composer.end(false);
                    // Makes the glass row clickable with the back action; the queue tabs use the
                    // same call shape for their chips.
                    Modifier backClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(glass, interactionSource,
                            false, onBack, 28);
                    float spacing = 8;
                    Modifier backPadded = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(backClickable,
                            4, spacing);
                    // Row with start arrangement and vertical centring that holds the icon, a
                    // spacer and the label.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                            48);
                    int rowHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, backPadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeFunctions.updaterSet(composer, setMeasurePolicy, rowPolicy);
                    RuntimeFunctions.updaterSet(composer, setLocals, rowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    RuntimeFunctions.updaterSet(composer, setModifier, rowMaterialized);
                    // Small icon drawn on a canvas; its draw lambda captures only theme and is
                    // rebuilt only when composer.changed(theme) reports true.
                    Modifier iconModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier,
                            16);
                    composer.startReplaceGroup(-1631346407);
                    boolean themeChanged = composer.changed(theme);
                    Object drawValue = composer.rememberedValue();
                    if (themeChanged || drawValue == empty) {
                        drawValue = new ColorDrawLambda(theme, 14);
                        composer.updateRememberedValue(drawValue);
                    }
                    Function1 onDraw = (Function1) drawValue;
                    composer.end(false);
                    Widgets.canvas(iconModifier, onDraw, composer, 6);
                    SpacerLayout.spacer(composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, spacing));
                    // Back-row label in the theme's secondary text colour with size Widgets.sp(12)
                    // and normal weight.
                    Texts.text("\u8fd4\u56de\u6b4c\u5355\u5217\u8868", null, theme.textSecondary,
                            Widgets.sp(12), null, TextWeights.normal, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // end(true) closes the row node opened by startReusableNode, so the spacer and
                    // list below become children of the outer column.
                    composer.end(true);
                    // Vertical gap between the back row and the song list or empty hint.
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 6));
                    // An empty playlist shows a fixed hint instead of a list, so no list state,
                    // scroll effect or content cache is remembered on that path.
                    if (songs.isEmpty()) {
                        composer.startReplaceGroup(-193777539);
                        long textSize = Widgets.sp(13);
                        Modifier padded = androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F,
                                18, 1);
                        long textColor = theme.textSecondary;
                        Texts.text("\u8fd9\u4e2a\u6b4c\u5355\u8fd8\u662f\u7a7a\u7684\u3002\u53bb\u9996\u9875\u6216\u641c\u7d22\u91cc\u628a\u6b4c\u52a0\u8fdb\u6765\u5427\u3002",
                                padded, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3126, 0, 131056);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-193368928);
                        // List state is remembered at this position, and the same instance drives
                        // the lazy column and the scroll effect.
                        LazyListState listState = LazyListStates.rememberLazyListState(composer);
                        Song currentSong = state.currentSong();
                        // Null when nothing is playing; it serves only as an effect key, so the
                        // scroll effect relaunches when the playing song changes or another
                        // playlist is opened.
                        Long currentId = currentSong != null ? Long.valueOf(currentSong.id) : null;
                        composer.startReplaceGroup(1517785363);
                        // The bitwise | makes every changed call run on every pass, which keeps
                        // the slots those calls compare against in step. The scroll effect is
                        // rebuilt when state, the song list or the list state changes.
                        boolean scrollChanged = composer.changedInstance(state) | composer.changedInstance(songs) | composer.changed(listState);
                        Object scrollValue = composer.rememberedValue();
                        if (scrollChanged || scrollValue == empty) {
                            scrollValue = new ScrollToCurrentInPlaylist(state, songs, listState, null);
                            composer.updateRememberedValue(scrollValue);
                        }
                        Function2 scrollEffect = (Function2) scrollValue;
                        composer.end(false);
                        // currentId and playlistId are passed as the two effect keys alongside the
                        // remembered scroll effect.
                        RuntimeFunctions.launchedEffectTwoKeys(currentId, playlistId, scrollEffect, composer);
                        composer.startReplaceGroup(1517801981);
                        // The content cache is keyed on songs, playlist id, theme, highlight
                        // colour, state and view model; callbacks and playerState are read from
                        // the fields only when it is rebuilt.
                        boolean contentChanged = composer.changedInstance(songs) | composer.changed(playlistId) | composer.changed(theme);
                        long highlight = highlightColor;
                        boolean anyChanged = contentChanged | composer.changedLong(highlight) | composer.changedInstance(state) | composer.changedInstance(viewModel);
                        Object contentValue = composer.rememberedValue();
                        if (anyChanged || contentValue == empty) {
                            SongActions callbacks = this.callbacks;
                            MutableState playerState = this.playerState;
                            composer.updateRememberedValue(contentValue = new PlaylistSongsContent(highlight, playerState, callbacks, state, viewModel, theme, playlistId, songs));
                        }
                        Function1 content = (Function1) contentValue;
                        composer.end(false);
                        // Lazy list filling the column and scrolled through listState, so the
                        // scroll effect above can move it to the playing song.
                        Widgets.lazyColumn(fillElement, listState, null, false, null, null, null, false, content, composer,
                                6, 252);
                        composer.end(false);
                    }
                    // Closes the outer column node and then the inner replace group of the song
                    // view.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Playlist list view, shown while no playlist id is selected.
                    composer.startReplaceGroup(-1010378316);
                    FillElement fillElement = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                    NodeFactory constructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeFunctions.updaterSet(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    RuntimeFunctions.updaterSet(composer, UiNodeSetters.setLocals, localMap);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                    }
                    RuntimeFunctions.updaterSet(composer, UiNodeSetters.setModifier, materialized);
                    // The switcher's group is opened whether or not the switcher shows, so the
                    // slots after it keep the same layout when the login state changes.
                    composer.startReplaceGroup(1517879969);
                    boolean cloudLoggedIn = state.cloudLoggedIn;
                    int playlistSource = initialPage;
                    long highlight = highlightColor;
                    // Source switcher is shown only when the cloud account is available
                    if (cloudLoggedIn) {
                        // Remembers the source-select action keyed only on the view model.
                        composer.startReplaceGroup(1517888802);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object selectValue = composer.rememberedValue();
                        if (viewModelChanged || selectValue == empty) {
                            // Built with the view model and 2, while the favorites page passes 1.
                            selectValue = new SourceSelectAction(viewModel, 2);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSourceSelect = (Function1) selectValue;
                        composer.end(false);
                        // Source switcher drawn with the current playlist source, theme, highlight
                        // colour and select action, followed by an 8-unit spacer.
                        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUXiom(playlistSource, theme, highlight, onSourceSelect, composer, 0);
                        SpacerLayout.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 8));
                    }
                    composer.end(false);
                    // The login flag is checked again, so a stored source of 1 while signed out
                    // falls through to the local lists; for example cloudLoggedIn false with
                    // initialPage 1 shows local playlists.
                    if (state.cloudLoggedIn && playlistSource == 1) {
                        composer.startReplaceGroup(-189746919);
                        List cloudPlaylists = state.cloudPlaylists;
                        // Only isEmpty is checked, so the same fixed message appears whether the
                        // cloud list has nothing in it or has not been filled yet.
                        if (cloudPlaylists.isEmpty()) {
                            composer.startReplaceGroup(-189622640);
                            long textColor = theme.textSecondary;
                            long textSize = Widgets.sp(13);
                            Modifier padded = androidx.compose.foundation.layout.A2A3_2.ADB_(modifier,
                                    0.0F, 18, 1);
                            Texts.text("\u7f51\u6613\u4e91\u6b4c\u5355\u4e3a\u7a7a\u6216\u52a0\u8f7d\u4e2d\u2026",
                                    padded, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3126, 0, 131056);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-189259661);
                            composer.startReplaceGroup(1517917732);
                            // Cloud content is keyed on the cloud list, theme, highlight colour,
                            // view model and onPageSelect; a change to any of them builds a new
                            // CloudPlaylistsContent.
                            boolean contentChanged = composer.changedInstance(cloudPlaylists) | composer.changed(theme) | composer.changedLong(highlight)
                                    | composer.changedInstance(viewModel);
                            Function0 onPageSelect = this.onPageSelect;
                            boolean anyChanged = contentChanged | composer.changed(onPageSelect);
                            Object contentValue = composer.rememberedValue();
                            if (anyChanged || contentValue == empty) {
                                contentValue = new CloudPlaylistsContent(cloudPlaylists, theme, highlight, viewModel, onPageSelect);
                                composer.updateRememberedValue(contentValue);
                            }
                            Function1 content = (Function1) contentValue;
                            composer.end(false);
                            Widgets.lazyColumn(fillElement, null, null, false, null, null, null, false, content, composer,
                                    6, 254);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else if (state.playlists.isEmpty()) {
                        // Signed out or on the local source with no local playlists, a fixed hint
                        // replaces the list.
                        composer.startReplaceGroup(-188214434);
                        long textColor = theme.textSecondary;
                        long textSize = Widgets.sp(13);
                        Texts.text("\u8fd8\u6ca1\u6709\u6b4c\u5355\u3002\u70b9\u53f3\u4e0a\u89d2\u300c\u65b0\u5efa\u300d\u521b\u5efa\u7b2c\u4e00\u4e2a\u6b4c\u5355\u3002",
                                androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F, 18, 1), textColor, textSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-187864909);
                        composer.startReplaceGroup(1517962604);
                        // Keyed on the whole state rather than state.playlists, so any new state
                        // snapshot rebuilds the content; playlistIdState and fallbackState are
                        // captured but are not keys.
                        boolean contentChanged = composer.changedInstance(state) | composer.changed(theme) | composer.changedLong(highlight)
                                | composer.changedInstance(viewModel);
                        Object contentValue = composer.rememberedValue();
                        if (contentChanged || contentValue == empty) {
                            MutableState fallbackState = this.fallbackState;
                            contentValue = new LocalPlaylistsContent(state, theme, highlight, viewModel, playlistIdState, fallbackState);
                            composer.updateRememberedValue(contentValue);
                        }
                        Function1 content = (Function1) contentValue;
                        composer.end(false);
                        // No list state is passed here, so this list does not share scroll
                        // position with any effect.
                        Widgets.lazyColumn(fillElement, null, null, false, null, null, null, false, content, composer, 6,
                                254);
                        composer.end(false);
                    }
                    composer.end(true);
                    // Closes the column node and then the group of the playlist list view.
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // Favorites page: local liked songs or the cloud account's liked songs
                composer.startReplaceGroup(-1020372375);
                // Favorites page column, emitted the same way as the playlist page column.
                FillElement fillElement = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int hash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                NodeFactory constructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeFunctions.updaterSet(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                RuntimeFunctions.updaterSet(composer, UiNodeSetters.setLocals, localMap);
                NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                RuntimeFunctions.updaterSet(composer, UiNodeSetters.setModifier, materialized);
                composer.startReplaceGroup(1517556114);
                // Like the playlists page, the switcher group always opens and closes, and the
                // switcher itself shows only when signed in.
                boolean cloudLoggedIn = state.cloudLoggedIn;
                int likedSource = pageIndex;
                long highlight = highlightColor;
                if (cloudLoggedIn) {
                    composer.startReplaceGroup(1517564246);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    if (viewModelChanged || selectValue == empty) {
                        // Same action type as on the playlists page, built with 1 instead of 2.
                        selectValue = new SourceSelectAction(viewModel, 1);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function1 onSourceSelect = (Function1) selectValue;
                    composer.end(false);
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUXiom(likedSource, theme, highlight, onSourceSelect, composer, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 8));
                }
                composer.end(false);
                // Example: signed in with pageIndex 1 gives cloudSource true and the cloud liked
                // list; pageIndex 0, or any value while signed out, gives the local liked list.
                boolean cloudSource = state.cloudLoggedIn && likedSource == 1;
                List songs = cloudSource ? state.cloudLikedSongs : state.likedSongs;
                // The loading message is shown only for the cloud source; the local list has no
                // loading state and goes straight to the empty check.
                if (cloudSource && state.cloudLikedLoading) {
                    composer.startReplaceGroup(-199551165);
                    long textColor = theme.textSecondary;
                    long textSize = Widgets.sp(13);
                    Texts.text("\u52a0\u8f7d\u7f51\u6613\u4e91\u6211\u559c\u6b22\u2026",
                            androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F, 18, 1), textColor, textSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                    composer.end(false);
                } else if (songs.isEmpty()) {
                    // The empty message depends on the source: one fixed string for the cloud list
                    // and another for the local list.
                    composer.startReplaceGroup(-199231152);
                    String message = cloudSource ? "\u7f51\u6613\u4e91\u6211\u559c\u6b22\u6682\u65f6\u662f\u7a7a\u7684"
                            : "\u8fd8\u6ca1\u6709\u559c\u6b22\u7684\u97f3\u4e50\u3002\u5728\u6b4c\u66f2\u884c\u6216\u64ad\u653e\u9875\u70b9\u7231\u5fc3\u5373\u53ef\u6536\u85cf\u3002";
                    long textColor = theme.textSecondary;
                    long textSize = Widgets.sp(13);
                    Texts.text(message,
                            androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F, 18, 1), textColor, textSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-198775514);
                    // List state remembered at this position and shared between the scroll effect
                    // and the lazy column.
                    LazyListState listState = LazyListStates.rememberLazyListState(composer);
                    Song currentSong = state.currentSong();
                    Long currentId = currentSong != null ? Long.valueOf(currentSong.id) : null;
                    // Boxed so the source can sit next to currentId as the second effect key;
                    // switching source relaunches the scroll effect.
                    Integer source = likedSource;
                    composer.startReplaceGroup(1517610819);
                    boolean scrollChanged = composer.changedInstance(state) | composer.changedInstance(songs) | composer.changed(listState);
                    Object scrollValue = composer.rememberedValue();
                    if (scrollChanged || scrollValue == empty) {
                        // Rebuilt when state, the chosen song list or the list state changes,
                        // which covers a switch between the local and cloud lists.
                        scrollValue = new ScrollToCurrentInFavorites(state, songs, listState, null);
                        composer.updateRememberedValue(scrollValue);
                    }
                    Function2 scrollEffect = (Function2) scrollValue;
                    composer.end(false);
                    RuntimeFunctions.launchedEffectTwoKeys(currentId, source, scrollEffect, composer);
                    composer.startReplaceGroup(1517627052);
                    // The content cache also keys on likedSource and cloudSource, so changing
                    // source or login state builds new content even when the list instance is
                    // unchanged.
                    boolean contentChanged = composer.changedInstance(songs) | composer.changedInt(likedSource) | composer.changed(theme) | composer.changedLong(highlight)
                            | composer.changedInstance(state) | composer.changedBoolean(cloudSource) | composer.changedInstance(viewModel);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == empty) {
                        SongActions callbacks = this.callbacks;
                        MutableState playerState = this.playerState;
                        FavoriteSongsContent content = new FavoriteSongsContent(songs, likedSource, theme, highlight, state, callbacks, cloudSource, viewModel, playerState, 1);
                        composer.updateRememberedValue(content);
                        contentValue = content;
                    }
                    Function1 content = (Function1) contentValue;
                    composer.end(false);
                    // Lazy list scrolled through the same listState as the scroll effect.
                    Widgets.lazyColumn(fillElement, listState, null, false, null, null, null, false, content, composer, 6,
                            252);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
        } else {
            // Queue page: the play queue followed by the extra sections, one tab per section
            composer.startReplaceGroup(-1030262305);
            // Queue page: the queue and the extra sections share one tab row and one horizontal
            // pager.
            List queue = state.queue;
            // Built from a one-element list holding the queue section under a fixed title, plus
            // state.extraSections; the tab loop below treats index 0 as that queue section.
            ArrayList sections = CollectionsPlus.plus(SingletonLists.listOf(new SongSection("\u64ad\u653e\u961f\u5217",
                    queue)), state.extraSections);
            // Stops at the first section that has songs. Only when every section, the queue
            // included, is empty is the hint shown; for example an empty queue plus one extra
            // section of three songs still shows tabs.
            boolean hasSongs = false;
            Iterator sectionIterator = sections.iterator();
            while (sectionIterator.hasNext()) {
                if (!((SongSection) sectionIterator.next()).songs.isEmpty()) {
                    hasSongs = true;
                    break;
                }
            }
            if (hasSongs) {
                composer.startReplaceGroup(-1029588241);
                MutableState indexState = this.indexState;
                // The stored section index is combined with the bounds 0 and sections.size() - 1
                // to give the pager's starting page.
                int initialIndex = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(((Number) indexState.getValue())
                        .intValue(), 0, sections.size() - 1);
                composer.startReplaceGroup(-1141594351);
                // The page-count provider is built from sections and rebuilt only when
                // composer.changedInstance(sections) reports true.
                boolean sectionsChanged = composer.changedInstance(sections);
                Object pageCountValue = composer.rememberedValue();
                if (sectionsChanged || pageCountValue == empty) {
                    pageCountValue = new ListLambda(12, sections);
                    composer.updateRememberedValue(pageCountValue);
                }
                Function0 pageCount = (Function0) pageCountValue;
                composer.end(false);
                // The pager state is remembered here, and the tab row and the pager below both
                // read it.
                PagerState pagerState = PagerStates.rememberPagerState(initialIndex, pageCount, composer, 0,
                        2);
                // The current page is read into a boxed key for the sync effect below.
                Integer currentPage = pagerState.getCurrentPage();
                composer.startReplaceGroup(-1141588543);
                boolean pagerChanged = composer.changed(pagerState);
                Object syncValue = composer.rememberedValue();
                if (pagerChanged || syncValue == empty) {
                    // Sync effect given the pager state and indexState; rebuilt only when the
                    // pager state object changes.
                    syncValue = new SyncSectionIndex(pagerState, indexState, null);
                    composer.updateRememberedValue(syncValue);
                }
                Function2 syncEffect = (Function2) syncValue;
                composer.end(false);
                // Launched with currentPage as its key, so it runs again on each page change.
                RuntimeFunctions.launchedEffect(composer, syncEffect, currentPage);
                // Current page again, as an int; it decides which tab is drawn as selected.
                int selectedIndex = pagerState.getCurrentPage();
                sections.get(selectedIndex);
                FillElement fillElement = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int hash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                NodeFactory constructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                RuntimeFunctions.updaterSet(composer, setMeasurePolicy, columnPolicy);
                NodeSetter setLocals = UiNodeSetters.setLocals;
                RuntimeFunctions.updaterSet(composer, setLocals, localMap);
                NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeHelpers.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                }
                NodeSetter setModifier = UiNodeSetters.setModifier;
                RuntimeFunctions.updaterSet(composer, setModifier, materialized);
                // Column scope used below to give the pager its weight inside this column.
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The tab row takes its width from this modifier and scrolls sideways with its own
                // remembered scroll state, so extra tabs do not squeeze the others.
                Modifier tabRowModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier,
                        1.0F), ScrollModifiers.rememberScrollState(composer));
                float spacing = 8;
                // Tabs are spaced 8 units apart and vertically centred in the row.
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacing),
                        centerVertically, composer, 54);
                int rowHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, tabRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeFunctions.updaterSet(composer, setMeasurePolicy, rowPolicy);
                RuntimeFunctions.updaterSet(composer, setLocals, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                }
                RuntimeFunctions.updaterSet(composer, setModifier, rowMaterialized);
                composer.startReplaceGroup(-1631794939);
                // Walks sections with its own index so each tab knows its position in sections,
                // which is also its pager page.
                Iterator iterator = sections.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index becomes negative only after passing Integer.MAX_VALUE, and that case
                    // goes to CollectionIndexes.throwIndexOverflow.
                    if (index < 0) {
                        CollectionIndexes.throwIndexOverflow();
                        throw null;
                    }
                    // Skipped sections still advance the index, so tabs stay aligned with pager
                    // pages; for example [queue, A(empty), B] shows tabs 0 and 2.
                    SongSection section = (SongSection) next;
                    // Empty sections get no tab, except the queue itself
                    if (!section.songs.isEmpty() || index == 0) {
                        // A tab is selected when its index equals the pager's current page.
                        boolean selected = index == selectedIndex;
                        composer.startReplaceGroup(491242874);
                        Modifier chip = GlassModifiers.glassChip(((Appearance) composer.consume(ThemeLocals.LocalAppearance)).surfaceStyle,
                                0.42F, composer, false, modifier);
                        long chipColor;
                        // Selected chips use the highlight colour at alpha 0.18; other chips use
                        // the theme surface at alpha 0.5.
                        if (selected) {
                            chipColor = ColorUtils.withAlpha(highlightColor, 0.18F);
                        } else {
                            chipColor = ColorUtils.withAlpha(theme.surface, 0.5F);
                        }
                        Modifier chipBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(chip,
                                chipColor, Shapes.rectangle);
                        composer.startReplaceGroup(171024868);
                        Object sourceValue = composer.rememberedValue();
                        if (sourceValue == empty) {
                            sourceValue = ComposeHelpers.newInteractionSource(composer);
                        }
                        MutableInteractionSource tabInteraction = (MutableInteractionSource) sourceValue;
                        composer.end(false);
                        composer.startReplaceGroup(171029935);
                        // The coroutine scope is captured by the tab's click action and is also
                        // one of its keys.
                        CoroutineScope scope = onSongClick;
                        boolean scopeChanged = composer.changedInstance(scope);
                        // Each tab's action is keyed on the pager state, the scope and its own
                        // index, so reordered sections rebuild the affected actions.
                        boolean tabChanged = composer.changed(pagerState) | scopeChanged | composer.changedInt(index);
                        Object clickValue = composer.rememberedValue();
                        if (tabChanged || clickValue == empty) {
                            clickValue = new SelectSectionAction(index, pagerState, scope);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onTabClick = (Function0) clickValue;
                        composer.end(false);
                        // The chip is made clickable with the tab action, then padded by 12 and 7.
                        Modifier tabModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(chipBackground,
                                tabInteraction, false, onTabClick, 28), 12, 7);
                        // Box that centres the section title inside the chip.
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center,
                                false);
                        int boxHash = composer.compoundKeyHash;
                        CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, tabModifier);
                        NodeFactory boxConstructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeFunctions.updaterSet(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                        RuntimeFunctions.updaterSet(composer, UiNodeSetters.setLocals, boxLocalMap);
                        NodeSetter boxSetCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            ComposeHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, boxSetCompositeKeyHash);
                        }
                        RuntimeFunctions.updaterSet(composer, UiNodeSetters.setModifier, boxMaterialized);
                        // The selected tab's label uses the highlight colour and bold weight; the
                        // others use secondary text colour and normal weight.
                        long textColor = selected ? highlightColor : theme.textSecondary;
                        long textSize = Widgets.sp(12);
                        TextWeights weight = selected ? TextWeights.bold
                                : TextWeights.normal;
                        // Draws section.title at size Widgets.sp(12) with the chosen colour and
                        // weight.
                        Texts.text(section.title, null, textColor, textSize, null, weight, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
                        composer.end(true);
                    }
                    // Advanced whether or not a tab was drawn, so skipping empty sections keeps
                    // later indices tied to their pager pages.
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(true);
                // Gap between the tab row and the pager, using the same 8-unit spacing as the
                // tabs.
                SpacerLayout.spacer(composer,
                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, spacing));
                // Weight 1 with fill true gives the pager the column height left after the tab row
                // and spacer.
                Modifier pagerModifier = columnScope.weight(modifier, 1.0F, true);
                // The pager shares pagerState with the tabs, so a tab click and a swipe move the
                // same current page. Each page is drawn by QueueSectionPage from sections, state,
                // colours, view model, queueIndexState, callbacks and playerState.
                Pagers.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, false,
                        null, null, null,
                        ComposableLambdas.rememberComposableLambda(-937695180,
                        new QueueSectionPage(sections, state, theme, highlightColor, viewModel, surfaceColor, queueIndexState, callbacks, playerState), composer), composer, 0, 3072,
                        8188);
                composer.end(true);
                composer.end(false);
            } else {
                // Shown when all sections, the queue included, are empty; no pager state or sync
                // effect is remembered on this path.
                composer.startReplaceGroup(-1030160284);
                long textColor = theme.textSecondary;
                long textSize = Widgets.sp(13);
                Modifier padded = androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F, 18, 1);
                Texts.text("\u8fd8\u6ca1\u6709\u64ad\u653e\u961f\u5217\u3002\u70b9\u4e00\u9996\u6b4c\u6216\u641c\u7d22\u7ed3\u679c\u540e\uff0c\u8fd9\u91cc\u4f1a\u663e\u793a\u5f53\u524d\u64ad\u653e\u5217\u8868\u3002",
                        padded, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0,
                        131056);
                composer.end(false);
            }
            composer.end(false);
        }
        // Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
