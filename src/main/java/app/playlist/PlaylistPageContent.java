/*
 * Renders the content of a sheet whose receiver is a ColumnScope: a back button, a header, an
 * all-songs row, the local playlists or an empty state, an optional NetEase section, and then
 * either a new-playlist button or a name field with a create button. Everything is driven by one
 * PlayerUiState snapshot plus MutableState objects passed in at construction. Click handlers are
 * kept in composer slots and rebuilt only when what they capture changes. Each startGroup,
 * startReusableNode and endGroup call must stay paired and in order, because the composer matches
 * slots by position between recompositions.
 */
package app.playlist;

import app.callbacks.ValueSetter;
import app.common.PairStateLambda;
import app.compose.HashHelper;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import app.music.ApiClient2;
import app.music.Playlist;
import app.music.Song2;
import app.player.PlayerUiState;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.runtime.ProvidableLocal;
import app.runtime.Updater;
import app.runtime.internal.ComposableLambdas;
import app.session.CaptureLambda;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import app.session.KeyFactory;
import app.ui.components.IconButtons;
import app.ui.compose.ComposeHelpers;
import app.ui.core.Alignment2;
import app.ui.core.Alignments;
import app.ui.core.BoxAlignment;
import app.ui.core.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.core.ModifierFactory;
import app.ui.graphics.Graphics;
import androidx.compose.ui.graphics.Shape;
import app.ui.graphics.SolidColor;
import app.ui.layout.Arrangement;
import app.ui.layout.ArrangementDefaults;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.layout.ContentAlignment;
import app.ui.layout.FillModifier;
import app.ui.layout.LayoutKt;
import app.ui.layout.RowColumnMeasurePolicy;
import app.ui.layout.SpacerKt;
import app.ui.layout.MeasurePolicy;
import app.ui.sheets.PlaylistSheets;
import app.ui.text.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.text.input.TextFields;
import androidx.compose.ui.text.TextStyle;
import app.ui.unit.TextUnits;
import app.util.CollectionSizes;
import app.util.CollectionUtils;
import app.util.MapUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import lang.functions.Action;
import lang.functions.BoolCallback;
import kotlin.jvm.functions.Function1;
import lang.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A three-argument composable lambda: it receives the sheet's ColumnScope, the Composer and a
 * change bitmask, and it returns Unit. All inputs live in the final fields below and are set once
 * by the constructor.
 */
public final class PlaylistPageContent extends Lambda implements BoolCallback {

    public final AppContext     $context;
    public final JunColors      $theme;
    public final PlayerUiState  $uiState;
    public final Action         $onBack;
    public final Action         $onDailyRecommend;
    public final Action         $onFavorite;
    public final Action         $onCloudMusic;
    /**
     * Called with a playlist-related argument by the remembered lambdas built in invoke; it is
     * also passed to the all-music row's handler.
     */
    public final Function1      $onOpenPlaylist;
    /**
     * Holds the text typed into the new-playlist field. The field reads it and ValueSetter writes
     * it, and the create handler receives it as well.
     */
    public final MutableState   $playlistName;
    public final Function1      $onCreatePlaylist;

    /**
     * Colours are carried as raw long values and passed straight to Text and background modifiers.
     */
    public final long $titleColor;
    public final long           $accentColor;

    /**
     * Boolean state that decides which branch the bottom of the sheet shows: the name field with a
     * create button, or the single new-playlist button.
     */
    public final MutableState   $isCreating;
    /**
     * Handed to each playlist card's rename handler through PlaylistStateLambda.
     */
    public final MutableState   $selectedPlaylistId;
    /**
     * Handed, together with $selectedSong, to each card's action handler through PairStateLambda.
     */
    public final MutableState   $currentTrack;
    public final MutableState   $selectedSong;


