package app.playlist;

import java.util.List;

/**
 * Sheet body with three parameters: the column scope, the composer and the changed-flag int. It
 * captures the state, the colors, the tracks and the callbacks given at construction.
 */
public final class SheetContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    public final ComposeLocals.JunColors $c;
    public final long $contentColor;
    public final ComposeFunctions.Action $onDismiss;
    public final ComposeFunctions.Function1 $onHeaderClick;
    public final ComposeFunctions.Function1 $onItemClick;
    public final ComposeFunctions.Function1 $onPlayAllClick;
    public final StyleHolder.PlayerUiState $rw;
    public final AppContext $scope;
    public final List $tracks;
    public final ComposeFunctions.Action $uiState;

    public SheetContentLambda(AppContext appcontext, ComposeFunctions.Action action, ComposeLocals.JunColors junColors, StyleHolder.PlayerUiState rw, List list, ComposeFunctions.Function1 function1, ComposeFunctions.Function1 function12, ComposeFunctions.Function1 function13, long j, ComposeFunctions.Action action2) {
        super(3);
        this.$scope = appcontext;
        this.$uiState = action;
        this.$c = junColors;
        this.$rw = rw;
        this.$tracks = list;
        this.$onItemClick = function1;
        this.$onHeaderClick = function12;
        this.$onPlayAllClick = function13;
        this.$contentColor = j;
        this.$onDismiss = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutKt.ColumnScope columnScope = (LayoutKt.ColumnScope) obj;
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj2;
        int i = ((Number) obj3).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
        // When the caller has not yet reported whether the column scope changed (bits 6 clear),
        // ask the composer and record 4 for changed or 2 for unchanged. Only when the masked flags
        // equal 18 and the composer allows skipping is the whole body skipped, so stored slots are
        // reused as they are.
        if ((((i & 6) == 0 ? i | (composer.changed(columnScope) ? 4 : 2) : i) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeLocals.JunColors colors = this.$c;
            long surface = colors.surface;
            // The close button is drawn on the surface color of the theme before the header, so it
            // sits above the title row.
            SheetParts.ComposeTypography.CloseButton(this.$scope, this.$uiState, surface, null, 0.0F, composer, 8, 24);
            ComposeSizes.Alignment2 alignment2 = ComposeSizes.Alignment2.INSTANCE;
            float f = 6;
            LayoutKt.Spacer.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, f));
            ComposeSizes.CenterAlign centerAlign = ComposeSizes.ComposeTextStyles.CENTER;
            LayoutKt.HorizontalArrangement start = LayoutKt.Arrangement.start;
            LayoutKt.MeasurePolicy measure = LayoutKt.LayoutKt.rowMeasure(start, centerAlign, composer, 48);

            // Header row: emit the layout node and apply its measure policy, locals, key hash and modifier
            int keyHash = composer.compoundKeyHash;
            ComposerHolder.ComposeCompositionLocals locals = composer.currentCompositionLocals();
            // The modifier is materialized against the current composer so that composed modifiers
            // resolve locals at this point in the tree.
            ComposeSizes.Modifier modifier = ComposeSizes.ComposedModifier.materialize(composer, alignment2);
            ComposeNodes.NodeFactory nodeFactory = ComposeNodes.ComposeKeys.constructor;
            // Nodes follow a fixed order. The reusable node is started, then the node is either
            // created when inserting or reused, and then the measure policy, locals, key hash and
            // modifier are set. The matching end call closes it after the children have been
            // emitted.
            composer.startReusableNode();
            // On first composition a new layout node must be created. On recomposition the
            // existing node at this position is reused, and only its changed properties are
            // updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.NodeSetter setMeasurePolicy = ComposeNodes.ComposeKeys.setMeasurePolicy;
            ComposerHolder.Updater.set(composer, setMeasurePolicy, measure);
            ComposeNodes.NodeSetter setCompositionLocals = ComposeNodes.ComposeKeys.setCompositionLocals;
            ComposerHolder.Updater.set(composer, setCompositionLocals, locals);
            ComposeNodes.NodeSetter setCompositeKeyHash = ComposeNodes.ComposeKeys.setCompositeKeyHash;
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current compound key hash. Otherwise an unchanged hash is not rewritten on
            // every recomposition.
            if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeNodes.NodeSetter setModifier = ComposeNodes.ComposeKeys.setModifier;
            ComposerHolder.Updater.set(composer, setModifier, modifier);

            LayoutKt.HorizontalArrangement rowScope = LayoutKt.HorizontalArrangement.INSTANCE;
            StyleHolder.PlayerUiState rw = this.$rw;
            String title = rw.neteaseListTitle;
            long titleSize = Dimens.AnimationDuration.getSp(20);
            Fonts.ComposeTextAlign titleWeight = Fonts.ComposeTextAlign.Title;
            // The title takes the remaining row width with weight 1 and fill false, so the count
            // text after it keeps its natural width. The title is capped so that long titles do
            // not push the count off the row.
            TextKt.ComposeTextField.Text(title, rowScope.weight(1.0F, false), this.$contentColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            float f1 = 8;
            LayoutKt.Spacer.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(alignment2, f1));
            List list = this.$tracks;
            // The count label is an empty string for an empty list, so the header keeps its layout
            // without showing a zero count.
            String count = !list.isEmpty() ? list.size() + " 首" : "";
            long countSize = Dimens.AnimationDuration.getSp(13);
            TextKt.ComposeTextField.Text(count,
                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(alignment2, 0.0F, 0.0F, 0.0F, 3, 7),
                    colors.subText, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            composer.endGroup(true);
            long subtitleSize = ComposeExtras.ComposeRuntime.spacerAndSp(alignment2, 2, composer, 13);
            String subtitle = rw.neteaseListSubtitle;
            long subText = colors.subText;
            TextKt.ComposeTextField.Text(subtitle, null, subText, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120818);
            ComposeExtras.ComposeRuntime.drawDivider(alignment2, 10, composer, composer, -1962401211);
            Graphics.EaseCurves linear = Graphics.ComposeAnimations.Linear;
            // Placeholders show only while loading and while no tracks are known yet. If tracks
            // are already present during a reload, the real list stays visible instead of
            // flickering to placeholders.
            if (rw.neteaseListLoading && list.isEmpty()) {
                // Placeholder rows while the list is still loading
                ComposeSizes.Modifier weight = LayoutKt.ColumnScope.weight(columnScope,
                        androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0F), 1.0F);
                LayoutKt.ScopedLayout content = LayoutKt.ColumnLayouts.create(LayoutKt.Arrangement.spacedBy(9),
                        ComposeSizes.ComposeTextStyles.END, composer, 6);
                int keyHash1 = composer.compoundKeyHash;
                ComposerHolder.ComposeCompositionLocals locals1 = composer.currentCompositionLocals();
                ComposeSizes.Modifier modifier1 = ComposeSizes.ComposedModifier.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.Updater.set(composer, setMeasurePolicy, content);
                ComposerHolder.Updater.set(composer, setCompositionLocals, locals1);
                if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                    ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash1, composer, keyHash1, setCompositeKeyHash);
                }
                ComposerHolder.Updater.set(composer, setModifier, modifier1);
                composer.startReplaceGroup(1052524724);
                // Seven fixed-height rows of 52 stand in for the list. The count does not depend
                // on the list size, because the list is empty on this branch.
                for (int row = 0; row < 7; row++) {
                    ComposeSizes.Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2,
                            1.0F), 52);
                    composer.startReplaceGroup(491242874);
                    // The placeholder blocks use the card color at 55% alpha over a base tinted at
                    // 0.42, which keeps them lighter than real rows.
                    LayoutKt.Color.Box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeExtras.ComposeRuntime.tintColor(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.JunThemeLocals.lightScheme)).base,
                            0.42F, composer, false, rowModifier),
                            Graphics.ColorUtils.withAlpha(colors.card, 0.55F), linear), composer, 0);
                }
                ComposeExtras.ComposeRuntime.endRestart(composer, false, true, false);
            } else {
                composer.endGroup(false);
                composer.startReplaceGroup(-1962381309);
                boolean blank = Strings.StringUtils2.isBlank(rw.neteaseListNotice);
                ComposerHolder.EmptyMarker empty = ComposerHolder.EmptyMarkerFactory.Empty;
                // The notice row is emitted if there is a non-blank notice or at least one track.
                // With a blank notice and an empty list, the row and its trailing spacer are both
                // left out.
                if (!blank || !list.isEmpty()) {
                    // Notice row with an optional "play all" button
                    ComposeSizes.Modifier noticeRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2,
                            1.0F);
                    LayoutKt.MeasurePolicy noticeMeasure = LayoutKt.LayoutKt.rowMeasure(start, ComposeSizes.ComposeTextStyles.ROW_CENTER, composer,
                            48);
                    int keyHash2 = composer.compoundKeyHash;
                    ComposerHolder.ComposeCompositionLocals locals2 = composer.currentCompositionLocals();
                    ComposeSizes.Modifier modifier2 = ComposeSizes.ComposedModifier.materialize(composer, noticeRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHolder.Updater.set(composer, setMeasurePolicy, noticeMeasure);
                    ComposerHolder.Updater.set(composer, setCompositionLocals, locals2);
                    if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
                    }
                    ComposerHolder.Updater.set(composer, setModifier, modifier2);
                    long noticeSize = Dimens.AnimationDuration.getSp(12);
                    ComposeSizes.Modifier noticeWeight = LayoutKt.Weights.weight(1.0F);
                    String notice = rw.neteaseListNotice;
                    long noticeColor = colors.subText;
                    TextKt.ComposeTextField.Text(notice, noticeWeight, noticeColor, noticeSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131056);
                    composer.startReplaceGroup(1052549293);
                    // The play-all button appears only when there are tracks. Otherwise the notice
                    // text takes the whole row through its weight of 1.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(491242874);
                        // The button background is the accent at 18% alpha, and its label uses the
                        // full accent color, so the label stays readable on its own background.
                        ComposeSizes.Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeExtras.ComposeRuntime.tintButtonColor(((ComposeLocals.JunCorners) composer.consume(ComposeLocals.JunThemeLocals.lightScheme)).base,
                                0.42F, composer, false, alignment2), Graphics.ColorUtils.withAlpha(colors.accent, 0.18F), linear);
                        composer.startReplaceGroup(1052558202);
                        // The interaction source is remembered once per slot and reused
                        // afterwards. Creating a new one each pass would drop press state between
                        // recompositions.
                        Object rememberedSource = composer.rememberedValue();
                        Interaction.InteractionSource interactionSource = (Interaction.InteractionSource) (rememberedSource == empty
                                ? ComposeSupport.ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
                        composer.endGroup(false);
                        composer.startReplaceGroup(1052562067);
                        ComposeFunctions.Action onDismiss = this.$onDismiss;
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object rememberedClick = composer.rememberedValue();
                        // The click action is rebuilt only when the dismiss callback changes or
                        // nothing is stored yet. This keeps the same action instance across
                        // recompositions, so the clickable modifier is not reset needlessly.
                        if (dismissChanged || rememberedClick == empty) {
                            rememberedClick = new ActionLambda(onDismiss, 17);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        ComposeFunctions.Action onClick = (ComposeFunctions.Action) rememberedClick;
                        composer.endGroup(false);
                        ComposeSizes.Modifier buttonModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(buttonBackground,
                                interactionSource, false, onClick, 28), 12, f);
                        UiLayout.BoxMeasurePolicy boxMeasure = LayoutKt.Color.boxMeasurePolicy(ComposeSizes.ComposeTextStyles.BOX_CENTER,
                                false);
                        int keyHash3 = composer.compoundKeyHash;
                        ComposerHolder.ComposeCompositionLocals locals3 = composer.currentCompositionLocals();
                        ComposeSizes.Modifier modifier3 = ComposeSizes.ComposedModifier.materialize(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHolder.Updater.set(composer, setMeasurePolicy, boxMeasure);
                        ComposerHolder.Updater.set(composer, setCompositionLocals, locals3);
                        if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                            ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
                        }
                        ComposerHolder.Updater.set(composer, setModifier, modifier3);
                        long labelSize = Dimens.AnimationDuration.getSp(12);
                        Fonts.ComposeTextAlign labelWeight = Fonts.ComposeTextAlign.Label;
                        TextKt.ComposeTextField.Text("\u64ad\u653e\u5168\u90e8", null, colors.accent, labelSize, null, labelWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    LayoutKt.Spacer.Spacer(composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, f));
                }
                composer.endGroup(false);
                ComposeSizes.Modifier listModifier = LayoutKt.ColumnScope.weight(columnScope,
                        androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0F), 1.0F);
                // List items are spaced by f (6), and the list is padded by f1 (8) on all sides.
                // These reuse the header values, so a change to them affects both places.
                LayoutKt.VerticalArrangement spacing = LayoutKt.Arrangement.spacedBy(f);
                LayoutKt.ContentPadding padding = androidx.compose.foundation.layout.A2A3_2.A3XLSYs(f1);
                composer.startReplaceGroup(-1962336565);
                // The remembered list content is rebuilt when any captured input changes: the
                // track list or the state by instance, the colors or any of the three click
                // callbacks. If one of these were left out, the list would keep calling stale
                // callbacks or show old data.
                boolean invalid = composer.changedInstance(list) | composer.changedInstance(rw) | composer.changed(colors) | composer.changed(this.$onItemClick)
                        | composer.changed(this.$onHeaderClick) | composer.changed(this.$onPlayAllClick);
                Object rememberedContent = composer.rememberedValue();
                // The empty marker means nothing has been remembered at this slot yet, so the
                // first composition always builds the content.
                if (invalid || rememberedContent == empty) {
                    ComposeLocals.JunColors contentColors = this.$c;
                    ComposeFunctions.Function1 onItemClick = this.$onItemClick;
                    List tracks = this.$tracks;
                    StyleHolder.PlayerUiState uiState = this.$rw;
                    ComposeFunctions.Function1 onHeaderClick = this.$onHeaderClick;
                    ComposeFunctions.Function1 onPlayAllClick = this.$onPlayAllClick;
                    rememberedContent = new LayoutKt.TrackListContent(tracks, uiState, contentColors, onItemClick, onHeaderClick, onPlayAllClick);
                    composer.updateRememberedValue(rememberedContent);
                }
                ComposeFunctions.Function1 listContent = (ComposeFunctions.Function1) rememberedContent;
                composer.endGroup(false);
                // The remembered content lambda is passed rather than a new one. The column can
                // then skip re-laying out its items when none of the captured inputs have changed.
                Dimens.AnimationDuration.ColumnBox(listModifier, null, padding, false, spacing, null, null, false, listContent, composer,
                        24960, 234);
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
