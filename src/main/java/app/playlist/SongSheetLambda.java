/*
 * Draws the body of a bottom sheet as one three-argument composable lambda whose branch is fixed
 * at construction by resumeIndex. The first constructor stores a ListenReport and a song-list
 * state and sets index 0. The second stores a Song2 and a PlayerUiState and sets index 1, reusing
 * the untyped playlist and songList fields for both. invoke casts its arguments to a ColumnScope,
 * a Composer and an int, skips when the change bits and composer allow, and otherwise emits nodes,
 * caching click handlers and list content in the composer's remembered slots. Both branches share
 * the theme colors, the onClick handler and the expandedState and titleState holders.
 */
package app.playlist;

import java.util.List;

/**
 * Content of the bottom sheets shown with JunSheet. {@code resumeIndex} selects the body:
 * 0 draws the report list with a done button, 1 draws the "add to playlist" picker.
 */
public final class SongSheetLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.BoolCallback {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke matches 0 explicitly and sends
     * every other value to the picker branch, so the casts of playlist and songList below depend
     * on this value being in step with the constructor that filled them.
     */
    public final int resumeIndex;
    public final AppContext scope;
    public final ComposeFunctions.Action onClick;
    public final ComposeLocals.JunColors theme;
    public final long color;
    /**
     * Holds an ImageItem.ListenReport when resumeIndex is 0 and an ImageItem.Song2 when it is 1.
     * invoke casts it according to resumeIndex, so the two fields must always be set together by
     * the same constructor.
     */
    public final Object playlist;
    /**
     * Holds a ComposerHolder.MutableState when resumeIndex is 0 and a StyleHolder.PlayerUiState
     * when it is 1. Like playlist, its runtime type depends entirely on which constructor ran.
     */
    public final Object songList;
    /**
     * With index 0 it is passed into StatsLazyColumnContent. With index 1 each playlist row
     * captures it in a ToggleLambda together with that row's contains flag and the playlist item.
     */
    public final ComposeFunctions.Function1 onToggle;
    public final long textColor;
    /**
     * Read as a Boolean only in the picker branch, where true shows the title input and false
     * shows the collapsed button. The report branch only forwards it into the list content.
     */
    public final ComposerHolder.MutableState expandedState;
    /**
     * With index 0 it is forwarded into the list content. With index 1 it becomes the click action
     * of the create button through PlaylistActionLambda, paired with titleState.
     */
    public final ComposeFunctions.Function1 onRemove;
    /**
     * Holds the String typed into the new-playlist field in the picker branch, and is read back
     * each composition as that field's value.
     */
    public final ComposerHolder.MutableState titleState;

    /**
     * Sets up the report sheet with index 0. The report goes into playlist and songListState into
     * songList. super(3) matches the three arguments invoke receives.
     */
    public SongSheetLambda(AppContext scope, ComposeFunctions.Action onClick, ComposeLocals.JunColors theme, long color, ImageItem.ListenReport report, ComposeFunctions.Function1 onToggle, long textColor, ComposeFunctions.Function1 onRemove, ComposerHolder.MutableState expandedState, ComposerHolder.MutableState titleState, ComposerHolder.MutableState songListState) {
        super(3);
        this.resumeIndex = 0;
        this.scope = scope;
        this.onClick = onClick;
        this.theme = theme;
        this.color = color;
        this.playlist = report;
        this.onToggle = onToggle;
        this.textColor = textColor;
        this.onRemove = onRemove;
        this.expandedState = expandedState;
        this.titleState = titleState;
        this.songList = songListState;
    }