    /**
     * The parameter order differs from the field order, so a caller must match by position: p10 is
     * the selected-song state, p11 the current-track state, p12 the selected-playlist-id state,
     * p13 the creating flag and p16 the playlist name.
     */
    public PlaylistPageContent(AppContext p01, Action p02, JunColors p03, PlayerUiState p04, Function1 p05, Action p06, Action p07, Action p08, long titleColor, MutableState p10, MutableState p11, MutableState p12, MutableState p13, long p14, Function1 p15, MutableState p16) {
        $context               = p01;
        $onBack                = p02;
        $theme                 = p03;
        $uiState               = p04;
        $onOpenPlaylist        = p05;
        $onDailyRecommend      = p06;
        $onFavorite            = p07;
        $onCloudMusic          = p08;

        $titleColor            = titleColor;
        $selectedSong          = p10;
        $currentTrack          = p11;
        $selectedPlaylistId    = p12;
        $isCreating            = p13;
        $accentColor           = p14;
        $onCreatePlaylist      = p15;
        $playlistName          = p16;

        // The arity of 3 matches the three parameters that invoke takes.
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope junSheet = (ColumnScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();

        // The receiver must not be null. The check names the parameter "$this$JunSheet", which is
        // the form the error message reports.
        Intrinsics.requireNotNullParam(junSheet, "$this$JunSheet");

        // Skips the whole body only when (changed & 17) equals 16 and the composer allows
        // skipping. For example, changed = 16 gives 16 & 17 = 16, so the body may be skipped;
        // changed = 17 gives 17, which is not 16, so the body is composed again.
        if ((($changed & 17) == 16) && $composer.skipping())
            $composer.skipToGroupEnd();
        else {
            JunColors colors = $theme;
            long card = colors.card;

            IconButtons.BackButton(
                    $context, $onBack, card, null, 0.0F, $composer, 8, 24
            );

            // The base modifier from which all the fixed-size spacers and full-width modifiers
            // below are built.
            Alignment2 modifier = Alignment2.Default;
            float sectionGap = 14;
            // The first spacer uses sectionGap (14). The same value is used as the gap between
            // sections and as the horizontal value passed when building the field and button
            // modifiers.
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));

            // header column: title and view label
            Modifier headerModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            Arrangement top = ArrangementDefaults.Top;
            HorizontalAlignment start = Alignments.Start;
            // The header is a vertical layout with top arrangement and start alignment. It holds
            // the title and the view label.
            RowColumnMeasurePolicy headerPolicy = LayoutKt.measurePolicy(top, start, $composer, 54);
            // Node emission pattern repeated through this method: capture the compound key hash,
            // locals and materialized modifier; start a reusable node; create it on first insert
            // or reuse it otherwise; then set the measure policy, locals, key hash and modifier.
            int headerKey = $composer.compoundKeyHash;
            CompositionLocalMap headerLocals = $composer.compositionLocals();
            Modifier headerMaterialized = ModifierFactory.materialize($composer, headerModifier);
            ComposeTypography.Body.getClass();
            KeyFactory headerFactory = ComposeKeys.NodeKey;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeKeys.MeasureKey, headerPolicy);
            Updater.set($composer, ComposeKeys.LocalsKey, headerLocals);
            ComposeKey headerHashKey = ComposeKeys.FactoryKey;
            // The key hash is written only on first insert or when the remembered value differs
            // from the current hash, so unchanged recompositions skip the update.
            if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), headerKey)) {
                HashHelper.updateIfChanged(headerKey, $composer, headerKey, headerHashKey);
            }
            Updater.set($composer, ComposeKeys.ModifierKey, headerMaterialized);

            long titleSize = TextUnits.sp(20);
            FontWeight heading = FontWeight.Heading;
            TextKt.Text("歌单", null, $titleColor, titleSize, null, heading, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);

            PlayerUiState state = $uiState;
            // A null activePlaylistId shows the folder-view label; any id shows the playlist-view
            // label. The same null test decides later whether the all-music row is highlighted.
            String viewLabel = state.activePlaylistId == null ? "文件夹视图" : "歌单视图";
            long labelSize = TextUnits.sp(12);
            FontWeight label = FontWeight.Label;
            TextKt.Text(viewLabel, null, colors.textSecondary, labelSize, null, label, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 199680, 0, 131026);
            // endGroup(true) closes the header node opened by startReusableNode above.
            $composer.endGroup(true);

            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));

            Long activePlaylistId = state.activePlaylistId;
            boolean isAllSongsOnly = activePlaylistId == null;
            List songs = state.allSongs;

            // The description is the total count of all songs plus a unit suffix; for example, 42
            // songs gives "42 首". An empty list gives "0 首".
            String desc = songs.size() + " 首";

            // Remember block: the all-music handler is rebuilt only when onOpenPlaylist has
            // changed or the slot is still empty. Otherwise the stored instance is reused, so the
            // row gets the same object on each recomposition.
            $composer.startGroup(2098281301);
            Function1 onOpenPlaylist = $onOpenPlaylist;
            boolean openChanged = $composer.changed(onOpenPlaylist);
            Object allMusicValue = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (openChanged || allMusicValue == empty) {
                allMusicValue = new CaptureLambda(13, onOpenPlaylist);
                $composer.updateValue(allMusicValue);
            }
            Action onAllMusic = (Action) allMusicValue;
            $composer.endGroup(false);

            // The row is shown as selected exactly when no playlist is active, that is, when
            // isAllSongsOnly is true.
            ChipComposablesKt.FolderSummaryRow(
                    "全部音乐",
                    desc,
                    isAllSongsOnly,
                    $theme,
                    onAllMusic,
                    $composer,
                    6
            );

            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));

            // Section title for local playlists, followed by a smaller gap of 6.
            PlaylistSheets.showSheetTitle(6, $composer, colors, "本地歌单");
            float titleGap = 6;
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, titleGap));

            List playlists = state.playlists;

            // With no playlists, only the empty-state message is shown in its own group. The grid
            // group below has a different key, so switching between the two does not reuse the
            // other's slots.
            if (playlists.isEmpty()) {
                $composer.startGroup(622545693);
                EmptyStateStyle style = EmptyStateStyle.STACK;
                Modifier emptyModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(modifier, 0.0F, 4, 1);

                IconButtons.EmptyState(
                        $theme,
                        "还没有歌单",
                        "点下方「新建歌单」，把想一起听的收在一处。",
                        emptyModifier,
                        style,
                        null, null,
                        $composer, 28080, 96
                );

                $composer.endGroup(false);
            } else {
                $composer.startGroup(622966952);

                // The map capacity is whatever MapUtils.capacity returns for the song count, with
                // 16 as the floor. A result of 12 becomes 16, and a result of 40 stays 40.
                int capacity = MapUtils.capacity(CollectionSizes.sizeOf(songs));
                int requiredCapacity = capacity < 16 ? 16 : capacity;

                LinkedHashMap songById = new LinkedHashMap<>(requiredCapacity);

                // Indexes every song by id for the cover lookup. If two songs share an id, the
                // later put replaces the earlier one, so the last of them wins.
                for (Object element : songs) {
                    songById.put(((Song2) element).id, element);
                }

                // The id of the song being played, or null when there is none. A null id makes
                // isPlayingInPlaylist false for every card.
                Song2 currentSong = state.getCurrentSong();

                Long currentSongId;
                if (currentSong != null) {
                    currentSongId = currentSong.id;
                } else {
                    currentSongId = null;
                }

                // Splits the playlists into rows of at most two. For example, 5 playlists give
                // rows of sizes 2, 2 and 1, and each row becomes one horizontal node with 10
                // between the cards.
                for (List rowPlaylists : (ArrayList<List>) CollectionUtils.chunked(2, playlists)) {
                    Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
                    float rowGap = 10;
                    RowColumnMeasurePolicy rowPolicy = LayoutKt.measurePolicy(ArrangementDefaults.spacedBy(rowGap),
                            Alignments.CenterVertically, $composer, 6);
                    int rowKey = $composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = $composer.compositionLocals();
                    Modifier rowMaterialized = ModifierFactory.materialize($composer, rowModifier);
                    ComposeTypography.Body.getClass();
                    KeyFactory rowFactory = ComposeKeys.NodeKey;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(rowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, ComposeKeys.MeasureKey, rowPolicy);
                    Updater.set($composer, ComposeKeys.LocalsKey, rowLocals);
                    ComposeKey rowHashKey = ComposeKeys.FactoryKey;
                    if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), rowKey)) {
                        HashHelper.updateIfChanged(rowKey, $composer, rowKey, rowHashKey);
                    }
                    Updater.set($composer, ComposeKeys.ModifierKey, rowMaterialized);

                    $composer.startGroup(1680851175);

                    for (Playlist playlist : (List<Playlist>) rowPlaylists) {
                        // The cover comes from the first song id listed for the playlist. If the
                        // playlist lists no ids, or the first id is not among allSongs, coverPath
                        // stays null.
                        Number firstSongId = (Long) CollectionUtils.firstOrNull(ApiClient2.songIdsOf(playlist.id));
                        Song2 firstSong;
                        String coverPath;
                        if (firstSongId != null && (firstSong = (Song2) songById.get(firstSongId.longValue())) != null) {
                            coverPath = firstSong.filePath;
                        } else {
                            coverPath = null;
                        }

                        long playlistId = playlist.id;
                        // True only when there is a current song and its id appears in this
                        // playlist's song id list, which is fetched again through
                        // ApiClient2.songIdsOf.
                        boolean isPlayingInPlaylist = currentSongId != null
                                && ApiClient2.songIdsOf(playlistId).contains(currentSongId);

                        // Compared as primitive longs after unboxing. A null active id means no
                        // card is active.
                        boolean isActive = activePlaylistId != null
                                && activePlaylistId.longValue() == playlistId;

                        $composer.startGroup(-850039930);
                        // The non-short-circuit | makes both changed calls run on every
                        // composition. Each call reads and records a slot, and skipping one would
                        // shift the slots that follow.
                        boolean selectChanged = $composer.changed(onOpenPlaylist) | $composer.changed(playlist);
                        Object selectValue = $composer.rememberedValue();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new ThemeDispatchLambda(onOpenPlaylist, 4, playlist);
                            $composer.updateValue(selectValue);
                        }
                        Action onSelect = (Action) selectValue;
                        $composer.endGroup(false);

                        $composer.startGroup(-850037507);
                        // The action handler is keyed only on the playlist. It captures the
                        // selected-song and current-track states the first time it is built for
                        // that playlist.
                        boolean actionChanged = $composer.changed(playlist);
                        Object actionValue = $composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            MutableState selectedSong = $selectedSong;
                            MutableState currentTrack = $currentTrack;
                            actionValue = new PairStateLambda(playlist, selectedSong, currentTrack, 20);
                            $composer.updateValue(actionValue);
                        }
                        Action onAction = (Action) actionValue;
                        $composer.endGroup(false);

                        $composer.startGroup(-850030551);
                        // The rename handler is likewise keyed only on the playlist and captures
                        // the selected-playlist-id state.
                        boolean renameChanged = $composer.changed(playlist);
                        Object renameValue = $composer.rememberedValue();
                        if (renameChanged || renameValue == empty) {
                            MutableState selectedPlaylistId = $selectedPlaylistId;
                            renameValue = new PlaylistStateLambda(playlist, selectedPlaylistId, 0);
                            $composer.updateValue(renameValue);
                        }
                        Action onRename = (Action) renameValue;
                        $composer.endGroup(false);

                        // A weight of 1 on each card makes two cards in a row split the width
                        // equally.
                        Modifier outer = FillModifier.weight(1.0F);
                        PlaylistSheets.showPlaylistCard(
                                playlist,
                                isActive,
                                $theme,
                                coverPath,
                                isPlayingInPlaylist,
                                onSelect,
                                onAction,
                                onRename,
                                outer,
                                $composer,
                                0
                        );
                    }

                    $composer.endGroup(false);

                    $composer.startGroup(1680893092);

                    // keep a lone playlist at half width
                    if (rowPlaylists.size() == 1)
                        SpacerKt.Spacer($composer, FillModifier.weight(1.0F));

                    $composer.endGroup(false);
                    // endGroup(true) closes the row node. The spacer after it adds the row gap
                    // below every row, including the last.
                    $composer.endGroup(true);

                    SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, rowGap));
                }

                $composer.endGroup(false);
            }

            // The NetEase section sits in its own group, so the slots after it line up whether or
            // not the user is logged in.
            $composer.startGroup(2098372909);

            // Shown only when state.neteaseLoggedIn is true: three summary rows for the
            // daily-recommend, favourites and cloud-playlist callbacks.
            if (state.neteaseLoggedIn) {
                SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));

                PlaylistSheets.showSheetTitle(6, $composer, colors, "网易云");

                // Each vGap call is given a group key. The endGroup(false) after the following
                // remembered handler is what closes that group, so the two must move together.
                ComposeHelpers.vGap(modifier, titleGap, $composer, $composer, 2098380526);
                Action onDailyRecommend = $onDailyRecommend;
                boolean dailyChanged = $composer.changed(onDailyRecommend);
                Object dailyValue = $composer.rememberedValue();
                if (dailyChanged || dailyValue == empty) {
                    // StepRunner wraps the callback with a tag; the three rows use tags 0, 1 and
                    // 2. Each handler is rebuilt only when its own callback changes.
                    dailyValue = new StepRunner(onDailyRecommend, 0);
                    $composer.updateValue(dailyValue);
                }
                Action onDaily = (Action) dailyValue;
                $composer.endGroup(false);

                // None of the NetEase rows is ever shown as selected; the third argument is always
                // false.
                ChipComposablesKt.FolderSummaryRow(
                        "每日推荐",
                        "每日更新",
                        false,
                        $theme,
                        onDaily,
                        $composer,
                        0x1b6
                );

                float itemGap = 4;
                ComposeHelpers.vGap(modifier, itemGap, $composer, $composer, 2098387214);
                Action onFavorite = $onFavorite;
                boolean favoriteChanged = $composer.changed(onFavorite);
                Object favoriteValue = $composer.rememberedValue();
                if (favoriteChanged || favoriteValue == empty) {
                    favoriteValue = new StepRunner(onFavorite, 1);
                    $composer.updateValue(favoriteValue);
                }
                Action onFavoriteClick = (Action) favoriteValue;
                $composer.endGroup(false);

                ChipComposablesKt.FolderSummaryRow(
                        "我喜欢的音乐",
                        "红心同步",
                        false,
                        $theme,
                        onFavoriteClick,
                        $composer,
                        0x1b6
                );

                ComposeHelpers.vGap(modifier, itemGap, $composer, $composer, 2098393874);
                Action onCloudMusic = $onCloudMusic;
                boolean cloudChanged = $composer.changed(onCloudMusic);
                Object cloudValue = $composer.rememberedValue();
                if (cloudChanged || cloudValue == empty) {
                    cloudValue = new StepRunner(onCloudMusic, 2);
                    $composer.updateValue(cloudValue);
                }
                Action onCloudClick = (Action) cloudValue;
                $composer.endGroup(false);

                ChipComposablesKt.FolderSummaryRow(
                        "我的歌单",
                        "网易云歌单",
                        false,
                        $theme,
                        onCloudClick,
                        $composer,
                        0x1b6
                );
            }

            $composer.endGroup(false);

            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));

            MutableState isCreatingState = $isCreating;
            // Reading the MutableState here makes this composition observe it, so a change to
            // isCreating recomposes the sheet and switches the bottom branch.
            boolean isCreating = (Boolean) isCreatingState.getValue();
            BoxAlignment center = Alignments.Center;
            Shape rectangle = Graphics.RectangleShape;

            // Creation mode: a row spaced by 8 holds a weighted text field box and a fixed create
            // button, both 44 tall.
            if (isCreating) {
                $composer.startGroup(626018313);

                // row with the name field and the create button
                Modifier createRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
                RowColumnMeasurePolicy createRowPolicy = LayoutKt.measurePolicy(ArrangementDefaults.spacedBy(8), start,
                        $composer, 54);
                int createRowKey = $composer.compoundKeyHash;
                CompositionLocalMap createRowLocals = $composer.compositionLocals();
                Modifier createRowMaterialized = ModifierFactory.materialize($composer, createRowModifier);
                ComposeTypography.Body.getClass();
                KeyFactory nodeFactory = ComposeKeys.NodeKey;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeKey measureKey = ComposeKeys.MeasureKey;
                Updater.set($composer, measureKey, createRowPolicy);
                ComposeKey localsKey = ComposeKeys.LocalsKey;
                Updater.set($composer, localsKey, createRowLocals);
                ComposeKey hashKey = ComposeKeys.FactoryKey;
                if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), createRowKey)) {
                    HashHelper.updateIfChanged(createRowKey, $composer, createRowKey, hashKey);
                }
                ComposeKey modifierKey = ComposeKeys.ModifierKey;
                Updater.set($composer, modifierKey, createRowMaterialized);

                Modifier weighted = FillModifier.weight(1.0F);
                float fieldHeight = 44;
                // The field takes weight 1 with a height of 44, so the field box gets the row
                // width left after the button and spacing.
                Modifier fieldSized = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(weighted, fieldHeight);
                $composer.startGroup(491242874);
                ProvidableLocal cornersLocal = ColorSchemes.lightScheme;
                // The field background uses one of two fixed colours depending on colors.isDark.
                // The corner value is read from the composition local, so a change to that local
                // recomposes this part.
                Modifier fieldModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeHelpers.tint(((JunCorners) $composer.consume(cornersLocal)).base,
                        0.42F, $composer, false, fieldSized),
                        Graphics.color(colors.isDark ? 4280953394L : 4293454060L), rectangle), sectionGap, 0.0F,
                        2);
                MeasurePolicy fieldBoxPolicy = ContentAlignment.boxPolicy(Alignments.CenterStart, false);
                int fieldKey = $composer.compoundKeyHash;
                CompositionLocalMap fieldLocals = $composer.compositionLocals();
                Modifier fieldMaterialized = ModifierFactory.materialize($composer, fieldModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, measureKey, fieldBoxPolicy);
                Updater.set($composer, localsKey, fieldLocals);
                if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), fieldKey)) {
                    HashHelper.updateIfChanged(fieldKey, $composer, fieldKey, hashKey);
                }
                Updater.set($composer, modifierKey, fieldMaterialized);

                MutableState nameState = $playlistName;
                // The field shows the current text of the playlist-name state, styled at 14 sp in
                // the primary text colour with an accent-coloured cursor.
                String value = (String) nameState.getValue();
                Object defaultStyle = TextStyle.Default;
                long fontSize = TextUnits.sp(14);
                long textColor = colors.textPrimary;
                TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, 0L, null, 0, 0L, 16777212);
                long cursorColor = colors.accent;
                SolidColor cursorBrush = new SolidColor(cursorColor);
                Modifier textModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
                $composer.startGroup(1680961861);
                Object changeValue = $composer.rememberedValue();
                // The change handler is created only when the slot is empty and has no change key.
                // It keeps the nameState it first captured for as long as this slot lives.
                if (changeValue == empty) {
                    changeValue = new ValueSetter(24, nameState);
                    $composer.updateValue(changeValue);
                }
                Function1 onValueChange = (Function1) changeValue;
                $composer.endGroup(false);
                // The placeholder is a composable lambda with a fixed key. It receives the colours
                // and the name state, so it can read the typed text.
                TextFields.BasicTextField(value, onValueChange, textModifier, false, false, textStyle, null, null, true,
                        0, 0, null, null, null, cursorBrush,
                        ComposableLambdas.composableLambda(174685124, new PlaylistNamePlaceholder(colors, nameState, 2),
                                $composer),
                        $composer, 100663728, 196608, 16088);
                // Closes the field box node.
                $composer.endGroup(true);

                // The button is as tall as the field; its width comes from its own content and
                // padding.
                Modifier buttonSized = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, fieldHeight);
                $composer.startGroup(491242874);
                Modifier buttonClipped = ComposeHelpers.tint(((JunCorners) $composer.consume(cornersLocal)).base,
                        0.42F, $composer, false, buttonSized);
                long accent = $accentColor;
                Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(buttonClipped, accent,
                        rectangle);
                $composer.startGroup(-2024262580);
                Function1 onCreatePlaylist = $onCreatePlaylist;
                boolean createChanged = $composer.changed(onCreatePlaylist);
                Object createValue = $composer.rememberedValue();
                // The create handler is rebuilt when onCreatePlaylist changes. It receives the
                // name state and the creating flag alongside the callback.
                if (createChanged || createValue == empty) {
                    createValue = new CreatePlaylistLambda(onCreatePlaylist, nameState, isCreatingState, 0);
                    $composer.updateValue(createValue);
                }
                Action onCreate = (Action) createValue;
                $composer.endGroup(false);
                Modifier buttonModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(buttonBackground,
                        false, null, onCreate, 7), sectionGap, 0.0F, 2);
                MeasurePolicy buttonPolicy = ContentAlignment.boxPolicy(center, false);
                int buttonKey = $composer.compoundKeyHash;
                CompositionLocalMap buttonLocals = $composer.compositionLocals();
                Modifier buttonMaterialized = ModifierFactory.materialize($composer, buttonModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, measureKey, buttonPolicy);
                Updater.set($composer, localsKey, buttonLocals);
                if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), buttonKey)) {
                    HashHelper.updateIfChanged(buttonKey, $composer, buttonKey, hashKey);
                }
                Updater.set($composer, modifierKey, buttonMaterialized);
                // The label colour comes from contentColorFor(accent), so it follows the accent
                // background the button is drawn on.
                TextKt.Text("创建", null, ColorSchemes.contentColorFor(accent),
                        TextUnits.sp(13), null, FontWeight.Emphasis, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 199686, 0, 131026);
                // One call closes the pending nodes and groups of this branch. The flags must
                // match what was opened here.
                ComposeHelpers.endNodes($composer, true, true, false);
            } else {
                // Idle mode: a single full-width button, 44 tall, on the card colour, which shows
                // the new-playlist label in the accent colour.
                $composer.startGroup(628874095);

                Modifier buttonSized = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier,
                        1.0F), 44);
                $composer.startGroup(491242874);
                Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeHelpers.tint(((JunCorners) $composer.consume(ColorSchemes.lightScheme)).base,
                        0.42F, $composer, false, buttonSized), colors.card, rectangle);
                $composer.startGroup(2098505787);
                Object toggleValue = $composer.rememberedValue();
                // The handler is built once, when the slot is empty, and is given the creating
                // flag's state.
                if (toggleValue == empty) {
                    toggleValue = new ToggleStateLambda(21, isCreatingState);
                    $composer.updateValue(toggleValue);
                }
                Action onStartCreate = (Action) toggleValue;
                $composer.endGroup(false);
                Modifier buttonModifier = androidx.compose.foundation.A2A3_2.A5xzq9(buttonBackground, false, null,
                        onStartCreate, 7);
                MeasurePolicy buttonPolicy = ContentAlignment.boxPolicy(center, false);
                int buttonKey = $composer.compoundKeyHash;
                CompositionLocalMap buttonLocals = $composer.compositionLocals();
                Modifier buttonMaterialized = ModifierFactory.materialize($composer, buttonModifier);
                ComposeTypography.Body.getClass();
                KeyFactory nodeFactory = ComposeKeys.NodeKey;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, ComposeKeys.MeasureKey, buttonPolicy);
                Updater.set($composer, ComposeKeys.LocalsKey, buttonLocals);
                ComposeKey hashKey = ComposeKeys.FactoryKey;
                if ($composer.inserting || !Intrinsics.valuesEqual($composer.rememberedValue(), buttonKey)) {
                    HashHelper.updateIfChanged(buttonKey, $composer, buttonKey, hashKey);
                }
                Updater.set($composer, ComposeKeys.ModifierKey, buttonMaterialized);
                long buttonTextSize = TextUnits.sp(14);
                FontWeight emphasis = FontWeight.Emphasis;
                TextKt.Text("＋ 新建歌单", null, $accentColor, buttonTextSize, null,
                        emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
                // endGroup(true) closes the button node, and the following endGroup(false) closes
                // the idle-branch group started at the top of this branch.
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
        }

        // Returned on both the composed path and the skipped path.
        return Unit.Value;
    }
}
