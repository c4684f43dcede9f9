/*
 * Emits a home-screen header as a two-argument composable lambda. It builds a full-width padded
 * column. Inside it is a centred row holding a clickable "Jun"/"Music" title row, then an icon row
 * of four tutorial-tagged boxes separated by spacers. Three animated blocks for header content,
 * footer content and music sections follow the centred row. Every layout node is emitted with the
 * same sequence: build a measure policy, read the composer key, call endRestartGroup for locals,
 * materialize the modifier, create or skip the node, then write the layout, locals, hash and
 * modifier slots. The fifteen constructor arguments are stored in final fields and are only read
 * in renderContent, so changing any of them means building a new instance.
 */
package app.playlist;

/**
 * A composable lambda whose single entry point is renderContent. It receives the composer and the
 * changed-flags bitmask as untyped objects and returns Unit.
 */
public final class HomeScreenLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final boolean darkTheme;
    public final boolean isExpanded;
    /**
     * Theme colours read for text contrast, passed to every row helper and content lambda, and
     * consulted for isDark and subText.
     */
    public final ComposeLocals.ThemeColors state;
    public final boolean showDivider;
    public final ComposeFunctions.Action onClick;
    public final ComposeFunctions.Action onSelect;
    /**
     * Player state shared by the playlist box and all three animated content lambdas; only its
     * activePlaylistId is read directly here.
     */
    public final StyleHolder.PlayerUiState uiState;
    public final ComposeFunctions.Action onRefresh;
    public final ComposeFunctions.Action onSettings;
    public final ComposeFunctions.Action onHome;
    public final ComposeFunctions.Function1 titleStyle;
    public final ComposeFunctions.Function1 subtitleStyle;
    /**
     * Despite its name, this holds a ComposeDensity value; it is only forwarded to
     * HeaderContentLambda.
     */
    public final ComposerHolder.ComposeDensity colors;
    public final ComposeFunctions.Action onAvatarClick;
    public final ComposeFunctions.Action onPlaylistClick;

    public HomeScreenLambda(boolean darkTheme, boolean isExpanded, ComposeLocals.ThemeColors state, boolean showDivider, ComposeFunctions.Action onClick, ComposeFunctions.Action onSelect, StyleHolder.PlayerUiState uiState, ComposeFunctions.Action onRefresh, ComposeFunctions.Action onSettings, ComposeFunctions.Action onHome, ComposeFunctions.Function1 titleStyle, ComposeFunctions.Function1 subtitleStyle, ComposerHolder.ComposeDensity colors, ComposeFunctions.Action onAvatarClick, ComposeFunctions.Action onPlaylistClick) {
        // The arity of 2 matches the two parameters of renderContent (composer and changed flags).
        super(2);
        this.darkTheme = darkTheme;
        this.isExpanded = isExpanded;
        this.state = state;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onHome = onHome;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.colors = colors;
        this.onAvatarClick = onAvatarClick;
        this.onPlaylistClick = onPlaylistClick;
    }

    @Override
    public final Object renderContent(Object composerObject, Object changedFlags) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObject;
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // One shared empty modifier is the base for every modifier chain and spacer below.
            // Reusing it keeps each chain independent of the others.
            Arrangements.ModifierCompanion emptyModifier = Arrangements.ModifierCompanion.instance;
            Arrangements.Modifier fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(emptyModifier, 1.0f);
            // The value 6 is used twice: as the column's second padding argument and as the width
            // of the three spacers between the icon-row boxes.
            float spacing = 6;
            Arrangements.Modifier paddedColumn = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(fullWidth, 12, spacing);
            // The column measure policy combines a top arrangement with start alignment. Its flags
            // argument is 0, whereas the rows below pass 54 or 48.
            LayoutKt.SpacingPolicy MeasureScopeHolder = LayoutKt.ScopedLayout.measure(LayoutKt.Presets.top, Arrangements.ComposeTextStyles.start, composer, 0);
            // The key is read before endRestartGroup and later compared with the remembered slot
            // value to decide whether updateGroup must run.
            int columnHash = composer.key;
            ComposerHolder.ComposeCompositionLocals columnLocals = composer.endRestartGroup();
            Arrangements.Modifier columnModifier = Arrangements.ComposeModifierFactory.materialize(composer, paddedColumn);
            PointerHolder.ComposeKey nodeFactory = PointerHolder.ComposeKeys.nodeFactory;
            composer.startNodeGroup();
            // On first insertion a new node is created from nodeFactory. On recomposition the
            // existing node group is skipped and its node reused, so the slot writes that follow
            // update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            PointerHolder.ComposeKeyRef layoutKey = PointerHolder.ComposeKeys.layoutKey;
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, MeasureScopeHolder);
            PointerHolder.ComposeKeyRef scopeKey = PointerHolder.ComposeKeys.scopeKey;
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, columnLocals);
            PointerHolder.ComposeKeyRef restartKey = PointerHolder.ComposeKeys.restartKey;
            // updateGroup runs only when inserting or when the stored hash differs from the
            // current key. This avoids rewriting the group on every recomposition where the key is
            // unchanged.
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(columnHash, composer, columnHash, restartKey);
            }
            PointerHolder.ComposeKeyRef modifierKey = PointerHolder.ComposeKeys.modifierKey;
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, columnModifier);
            LayoutKt.ContentAlignment contentAlignment = LayoutKt.ContentAlignment.scope;
            // The header row repeats the column's fill-width modifier but pairs it with centre
            // arrangement and vertical centring.
            Arrangements.Modifier fillMaxWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(emptyModifier, 1.0f);
            LayoutKt.Arrangement arrangement = LayoutKt.Presets.center;
            Arrangements.Alignment verticalCenter = Arrangements.ComposeTextStyles.centerVertically;
            LayoutKt.MeasurePolicy rowPolicy = LayoutKt.LayoutKt.rowPolicy(arrangement, verticalCenter, composer, 54);
            int headerHash = composer.key;
            ComposerHolder.ComposeCompositionLocals headerLocals = composer.endRestartGroup();
            Arrangements.Modifier headerModifier = Arrangements.ComposeModifierFactory.materialize(composer, fillMaxWidth);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, rowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, headerLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(headerHash, composer, headerHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, headerModifier);
            composer.startReplaceableGroup(491242874);
            // The title row's base modifier takes the primary colour from the LIGHT_TONE
            // colour-scheme local, with a fraction of 0.42f, before the click handler is added.
            Arrangements.Modifier blurModifier = RecomposeHolder.ComposeRuntime.blurModifier(((ComposeLocals.ColorScheme) composer.consume(ComposeLocals.ColorSchemes.LIGHT_TONE)).primary, 0.42f, composer, false, emptyModifier);
            composer.startReplaceableGroup(1580837271);
            // If the slot still holds the Empty marker, createDefault supplies the value. It is
            // then cast to Interaction.Alpha for the clickable modifier.
            Object rememberedValue = composer.rememberedValue();
            ComposerHolder.EmptyMarker emptyMarker = ComposerHolder.EmptyMarkerFactory.Empty;
            if (rememberedValue == emptyMarker) {
                rememberedValue = RuntimeHelpers.HashHelperHolder.createDefault(composer);
            }
            composer.setDefaultsEnabled(false);
            composer.startReplaceableGroup(1580839592);
            ComposeFunctions.Action action = this.onClick;
            // The click wrapper is rebuilt only when onClick changed or no wrapper has been
            // remembered yet. Storing it with updateRememberedValue lets later recompositions
            // reuse the same TracedActionLambda instance.
            boolean changed = composer.changed(action);
            Object rememberedAction = composer.rememberedValue();
            if (changed || rememberedAction == emptyMarker) {
                rememberedAction = new TracedActionLambda(action, 14);
                composer.updateRememberedValue(rememberedAction);
            }
            composer.setDefaultsEnabled(false);
            // The clickable modifier wraps the blur modifier with the interaction value and the
            // remembered action, so the whole title row responds to clicks.
            Arrangements.Modifier clickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(blurModifier, (Interaction.Alpha) rememberedValue, false, (ComposeFunctions.Action) rememberedAction, 28);
            LayoutKt.HorizontalArrangement startArrangement = LayoutKt.Presets.start;
            // The title row lays out its two texts from the start edge, centred vertically, with
            // flags 48.
            LayoutKt.MeasurePolicy titleRowPolicy = LayoutKt.LayoutKt.rowPolicy(startArrangement, verticalCenter, composer, 48);
            int titleHash = composer.key;
            ComposerHolder.ComposeCompositionLocals titleLocals = composer.endRestartGroup();
            Arrangements.Modifier titleModifier = Arrangements.ComposeModifierFactory.materialize(composer, clickable);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, titleRowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, titleLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(titleHash, composer, titleHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, titleModifier);
            ComposeLocals.ThemeColors themeColors = this.state;
            long primaryColor = themeColors.primary;
            long surfaceColor = themeColors.surface;
            // Title colours are adjusted to reach a 4.5:1 contrast against the surface.
            long titleColor = ComposeLocals.ColorSchemes.ensureContrast(4.5f, primaryColor, surfaceColor);
            long subtitleColor = ComposeLocals.ColorSchemes.ensureContrast(4.5f, themeColors.secondary, surfaceColor);
            // Both title texts use the same size of 17 from sp, the same Normal text-align value
            // and identical trailing flag arguments.
            long sp = Dp.AnimationDuration.sp(17);
            FontWeight.ComposeTextAlign composeTextAlign = FontWeight.ComposeTextAlign.Normal;
            ComposeText.ComposeTextField.text("Jun", null, titleColor, sp, null, composeTextAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            // A spacer of 4 from the shared empty modifier separates the "Jun" and "Music" texts.
            LayoutKt.SpacerKt.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, 4));
            ComposeText.ComposeTextField.text("Music", null, subtitleColor, Dp.AnimationDuration.sp(17), null, composeTextAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.setDefaultsEnabled(true);
            // The icon row is built on the bare empty modifier, so it adds no fill or padding. Its
            // children are the four tagged boxes below.
            LayoutKt.MeasurePolicy iconRowPolicy = LayoutKt.LayoutKt.rowPolicy(startArrangement, verticalCenter, composer, 48);
            int iconRowHash = composer.key;
            ComposerHolder.ComposeCompositionLocals iconRowLocals = composer.endRestartGroup();
            Arrangements.Modifier iconRowModifier = Arrangements.ComposeModifierFactory.materialize(composer, emptyModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, iconRowPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, iconRowLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), iconRowHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(iconRowHash, composer, iconRowHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, iconRowModifier);
            // Each of the four boxes is tagged with a tutorial id ("sp_playlist", "sp_layout",
            // "sp_avatar", "sp_settings"). Each box uses the same centre alignment with false as
            // the second boxMeasure argument.
            Arrangements.Modifier tutorialTarget = SpotlightTutorialKt.tutorialTarget(emptyModifier, "sp_playlist", composer);
            Arrangements.BoxAlignment boxAlignment = Arrangements.ComposeTextStyles.center;
            NodeLayout.BoxMeasurePolicy playlistBoxPolicy = LayoutKt.BoxKt.boxMeasure(boxAlignment, false);
            int playlistHash = composer.key;
            ComposerHolder.ComposeCompositionLocals playlistLocals = composer.endRestartGroup();
            Arrangements.Modifier playlistModifier = Arrangements.ComposeModifierFactory.materialize(composer, tutorialTarget);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, playlistBoxPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, playlistLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), playlistHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(playlistHash, composer, playlistHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, playlistModifier);
            StyleHolder.PlayerUiState playerState = this.uiState;
            // The flag is true exactly when the player state has a non-null activePlaylistId. For
            // example, a null id makes PlaylistOptionsRow receive false.
            boolean hasActivePlaylist = playerState.activePlaylistId != null;
            HomeRows.ArrangementsHolder.PlaylistOptionsRow(this.onSelect, this.state, hasActivePlaylist, composer, 0);
            composer.setDefaultsEnabled(true);
            // The same spacing value of 6 is used between every pair of adjacent boxes, giving
            // three spacers across the four boxes.
            LayoutKt.SpacerKt.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, spacing));
            Arrangements.Modifier layoutTarget = SpotlightTutorialKt.tutorialTarget(emptyModifier, "sp_layout", composer);
            NodeLayout.BoxMeasurePolicy layoutBoxPolicy = LayoutKt.BoxKt.boxMeasure(boxAlignment, false);
            int layoutHash = composer.key;
            ComposerHolder.ComposeCompositionLocals layoutLocals = composer.endRestartGroup();
            Arrangements.Modifier layoutModifier = Arrangements.ComposeModifierFactory.materialize(composer, layoutTarget);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, layoutBoxPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, layoutLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), layoutHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(layoutHash, composer, layoutHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, layoutModifier);
            // ScanResultsRow gets onRefresh and the theme colours, and its boolean argument is
            // always false here.
            HomeRows.ArrangementsHolder.ScanResultsRow(this.onRefresh, this.state, false, composer, 0);
            composer.setDefaultsEnabled(true);
            LayoutKt.SpacerKt.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, spacing));
            Arrangements.Modifier avatarTarget = SpotlightTutorialKt.tutorialTarget(emptyModifier, "sp_avatar", composer);
            NodeLayout.BoxMeasurePolicy avatarBoxPolicy = LayoutKt.BoxKt.boxMeasure(boxAlignment, false);
            int avatarHash = composer.key;
            ComposerHolder.ComposeCompositionLocals avatarLocals = composer.endRestartGroup();
            Arrangements.Modifier avatarModifier = Arrangements.ComposeModifierFactory.materialize(composer, avatarTarget);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, avatarBoxPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, avatarLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(avatarHash, composer, avatarHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, avatarModifier);
            // The avatar-tagged box is filled by passing the theme colours and onSettings, with a
            // flags value of 0.
            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A2A3(0, composer, this.state, this.onSettings);
            composer.setDefaultsEnabled(true);
            LayoutKt.SpacerKt.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(emptyModifier, spacing));
            Arrangements.Modifier settingsTarget = SpotlightTutorialKt.tutorialTarget(emptyModifier, "sp_settings", composer);
            NodeLayout.BoxMeasurePolicy settingsBoxPolicy = LayoutKt.BoxKt.boxMeasure(boxAlignment, false);
            int settingsHash = composer.key;
            ComposerHolder.ComposeCompositionLocals settingsLocals = composer.endRestartGroup();
            Arrangements.Modifier settingsModifier = Arrangements.ComposeModifierFactory.materialize(composer, settingsTarget);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposerHolder.ComposeSlotWriter.set(composer, layoutKey, settingsBoxPolicy);
            ComposerHolder.ComposeSlotWriter.set(composer, scopeKey, settingsLocals);
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), settingsHash)) {
                RuntimeHelpers.HashHelperHolder.updateGroup(settingsHash, composer, settingsHash, restartKey);
            }
            ComposerHolder.ComposeSlotWriter.set(composer, modifierKey, settingsModifier);
            // SettingsSection receives onHome, not onSettings, and its boolean argument is fixed
            // to false.
            HomeRows.ArrangementsHolder.SettingsSection(this.onHome, this.state, false, composer, 0);
            RecomposeHolder.ComposeRuntime.updateFlags(composer, true, true, true);
            // Each transition joins two tweenSpec-based parts with plus. The header's first
            // tweenSpec arguments are 220 and 260 on enter, and 700 and 600 on exit.
            MotionPresets.EnterTransition headerEnter = MotionPresets.EnterExitTransitions.alphaModifier(ClickAction.Dimens.tweenSpec(220, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.fadeTransition(ClickAction.Dimens.tweenSpec(260, 0, ClickAction.Alignment.start, 2), 14));
            MotionPresets.ExitTransition headerExit = MotionPresets.EnterExitTransitions.alphaModifierFor(ClickAction.Dimens.tweenSpec(700, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.slideTransition(ClickAction.Dimens.tweenSpec(600, 0, ClickAction.Alignment.start, 2), 14));
            ComposeFunctions.Function1 titleStyle = this.titleStyle;
            boolean expanded = this.isExpanded;
            ComposeFunctions.Function1 subtitleStyle = this.subtitleStyle;
            ComposerHolder.ComposeDensity composeDensity = this.colors;
            // The header block's boolean argument is darkTheme. Its content lambda captures the
            // player state, theme colours, isExpanded, both style functions and the ComposeDensity
            // held in colors.
            androidx.compose.animation.A2A3_2.A3XLSYs(contentAlignment, this.darkTheme, null, headerEnter, headerExit, null, ButtonIcons.ComposableLambdas.composableLambda(-1429567438, new HeaderContentLambda(playerState, this.state, expanded, titleStyle, subtitleStyle, composeDensity), composer), composer, 1572870);
            boolean dark = this.state.isDark;
            // The colour is picked first by expanded and then by the theme's isDark. When
            // expanded, the int constant goes through colorInt; otherwise the long constant goes
            // through colorLong. For example, expanded false with a dark theme gives
            // colorLong(4280953394L).
            long colorInt = expanded ? AnimationCore.AnimationSpecs.colorInt(dark ? 1040187391 : 1392508927) : AnimationCore.AnimationSpecs.colorLong(dark ? 4280953394L : 4293454060L);
            // The footer enters with the same timings as the header (220 and 260) but exits
            // faster, with 180 and 220.
            MotionPresets.EnterTransition footerEnter = MotionPresets.EnterExitTransitions.alphaModifier(ClickAction.Dimens.tweenSpec(220, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.fadeTransition(ClickAction.Dimens.tweenSpec(260, 0, ClickAction.Alignment.start, 2), 14));
            MotionPresets.ExitTransition footerExit = MotionPresets.EnterExitTransitions.alphaModifierFor(ClickAction.Dimens.tweenSpec(180, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.slideTransition(ClickAction.Dimens.tweenSpec(220, 0, ClickAction.Alignment.start, 2), 14));
            ComposeFunctions.Action avatarAction = this.onAvatarClick;
            long subTextColor = this.state.subText;
            // The footer block's boolean argument is the literal true, unlike the other two
            // blocks. Its content lambda captures the chosen colour, subText, the player state,
            // the theme colours and onAvatarClick.
            androidx.compose.animation.A2A3_2.A3XLSYs(contentAlignment, true, null, footerEnter, footerExit, null, ButtonIcons.ComposableLambdas.composableLambda(-898131749, new FooterContentLambda(colorInt, subTextColor, playerState, this.state, avatarAction), composer), composer, 1572918);
            // The section transitions use 300 for both enter parts and 400 for both exit parts.
            // They pass null where the header and footer pass the start alignment.
            MotionPresets.EnterTransition sectionsEnter = MotionPresets.EnterExitTransitions.alphaModifier(ClickAction.Dimens.tweenSpec(300, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.fadeTransition(ClickAction.Dimens.tweenSpec(300, 0, null, 6), 14));
            MotionPresets.ExitTransition sectionsExit = MotionPresets.EnterExitTransitions.alphaModifierFor(ClickAction.Dimens.tweenSpec(400, 0, null, 6), 2).plus(MotionPresets.EnterExitTransitions.slideTransition(ClickAction.Dimens.tweenSpec(400, 0, null, 6), 14));
            ComposeFunctions.Action playlistAction = this.onPlaylistClick;
            // The sections block is driven by showDivider. Its content lambda receives the player
            // state, theme colours, onPlaylistClick and the constant 1.
            androidx.compose.animation.A2A3_2.A3XLSYs(contentAlignment, this.showDivider, null, sectionsEnter, sectionsExit, null, ButtonIcons.ComposableLambdas.composableLambda(1790474170, new MusicHomeSections(playerState, this.state, playlistAction, 1), composer), composer, 1600518);
            composer.setDefaultsEnabled(true);
        }
        // Both the skip branch and the render branch end here, returning the Unit singleton as the
        // lambda's result.
        return ApiResult.Unit.INSTANCE;
    }
}