    /**
     * Sets up the add-to-playlist sheet with index 1. song goes into playlist and uiState into
     * songList. Every shared field is still assigned, so the picker branch can read theme,
     * onClick, expandedState and titleState the same way the report branch does.
     */
    public SongSheetLambda(AppContext scope, ComposeFunctions.Action onClick, ComposeLocals.JunColors theme, long color, ImageItem.Song2 song, StyleHolder.PlayerUiState uiState, ComposeFunctions.Function1 onToggle, long textColor, ComposerHolder.MutableState expandedState, ComposeFunctions.Function1 onRemove, ComposerHolder.MutableState titleState) {
        super(3);
        this.resumeIndex = 1;
        this.scope = scope;
        this.onClick = onClick;
        this.theme = theme;
        this.color = color;
        this.playlist = song;
        this.songList = uiState;
        this.onToggle = onToggle;
        this.textColor = textColor;
        this.expandedState = expandedState;
        this.onRemove = onRemove;
        this.titleState = titleState;
    }

    /**
     * Called by the composer with the sheet's ColumnScope, the Composer and an int of change bits.
     * Both branches return Unit, whether they drew nodes or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 is matched by name. Any other index falls to the picker body under default.
        switch (this.resumeIndex) {
            case 0:
                {
                    LayoutKt.ColumnScope columnScope = (LayoutKt.ColumnScope) obj;
                    ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Checks the column scope against null, tagging the check with the receiver
                    // name, before any group or node is touched.
                    ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
                    // When the bits in 6 are clear, the scope's change check adds 4 if it changed
                    // or 2 if not. The result is masked with 0x13 and compared to 18. Example:
                    // intValue 16 with an unchanged scope gives 16|2=18, and 18&0x13=18, so it
                    // skips when composer.skipping() also agrees. With a changed scope, 16|4=20
                    // and 20&0x13=16, so it redraws.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.skipping()) {
                        // Keeps everything emitted by the previous pass in place instead of
                        // re-emitting it.
                        composer.skipToGroupEnd();
                    } else {
                        ComposeLocals.JunColors colors = this.theme;
                        long card = colors.card;
                        ComposeModifierFactory.Alignment2 companion = ComposeModifierFactory.Alignment2.primary;
                        // f is 10. It feeds A2A3_2.AFK6G99Kuy9e8cSa for the close button and is
                        // reused in the final spacer, so changing it affects both places.
                        float f = 10;
                        ComposeModifierFactory.Modifier topPadded = androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(companion,
                                0.0F, f, 0.0F, 0.0F, 13);
                        // The close icon receives onClick directly. The done button further down
                        // reaches the same onClick through a remembered ClickLambda2, so both
                        // controls lead to one handler.
                        IconButtons.Closeables.closeButton(this.scope, this.onClick, card, topPadded, 0.0F, composer, 3072, 16);
                        // f1 is 14. It is used in this spacer and again as an argument to the done
                        // button's A2A3_2.ADB_ call.
                        float f1 = 14;
                        LayoutKt.SpacerKt.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, f1));
                        // Gives the list weight 1 inside the column, so it takes the height left
                        // over after the close button, spacers and done button are measured.
                        ComposeModifierFactory.Modifier listModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(LayoutKt.ColumnScope.weight(columnScope,
                                companion, 1.0F), 1.0F);
                        float f2 = 20;
                        float f3 = 2;
                        // f2 is 20 and f3 is 2, giving padding values of 20, 2, 20, 2. f2 also
                        // appears in the done button's buttonWidth call.
                        LayoutKt.PaddingValues padding = new LayoutKt.PaddingValues(f2, f3, f2, f3);
                        composer.startReplaceableGroup(-980126561);
                        // Uses the non-short-circuit | so every changed call runs on every pass.
                        // The composer compares inputs in call order, so skipping one call would
                        // shift the comparisons that come after it.
                        boolean changed = composer.changedLong(this.color) | composer.changedInstance((ImageItem.ListenReport) this.playlist)
                                | composer.changed(colors) | composer.changed(this.onToggle);
                        long accent = this.textColor;
                        boolean changedAll = changed | composer.changedLong(accent) | composer.changed(this.onRemove);
                        // Read after the change checks. The empty marker means nothing has been
                        // stored in this slot yet, as on first composition.
                        Object content = composer.rememberedValue();
                        ComposerHolder.EmptyMarker emptyMarker = ComposerHolder.EmptyMarkerFactory.empty;
                        // The content is rebuilt when color, report, theme, onToggle, textColor or
                        // onRemove differ, or when the slot is empty. The three MutableState
                        // holders are passed in but not compared, so a new state object alone does
                        // not rebuild it.
                        if (changedAll || content == emptyMarker) {
                            ComposerHolder.MutableState expanded = this.expandedState;
                            ComposerHolder.MutableState title = this.titleState;
                            ImageItem.ListenReport report = (ImageItem.ListenReport) this.playlist;
                            long reportColor = this.color;
                            ComposeLocals.JunColors contentColors = this.theme;
                            ComposeFunctions.Function1 toggle = this.onToggle;
                            long contentAccent = this.textColor;
                            // This cast holds only in branch 0, where the first constructor put a
                            // MutableState into songList.
                            ComposerHolder.MutableState songListState = (ComposerHolder.MutableState) this.songList;
                            ComposeFunctions.Function1 remove = this.onRemove;
                            content = new StatsLazyColumnContent(report, reportColor, contentColors, toggle, contentAccent, expanded, title,
                                    songListState, remove);
                            composer.updateRememberedValue(content);
                        }
                        ComposeFunctions.Function1 listContent = (ComposeFunctions.Function1) content;
                        composer.setSkipping(false);
                        // Receives the weighted modifier, the 20/2 padding and the remembered
                        // content. The list is built lazily from listContent rather than emitted
                        // item by item here.
                        Widgets.UiKit.lazyColumn(listModifier, null, padding, false, null, null, null, false, listContent, composer,
                                384, 250);
                        ComposeModifierFactory.Modifier buttonWidth = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion,
                                1.0F), f2, 0.0F, 2);
                        composer.startReplaceableGroup(491242874);
                        // Takes the base value of localCorners with 0.42F through withCorners,
                        // then passes the result, accent and the rectangle spec to
                        // A2A3_2.A3BVP3ueHlRw. The label below uses contentColorFor(accent), so
                        // its text color is derived from this same accent.
                        ComposeModifierFactory.Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(RecomposeHolder.ComposeRuntime.withCorners(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.localCorners)).base,
                                0.42F, composer, false, buttonWidth), accent, AnimationCore.AnimationSpecs.rectangle);
                        composer.startReplaceableGroup(-979822577);
                        ComposeFunctions.Action action = this.onClick;
                        // Only onClick is compared, so the wrapper is rebuilt just when the caller
                        // supplies a different action.
                        boolean clickChanged = composer.changed(action);
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == emptyMarker) {
                            // Wraps onClick for the done button, with 8 as the second constructor
                            // argument.
                            click = new ClickLambda2(action, 8);
                            composer.updateRememberedValue(click);
                        }
                        ComposeFunctions.Action doneClick = (ComposeFunctions.Action) click;
                        composer.setSkipping(false);
                        ComposeModifierFactory.Modifier buttonModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(buttonBackground,
                                false, null, doneClick, 7), 0.0F, f1, 1);
                        // The measure policy centers the single label child inside the done
                        // button.
                        ContentScale.BoxPolicy boxPolicy = LayoutKt.ContentAlignment.measurePolicy(ComposeModifierFactory.Alignments.center,
                                false);
                        // The composer key and current locals are captured before the node starts,
                        // because both are written into the node right after it is created or
                        // reused.
                        int keyHash = composer.key;
                        ComposerHolder.ComposeCompositionLocals locals = composer.getCompositionLocals();
                        ComposeModifierFactory.Modifier materialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, buttonModifier);
                        PointerHolder.NodeCompanion.instance.getClass();
                        PointerHolder.ComposeKey constructor = PointerHolder.ComposeKeys.constructor;
                        // On first composition the composer is inserting and builds a fresh node
                        // from constructor. On later passes it reuses the existing node, and the
                        // setters below apply to whichever node is current.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setMeasurePolicy, boxPolicy);
                        ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setLocals, locals);
                        PointerHolder.NodeSetter keyHashSetter = PointerHolder.ComposeKeys.setKeyHash;
                        // The key hash is written only when inserting or when the stored slot no
                        // longer equals keyHash, so an unchanged node skips the write.
                        if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KtSupport.Helpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setModifier, materialized);
                        // Draws the done label, 完成, at 15 sp in bold, colored for contrast against
                        // accent.
                        Labels.LabelKt.label("完成", null, ComposeLocals.ColorSchemes.contentColorFor(accent),
                                Widgets.UiKit.sp(15), null, FontWeight.ComposeTextAlign.bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        composer.setSkipping(true);
                        // Trailing spacer using f, which is 10, after the done button.
                        LayoutKt.SpacerKt.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, f));
                    }
                    // Reached whether the branch skipped or drew.
                    return ApiResult.Unit.INSTANCE;
                }
            default:
                {
                    LayoutKt.ColumnScope columnScope = (LayoutKt.ColumnScope) obj;
                    ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
                    // Only the bits in 0x11 are tested, and the scope's change state is never
                    // folded in here. intValue 16 gives 16 and skips when the composer allows,
                    // while 17 gives 17 and draws.
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeLocals.JunColors colors = this.theme;
                        long card = colors.card;
                        // Unlike branch 0, no modifier is passed, so the close button here gets
                        // the callee's default placement.
                        IconButtons.Closeables.closeButton(this.scope, this.onClick, card, null, 0.0F, composer, 8, 24);
                        ComposeModifierFactory.Alignment2 companion = ComposeModifierFactory.Alignment2.primary;
                        float f = 14;
                        // The title size is obtained from scaledSize with 14 and 20 rather than a
                        // fixed sp value.
                        long titleSize = RecomposeHolder.ComposeRuntime.scaledSize(companion, f, composer, 20);
                        FontWeight.ComposeTextAlign bold = FontWeight.ComposeTextAlign.bold;
                        // Sheet heading, 加入歌单, drawn in this.color rather than a theme entry.
                        Labels.LabelKt.label("加入歌单", null, this.color, titleSize, null,
                                bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        float f1 = 4;
                        LayoutKt.SpacerKt.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, f1));
                        // Valid only here, because the second constructor stores a Song2 in
                        // playlist. Its title and id are used below.
                        ImageItem.Song2 song = (ImageItem.Song2) this.playlist;
                        String songTitle = song.title;
                        long subtitleSize = Widgets.UiKit.sp(13);
                        // Shows the song's title in subText color at 13 sp, so the user sees which
                        // song is being added.
                        Labels.LabelKt.label(songTitle, null, colors.subText, subtitleSize, null, null, null, 0L, null, null,
                                0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                        LayoutKt.SpacerKt.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 16));
                        StyleHolder.PlayerUiState uiState = (StyleHolder.PlayerUiState) this.songList;
                        // Only whether uiState.playlists is empty decides between the hint and the
                        // list. A null list would throw at this call.
                        boolean empty = uiState.playlists.isEmpty();
                        ComposeModifierFactory.VerticalAlignment centerVertically = ComposeModifierFactory.Alignments.centerVertically;
                        ComposerHolder.EmptyMarker emptyMarker = ComposerHolder.EmptyMarkerFactory.empty;
                        long accent = this.textColor;
                        if (empty) {
                            // The hint and list branches open groups with different keys, so the
                            // composer treats them as separate content when the list switches
                            // between empty and non-empty.
                            composer.startReplaceableGroup(1440199419);
                            long hintSize = Widgets.UiKit.sp(13);
                            // The hint tells the user there are no playlists yet and points to the
                            // 新建歌单 button below.
                            Labels.LabelKt.label("还没有歌单，点下方「新建歌单」创建一个",
                                    null, colors.subText, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3078, 0, 131058);
                            composer.setSkipping(false);
                        } else {
                            composer.startReplaceableGroup(1440483906);
                            // The unchecked cast assumes every element of playlists is an
                            // ImageItem.Playlist. Each element gets one row, followed by a 4-unit
                            // spacer.
                            for (ImageItem.Playlist item : (List<ImageItem.Playlist>) uiState.playlists) {
                                // Looks up the song ids stored for this playlist's id on every
                                // pass and checks them for the sheet's song. A match sets the
                                // border, the 已加入 label and the accent color. No match shows the
                                // song count instead.
                                boolean contains = ImageItem.PlaylistSongs.songIdsOf(item.id).contains(song.id);
                                ComposeModifierFactory.Modifier rowWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion,
                                        1.0F);
                                ComposeLocals.Orientation row = ComposeLocals.Orientation.ROW;
                                composer.startReplaceableGroup(491242874);
                                Shapes.CornerShape shape = RecomposeHolder.ComposeRuntime.cornerShape(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.localCorners)).base,
                                        0.42F, composer, false);
                                ComposeLocals.JunColors rowColors = this.theme;
                                AnimationCore.BorderColor border;
                                // Only rows that already contain the song get a border, in the
                                // theme's primary color. Other rows pass null.
                                if (contains) {
                                    long primary = rowColors.primary;
                                    border = new AnimationCore.BorderColor(primary);
                                } else {
                                    border = null;
                                }
                                ComposeModifierFactory.Modifier styled = ComposeLocals.SurfaceKt.styled(rowWidth,
                                        row, rowColors, shape, 0L, border, composer, 54, 40);
                                composer.startReplaceableGroup(-186242479);
                                // The click handler is rebuilt when contains, onToggle or the
                                // playlist item changes, so the action always carries the row's
                                // current membership state.
                                boolean changed = composer.changedBoolean(contains);
                                ComposeFunctions.Function1 toggle = this.onToggle;
                                boolean changedAll = changed | composer.changed(toggle) | composer.changed(item);
                                Object click = composer.rememberedValue();
                                if (changedAll || click == emptyMarker) {
                                    // Captures the contains flag as it is at this composition,
                                    // together with the toggle callback and the row's playlist,
                                    // with 8 as the last argument.
                                    click = new SheetParts.ToggleLambda(contains, toggle, item, 8);
                                    composer.updateRememberedValue(click);
                                }
                                ComposeFunctions.Action rowClick = (ComposeFunctions.Action) click;
                                composer.setSkipping(false);
                                // Adds the click to the styled row, then passes f (14) and 12 to
                                // A2A3_2.AD6GnFV49O3i.
                                ComposeModifierFactory.Modifier rowModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5xzq9(styled,
                                        false, null, rowClick, 7), f, 12);
                                LayoutKt.RowPolicy rowPolicy = LayoutKt.RowPolicies.rowPolicy(LayoutKt.Arrangements.start,
                                        centerVertically, composer, 48);
                                int keyHash = composer.key;
                                ComposerHolder.ComposeCompositionLocals locals = composer.getCompositionLocals();
                                ComposeModifierFactory.Modifier materialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, rowModifier);
                                PointerHolder.NodeCompanion.instance.getClass();
                                PointerHolder.ComposeKey constructor = PointerHolder.ComposeKeys.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setMeasurePolicy, rowPolicy);
                                ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setLocals, locals);
                                PointerHolder.NodeSetter keyHashSetter = PointerHolder.ComposeKeys.setKeyHash;
                                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                    KtSupport.Helpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                                }
                                ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setModifier, materialized);
                                // Weight 1 lets the playlist name take the free width, pushing the
                                // count or status label to the row's end.
                                ComposeModifierFactory.Modifier weighted = LayoutKt.Weights.weight(1.0F);
                                long nameSize = Widgets.UiKit.sp(14);
                                FontWeight.ComposeTextAlign medium = FontWeight.ComposeTextAlign.medium;
                                Labels.LabelKt.label(item.name, weighted, rowColors.text, nameSize,
                                        null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680,
                                        3120, 120784);
                                // With contains true the label reads 已加入 in accent at medium
                                // weight. Otherwise it is built from songCount, so a playlist with
                                // 12 songs shows "12 首" in subText at normal weight, both at 11
                                // sp.
                                Labels.LabelKt.label(contains ? "已加入"
                                        : KtSupport.Helpers.concat(new StringBuilder(), item.songCount,
                                        " 首"), null, contains ? accent : rowColors.subText, Widgets.UiKit.sp(11),
                                        null, contains ? medium : FontWeight.ComposeTextAlign.normal, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                                composer.setSkipping(true);
                                // Spacer of f1 (4) after each row, including the last one.
                                LayoutKt.SpacerKt.spacer(composer,
                                        androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, f1));
                            }
                            composer.setSkipping(false);
                        }
                        // A gap of 12 separates the playlist area from the create controls,
                        // whichever branch above ran.
                        LayoutKt.SpacerKt.spacer(composer,
                                androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 12));
                        ComposerHolder.MutableState expanded = this.expandedState;
                        // The unboxing assumes expandedState holds a non-null Boolean. true draws
                        // the title input and create button, false draws the collapsed button.
                        boolean booleanValue = (Boolean) expanded.getValue();
                        ComposeModifierFactory.BoxAlignment center = ComposeModifierFactory.Alignments.center;
                        AnimationCore.ShapeSpec rectangle = AnimationCore.AnimationSpecs.rectangle;
                        if (booleanValue) {
                            // Title input with a "create and add" button next to it
                            composer.startReplaceableGroup(1442559914);
                            ComposeModifierFactory.Modifier rowWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion,
                                    1.0F);
                            // Row with 8 between the text field box and the create button,
                            // children centered vertically.
                            LayoutKt.RowPolicy rowPolicy = LayoutKt.RowPolicies.rowPolicy(LayoutKt.Arrangements.spacedBy(8),
                                    centerVertically, composer, 54);
                            int keyHash = composer.key;
                            ComposerHolder.ComposeCompositionLocals locals = composer.getCompositionLocals();
                            ComposeModifierFactory.Modifier materialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, rowWidth);
                            PointerHolder.NodeCompanion.instance.getClass();
                            PointerHolder.ComposeKey constructor = PointerHolder.ComposeKeys.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            PointerHolder.NodeSetter policySetter = PointerHolder.ComposeKeys.setMeasurePolicy;
                            ComposerHolder.NodeUpdater.set(composer, policySetter, rowPolicy);
                            PointerHolder.NodeSetter localsSetter = PointerHolder.ComposeKeys.setLocals;
                            ComposerHolder.NodeUpdater.set(composer, localsSetter, locals);
                            PointerHolder.NodeSetter keyHashSetter = PointerHolder.ComposeKeys.setKeyHash;
                            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                KtSupport.Helpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            PointerHolder.NodeSetter modifierSetter = PointerHolder.ComposeKeys.setModifier;
                            ComposerHolder.NodeUpdater.set(composer, modifierSetter, materialized);
                            ComposeModifierFactory.Modifier fieldWeight = LayoutKt.Weights.weight(1.0F);
                            // f2 is 44 and is shared by the field box and the create button, so
                            // changing it affects both.
                            float f2 = 44;
                            ComposeModifierFactory.Modifier fieldHeight = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(fieldWeight,
                                    f2);
                            composer.startReplaceableGroup(491242874);
                            ComposerHolder.LocalKey cornersKey = ComposeLocals.ColorSchemes.localCorners;
                            // The color argument is chosen between two fixed constants by
                            // colors.isDark, so the field tracks the theme's dark flag rather than
                            // a JunColors entry. The corner base and 0.42F go through withCorners
                            // as for the other buttons.
                            ComposeModifierFactory.Modifier fieldModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(RecomposeHolder.ComposeRuntime.withCorners(((ComposeLocals.JunCorners) composer.consume(cornersKey)).base,
                                    0.42F, composer, false, fieldHeight),
                                    AnimationCore.AnimationSpecs.color(colors.isDark ? 4280953394L : 4293454060L),
                                    rectangle), f, 0.0F, 2);
                            ContentScale.BoxPolicy fieldPolicy = LayoutKt.ContentAlignment.measurePolicy(ComposeModifierFactory.Alignments.centerStart,
                                    false);
                            // Second nested node inside the row. It reuses constructor and the
                            // setters taken above, since they are the same static ComposeKeys
                            // values.
                            int fieldKeyHash = composer.key;
                            ComposerHolder.ComposeCompositionLocals fieldLocals = composer.getCompositionLocals();
                            ComposeModifierFactory.Modifier fieldMaterialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, fieldModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerHolder.NodeUpdater.set(composer, policySetter, fieldPolicy);
                            ComposerHolder.NodeUpdater.set(composer, localsSetter, fieldLocals);
                            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                                KtSupport.Helpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, keyHashSetter);
                            }
                            ComposerHolder.NodeUpdater.set(composer, modifierSetter, fieldMaterialized);
                            ComposerHolder.MutableState titleInput = this.titleState;
                            // The field's text comes straight from titleState on each composition,
                            // so the shown value is whatever the state last held.
                            String value = (String) titleInput.getValue();
                            Object defaultStyle = TextStyles.StyleSpec.base;
                            long fieldTextSize = Widgets.UiKit.sp(14);
                            long fieldTextColor = colors.text;
                            // Uses the theme's text color at 14 sp. The cursor brush below uses
                            // the theme's primary color.
                            TextStyles.StyleSpec style = new TextStyles.StyleSpec(fieldTextColor, fieldTextSize, null, null, 0L, null, 0, 0L,
                                    16777212);
                            long cursorColor = colors.primary;
                            AnimationCore.SolidBrush cursor = new AnimationCore.SolidBrush(cursorColor);
                            ComposeModifierFactory.Modifier fieldWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion,
                                    1.0F);
                            composer.startReplaceableGroup(957247122);
                            Object valueChange = composer.rememberedValue();
                            if (valueChange == emptyMarker) {
                                // Built only when the slot is empty, with no change check, so it
                                // stays bound to the titleState instance seen on first
                                // composition. It is passed to textField as the second argument
                                // alongside value.
                                valueChange = new StateLambdas.SetStateLambda(23, titleInput);
                                composer.updateRememberedValue(valueChange);
                            }
                            ComposeFunctions.Function1 setTitle = (ComposeFunctions.Function1) valueChange;
                            composer.setSkipping(false);
                            // The placeholder lambda is cached under its own key through
                            // LambdaCache.remember and is built with the colors and the same
                            // titleState.
                            SheetParts.TextFields.textField(value, setTitle, fieldWidth, false, false, style, null, null, true, 0,
                                    0, null, null, null, cursor,
                                    ComposableLambdas.LambdaCache.remember(-805375687, new TitlePlaceholder(colors, titleInput, 1), composer),
                                    composer, 100663728, 196608, 16088);
                            composer.setSkipping(true);
                            ComposeModifierFactory.Modifier createHeight = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion,
                                    f2);
                            composer.startReplaceableGroup(491242874);
                            ComposeModifierFactory.Modifier createBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(RecomposeHolder.ComposeRuntime.withCorners(((ComposeLocals.JunCorners) composer.consume(cornersKey)).base,
                                    0.42F, composer, false, createHeight), accent, rectangle);
                            composer.startReplaceableGroup(-186131377);
                            // The create button's action comes from onRemove. It is paired with
                            // titleState in PlaylistActionLambda, so the handler is built with
                            // access to the typed title.
                            ComposeFunctions.Function1 create = this.onRemove;
                            boolean createChanged = composer.changed(create);
                            Object createClick = composer.rememberedValue();
                            // Rebuilt only when onRemove changes. titleState is not compared.
                            if (createChanged || createClick == emptyMarker) {
                                createClick = new PlaylistActionLambda(create, titleInput, 3);
                                composer.updateRememberedValue(createClick);
                            }
                            ComposeFunctions.Action onCreate = (ComposeFunctions.Action) createClick;
                            composer.setSkipping(false);
                            // Adds the click to the accent-colored box, then passes f (14) to
                            // A2A3_2.ADB_.
                            ComposeModifierFactory.Modifier createModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5xzq9(createBackground,
                                    false, null, onCreate, 7), f, 0.0F, 2);
                            ContentScale.BoxPolicy createPolicy = LayoutKt.ContentAlignment.measurePolicy(center, false);
                            int createKeyHash = composer.key;
                            ComposerHolder.ComposeCompositionLocals createLocals = composer.getCompositionLocals();
                            ComposeModifierFactory.Modifier createMaterialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, createModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerHolder.NodeUpdater.set(composer, policySetter, createPolicy);
                            ComposerHolder.NodeUpdater.set(composer, localsSetter, createLocals);
                            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), createKeyHash)) {
                                KtSupport.Helpers.applyKeyHash(createKeyHash, composer, createKeyHash, keyHashSetter);
                            }
                            ComposerHolder.NodeUpdater.set(composer, modifierSetter, createMaterialized);
                            // Create button label, 创建并加入, at 13 sp medium, colored with
                            // contentColorFor(accent) like the done button.
                            Labels.LabelKt.label("创建并加入", null,
                                    ComposeLocals.ColorSchemes.contentColorFor(accent), Widgets.UiKit.sp(13), null,
                                    FontWeight.ComposeTextAlign.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 199686, 0, 131026);
                            // Closes the groups and nodes opened for the expanded input row in one
                            // call.
                            RecomposeHolder.ComposeRuntime.endGroups(composer, true, true, false);
                        } else {
                            // Collapsed: a single button that opens the title input
                            composer.startReplaceableGroup(1445186947);
                            ComposeModifierFactory.Modifier buttonHeight = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion,
                                    1.0F), 44);
                            composer.startReplaceableGroup(491242874);
                            ComposeModifierFactory.Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(RecomposeHolder.ComposeRuntime.withCorners(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.ColorSchemes.localCorners)).base,
                                    0.42F, composer, false, buttonHeight), colors.card, rectangle);
                            composer.startReplaceableGroup(1432101800);
                            Object expand = composer.rememberedValue();
                            // Created only once, when the slot is empty, from expandedState. The
                            // next composition takes the input branch only after expandedState
                            // reads true.
                            if (expand == emptyMarker) {
                                expand = new ExpandLambda(20, expanded);
                                composer.updateRememberedValue(expand);
                            }
                            ComposeFunctions.Action onExpand = (ComposeFunctions.Action) expand;
                            composer.setSkipping(false);
                            ComposeModifierFactory.Modifier buttonModifier = androidx.compose.foundation.A2A3_2.A5xzq9(buttonBackground,
                                    false, null, onExpand, 7);
                            ContentScale.BoxPolicy boxPolicy = LayoutKt.ContentAlignment.measurePolicy(center, false);
                            int keyHash = composer.key;
                            ComposerHolder.ComposeCompositionLocals locals = composer.getCompositionLocals();
                            ComposeModifierFactory.Modifier materialized = ComposeModifierFactory.ModifierMaterializer.materialize(composer, buttonModifier);
                            PointerHolder.NodeCompanion.instance.getClass();
                            PointerHolder.ComposeKey constructor = PointerHolder.ComposeKeys.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setMeasurePolicy, boxPolicy);
                            ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setLocals, locals);
                            PointerHolder.NodeSetter keyHashSetter = PointerHolder.ComposeKeys.setKeyHash;
                            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                KtSupport.Helpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            ComposerHolder.NodeUpdater.set(composer, PointerHolder.ComposeKeys.setModifier, materialized);
                            long buttonTextSize = Widgets.UiKit.sp(14);
                            FontWeight.ComposeTextAlign medium = FontWeight.ComposeTextAlign.medium;
                            // Collapsed button label, ＋ 新建歌单并加入, drawn at 14 sp medium in
                            // textColor.
                            Labels.LabelKt.label("＋ 新建歌单并加入", null,
                                    this.textColor, buttonTextSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 199686, 0, 131026);
                            composer.setSkipping(true);
                            composer.setSkipping(false);
                        }
                    }
                    // Returned whether the picker skipped or drew its rows and create controls.
                    return ApiResult.Unit.INSTANCE;
                }
        }
    }
}
