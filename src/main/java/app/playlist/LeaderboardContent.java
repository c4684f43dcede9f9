/*
 * Renders one of two composable bodies from a single three-argument lambda class, picked by which
 * constructor built it. Variant 0 fills a sheet column with an icon button, a title row and a
 * weighted lazy list whose item content comes from the player state. Variant 1 fills a box with a
 * full-size canvas, a 190-sized canvas whose layer follows a sine of an animated float, centred
 * headline and hint texts, and a row of two tappable chips. Both variants store their inputs in
 * the same six fields, so each field's real type depends on the variant. Every lambda handed to a
 * child is kept in the composer's remembered slots and rebuilt only when one of its keys changes.
 */
package app.playlist;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;

/**
 * Each instance is fixed to one variant for its lifetime, because the fields are final and invoke
 * casts them to the types that variant's constructor stored.
 */
public final class LeaderboardContent extends ChangeCheck.LambdaBase implements ComposeFunctions.BoolCallback {
    /**
     * Set to 1 by the six-argument constructor that takes the float states, and to 0 by the one
     * that takes the app context; invoke runs case 0 for 0 and the default branch for any other
     * value.
     */
    public final int $arityCheck;
    /**
     * Variant 0 passes this value as the title text's colour argument, while variant 1 treats it
     * as an offset and compares it with 0L.
     */
    public final long $topBarBackground;
    public final app.font.ui.JunColors $colors;
    /**
     * Holds an AppContext in variant 0 and a FloatState in variant 1. The same split applies to
     * $viewModel (Action or FloatState) and $chart (PlayerUiState or MutableState).
     */
    public final Object $spin$delegate;
    public final Object $viewModel;
    public final Object $chart;
    /**
     * Holds a two-argument callback in variant 0, used to build list items, and a one-argument
     * callback in variant 1, which each chip's click lambda calls.
     */
    public final ApiResult.Function $onChartClick;

    /**
     * Builds variant 1. The 3 passed to the base matches the three arguments invoke reads: scope,
     * composer and flags.
     */
    public LeaderboardContent(long j, app.font.ui.JunColors junColors, motion.FloatState floatState, motion.FloatState floatState2, runtime.MutableState mutableState, ComposeFunctions.Function1 function1) {
        super(3);
        this.$arityCheck = 1;
        this.$topBarBackground = j;
        this.$colors = junColors;
        this.$spin$delegate = floatState;
        this.$viewModel = floatState2;
        this.$chart = mutableState;
        this.$onChartClick = function1;
    }

    /**
     * Builds variant 0. The argument order differs from the other constructor, so check each field
     * assignment below when adding or moving parameters.
     */
    public LeaderboardContent(AppContext appContext, ComposeFunctions.Action action, app.font.ui.JunColors junColors, app.player.PlayerUiState playerUiState, ComposeFunctions.Function2 function2, long j) {
        super(3);
        this.$arityCheck = 0;
        this.$spin$delegate = appContext;
        this.$viewModel = action;
        this.$colors = junColors;
        this.$chart = playerUiState;
        this.$onChartClick = function2;
        this.$topBarBackground = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Two composable bodies share this class; the variant set by the constructor picks one.
        switch (this.$arityCheck) {
            // Sheet body: obj is the column scope, obj2 the composer, and obj3 an int of change
            // flags.
            case 0:
                {
                    app.ui.layout.ColumnScope columnScope = (app.ui.layout.ColumnScope) obj;
                    runtime.Composer composer = (runtime.Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
                    // When bits 6 are both clear, the caller has not stated whether the scope
                    // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is
                    // recorded. For example, flags 0 with an unchanged scope become 2.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.changed(columnScope) ? 4 : 2;
                    }
                    // Skips the whole body only when the masked flags equal 18 and the composer
                    // allows skipping. With flags 2 the mask gives 2, not 18, so the body runs.
                    if ((iIntValue & 19) == 18 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.font.ui.JunColors junColors = this.$colors;
                        long j = junColors.bodyPrimary;
                        // The button is tinted with the bodyPrimary colour read once above and
                        // shared with nothing else in this row.
                        components.JunUi.IconButton((AppContext) this.$spin$delegate, (ComposeFunctions.Action) this.$viewModel, j, null, 0.0f, composer, 8, 24);
                        ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
                        app.ui.layout.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 6));
                        ui.VerticalAlignment verticalAlignment = ui.Alignment.CenterVertically;
                        // The row that holds the title and subtitle is opened here by hand.
                        // Everything until composer.end(true) below becomes a child of this node.
                        layout.RowMeasurePolicy rowMeasurePolicy = layout.RowLayout.measurePolicy(layout.Arrangement.Start, verticalAlignment, composer, 48);
                        int currentKey = composer.currentKey;
                        runtime.CompositionLocalMap compositionLocalsCurrentLocals = composer.currentLocals();
                        ui.Modifier modifierMaterialized = ui.ComposedModifiers.materialize(composer, companion);
                        app.session.ComposeKey composeKey$compose = app.session.ComposeKeys.Root;
                        composer.startReusableNode();
                        // A new node is created only when the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.startNode(composeKey$compose);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeSlotWriter.writeSlot(composer, app.session.ComposeKeys.Content, rowMeasurePolicy);
                        runtime.ComposeSlotWriter.writeSlot(composer, app.session.ComposeKeys.Locals, compositionLocalsCurrentLocals);
                        node.SlotKey slotKey$compose = app.session.ComposeKeys.CompositeKeyHash;
                        // The key hash is rewritten only on insert or when the stored value
                        // differs from currentKey, so an unchanged hash costs no slot write.
                        if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentKey))) {
                            composition.CompositionHelpers.updateKeyHash(currentKey, composer, currentKey, slotKey$compose);
                        }
                        runtime.ComposeSlotWriter.writeSlot(composer, app.session.ComposeKeys.Modifier, modifierMaterialized);
                        long titleSize = widgets.UiKit.sp(20);
                        font.FontWeight fontWeightBold = font.FontWeight.Bold;
                        // The title is 20 sp and bold, and its colour is the long held in
                        // $topBarBackground.
                        JunText.TextBlock.Text("\u6392\u884c\u699c", null, this.$topBarBackground, titleSize, null, fontWeightBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        app.ui.layout.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(companion, 8));
                        long subtitleSize = widgets.UiKit.sp(13);
                        JunText.TextBlock.Text("\u7f51\u6613\u4e91\u5b98\u65b9\u699c\u5355", androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(companion, 0.0f, 0.0f, 0.0f, 3, 7), junColors.bodyMuted, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                        // Closes the row node opened above, so the spacer and list that follow sit
                        // in the column, not in the row.
                        composer.end(true);
                        app.ui.layout.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion, 10));
                        // The list takes weight 1 in the column, so it gets the height left after
                        // the button, spacers and title row.
                        ui.Modifier modifierWeight = app.ui.layout.ColumnScope.weight(columnScope, androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(companion, 1.0f), 1.0f);
                        composer.startReplaceableGroup(-888765256);
                        app.player.PlayerUiState playerUiState = (app.player.PlayerUiState) this.$chart;
                        // The item builder is keyed on the player state instance, the colours and
                        // the callback. Changing any one of them builds a new
                        // LeaderboardListLambda, and otherwise the remembered one is reused.
                        boolean zChanged = composer.changedInstance(playerUiState) | composer.changed(junColors);
                        ComposeFunctions.Function2 function2 = (ComposeFunctions.Function2) this.$onChartClick;
                        boolean zChanged2 = zChanged | composer.changed(function2);
                        Object objRememberedValue = composer.rememberedValue();
                        // Empty marks a slot that has never been filled, which covers the first
                        // composition even when no key is reported changed.
                        if (zChanged2 || objRememberedValue == runtime.ComposerCompanion.Empty) {
                            objRememberedValue = new LeaderboardListLambda(playerUiState, junColors, function2, 2);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        ComposeFunctions.Function1 listContent = (ComposeFunctions.Function1) objRememberedValue;
                        composer.end(false);
                        // Only the modifier and the remembered content lambda are passed, and the
                        // list's other parameters are left as null or false.
                        widgets.UiKit.LazyColumn(modifierWeight, null, null, false, null, null, null, false, listContent, composer, 0, 254);
                    }
                    return ApiResult.Unit.instance;
                }
            // Box body: obj is the box scope, and only bits 17 of the flags decide skipping here.
            // No changed() check is run on the scope.
            default:
                {
                    app.ui.layout.BoxScope boxScope = (app.ui.layout.BoxScope) obj;
                    runtime.Composer composer2 = (runtime.Composer) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    ChangeCheck.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    if ((iIntValue2 & 17) == 16 && composer2.skipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The sine of the animated value, times 10, is converted with the current
                        // density. For example, a value of π/2 gives sin 1, so 10, and at density
                        // 2 that becomes 20 px. Reading the state here ties recomposition of this
                        // body to each change of that value.
                        float fToPx = ((unit.Density) composer2.consume(platform.CompositionLocals.LocalDensity)).toPx((float) Math.sin(((Number) ((motion.FloatState) this.$viewModel).state.getValue()).floatValue()) * 10.0f);
                        runtime.State state = (runtime.MutableState) this.$chart;
                        // The offset stays 0L when the hit result equals Empty, or when
                        // $topBarBackground is 0L.
                        boolean isEmpty = ChangeCheck.Intrinsics.areEqual((geometry.HitResult) state.getValue(), geometry.HitResult.Empty);
                        long offset = 0L;
                        if (!isEmpty) {
                            long topBarOffset = this.$topBarBackground;
                            // Otherwise it is $topBarBackground minus the hit result's offset,
                            // read again from the state.
                            if (!geometry.OffsetValue.isEqual(topBarOffset, 0L)) {
                                offset = geometry.OffsetValue.minus(topBarOffset, ((geometry.HitResult) state.getValue()).offset());
                            }
                        }
                        ui.ModifierCompanion companion2 = ui.ModifierCompanion.INSTANCE;
                        FillElement modifierFillMaxSize = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
                        composer2.startReplaceableGroup(1714062407);
                        // The spinner draw lambda is rebuilt when the offset, the colours or the
                        // $spin$delegate float state change.
                        boolean zChanged = composer2.changed(offset);
                        app.font.ui.JunColors junColors3 = this.$colors;
                        boolean zChanged2 = zChanged | composer2.changed(junColors3);
                        motion.FloatState floatState = (motion.FloatState) this.$spin$delegate;
                        boolean zChanged3 = zChanged2 | composer2.changed(floatState);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        runtime.EmptyMarker empty = runtime.ComposerCompanion.Empty;
                        if (zChanged3 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new app.animation.SpinnerDrawLambda(offset, junColors3, floatState);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        ComposeFunctions.Function1 spinnerDraw = (ComposeFunctions.Function1) objRememberedValue2;
                        composer2.end(false);
                        // This canvas fills the box and is emitted before the column, so the
                        // column's content is drawn over it.
                        widgets.UiKit.Canvas(modifierFillMaxSize, spinnerDraw, composer2, 6);
                        ui.HorizontalAlignment horizontalCenterHorizontally = ui.Alignment.CenterHorizontally;
                        // The column is centred horizontally, stacks from the top and uses the
                        // same fill modifier as the background canvas.
                        layout.ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnLayout.measurePolicy(layout.Arrangement.Top, horizontalCenterHorizontally, composer2, 48);
                        int currentKey2 = composer2.currentKey;
                        runtime.CompositionLocalMap compositionLocalsCurrentLocals2 = composer2.currentLocals();
                        ui.Modifier modifierMaterialized2 = ui.ComposedModifiers.materialize(composer2, modifierFillMaxSize);
                        app.session.ComposeKey composeKey$compose2 = app.session.ComposeKeys.Root;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.startNode(composeKey$compose2);
                        } else {
                            composer2.useNode();
                        }
                        node.SlotKey contentKey = app.session.ComposeKeys.Content;
                        runtime.ComposeSlotWriter.writeSlot(composer2, contentKey, columnMeasurePolicy);
                        node.SlotKey localsKey = app.session.ComposeKeys.Locals;
                        runtime.ComposeSlotWriter.writeSlot(composer2, localsKey, compositionLocalsCurrentLocals2);
                        node.SlotKey slotKey$compose2 = app.session.ComposeKeys.CompositeKeyHash;
                        if (composer2.inserting || !ChangeCheck.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentKey2))) {
                            composition.CompositionHelpers.updateKeyHash(currentKey2, composer2, currentKey2, slotKey$compose2);
                        }
                        node.SlotKey modifierKey = app.session.ComposeKeys.Modifier;
                        runtime.ComposeSlotWriter.writeSlot(composer2, modifierKey, modifierMaterialized2);
                        app.ui.layout.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion2, 28));
                        ui.Modifier modifierSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(companion2, 190);
                        composer2.startReplaceableGroup(1058034427);
                        // The layer block depends only on the pixel value, so each change of the
                        // animated float produces a new GraphicsLayerBlock here.
                        boolean zChanged4 = composer2.changed(fToPx);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new GraphicsLayerBlock(fToPx, 2);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        ComposeFunctions.Function1 layerBlock = (ComposeFunctions.Function1) objRememberedValue3;
                        composer2.end(false);
                        // The layer block is applied to the 190-sized modifier, so it affects only
                        // the icon canvas below, not the text.
                        ui.Modifier modifierOffset = androidx.compose.ui.graphics.A2A3_2.A2A3(modifierSize, layerBlock);
                        composer2.startReplaceableGroup(1058037803);
                        boolean zChanged5 = composer2.changed(junColors3);
                        Object objRememberedValue4 = composer2.rememberedValue();
                        // The icon drawing is keyed on the colours alone and does not move with
                        // the animation; the layer block handles that.
                        if (zChanged5 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new StateLambda(junColors3, 18);
                            composer2.updateRememberedValue(objRememberedValue4);
                        }
                        ComposeFunctions.Function1 iconDraw = (ComposeFunctions.Function1) objRememberedValue4;
                        composer2.end(false);
                        widgets.UiKit.Canvas(modifierOffset, iconDraw, composer2, 0);
                        app.ui.layout.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion2, 22));
                        // The headline uses the headline colour, 18 sp, bold and TextAlign(3).
                        JunText.TextBlock.Text("\u5148\u8bb0\u4e0b\u6765\uff0c\u56de\u5934\u6162\u6162\u542c", null, junColors3.headline, widgets.UiKit.sp(18), null, font.FontWeight.Bold, null, 0L, null, new style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 130514);
                        float f2 = 8;
                        app.ui.layout.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion2, f2));
                        long hintSize = widgets.UiKit.sp(13);
                        long hintLineHeight = widgets.UiKit.sp(20);
                        style.TextAlign textAlignCenter = new style.TextAlign(3);
                        // The hint spans two lines through the embedded newline and uses a 20 sp
                        // line height to space them.
                        JunText.TextBlock.Text("刷到的、被安利的、突然想起的——\n现在不用切歌去找，点右下角加号记一句就行。", null, junColors3.bodyMuted, hintSize, null, null, null, 0L, null, textAlignCenter, hintLineHeight, 0, false, 0, 0, null, null, composer2, 3078, 6, 129522);
                        app.ui.layout.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(companion2, 16));
                        // The chip row spaces its children by f2, the same 8 used for the spacer
                        // above.
                        layout.RowMeasurePolicy rowMeasurePolicy = layout.RowLayout.measurePolicy(layout.Arrangement.spacedBy(f2), ui.Alignment.Top, composer2, 6);
                        int currentKey3 = composer2.currentKey;
                        runtime.CompositionLocalMap compositionLocalsCurrentLocals3 = composer2.currentLocals();
                        ui.Modifier modifierMaterialized3 = ui.ComposedModifiers.materialize(composer2, companion2);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.startNode(composeKey$compose2);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeSlotWriter.writeSlot(composer2, contentKey, rowMeasurePolicy);
                        runtime.ComposeSlotWriter.writeSlot(composer2, localsKey, compositionLocalsCurrentLocals3);
                        if (composer2.inserting || !ChangeCheck.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentKey3))) {
                            composition.CompositionHelpers.updateKeyHash(currentKey3, composer2, currentKey3, slotKey$compose2);
                        }
                        runtime.ComposeSlotWriter.writeSlot(composer2, modifierKey, modifierMaterialized3);
                        composer2.startReplaceableGroup(1183131511);
                        // One chip is emitted per string in this fixed two-item list, and the
                        // string is passed on to the click callback.
                        for (String str : (List<String>) collections.CollectionIndexes.asList(new String[]{"朋友推荐的一张专辑", "直播里听到的 BGM"})) {
                            long chipTextSize = widgets.UiKit.sp(11.5);
                            font.FontWeight fontWeightMedium = font.FontWeight.Medium;
                            composer2.startReplaceableGroup(990211720);
                            // The chip background is the previewTertiary colour at 0.12 alpha, on
                            // a modifier built from the small corner value with 0.26f.
                            ui.Modifier modifierBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(composeutil.GroupHelpers.styledModifier(((app.font.ui.JunCorners) composer2.consume(theme.JunLocals.LocalCorners)).small, 0.26f, composer2, false, companion2), graphics.ColorUtils.withAlpha(junColors3.previewTertiary, 0.12f), graphics.Shapes.Rectangle);
                            composer2.startReplaceableGroup(1193083782);
                            Object objRememberedValue5 = composer2.rememberedValue();
                            // An interaction source is made only when the slot is Empty.
                            if (objRememberedValue5 == empty) {
                                objRememberedValue5 = composition.CompositionHelpers.newInteractionSource(composer2);
                            }
                            interaction.InteractionSource interactionSource = (interaction.InteractionSource) objRememberedValue5;
                            composer2.end(false);
                            composer2.startReplaceableGroup(1193087652);
                            ComposeFunctions.Function1 onChartClick = (ComposeFunctions.Function1) this.$onChartClick;
                            // The click lambda is keyed on the callback and the chip's own string,
                            // so each chip's click passes its own text to $onChartClick.
                            boolean zChanged6 = composer2.changed(onChartClick) | composer2.changed(str);
                            Object objRememberedValue6 = composer2.rememberedValue();
                            if (zChanged6 || objRememberedValue6 == empty) {
                                objRememberedValue6 = new TextActionLambda(3, str, onChartClick);
                                composer2.updateRememberedValue(objRememberedValue6);
                            }
                            ComposeFunctions.Action onClick = (ComposeFunctions.Action) objRememberedValue6;
                            composer2.end(false);
                            // The chip's text uses the previewTertiary colour, the same colour as
                            // the tinted background, at full strength.
                            JunText.TextBlock.Text(str, androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(modifierBackground, interactionSource, false, onClick, 28), 12, f2), junColors3.previewTertiary, chipTextSize, null, fontWeightMedium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131024);
                        }
                        // Called once after the chip loop. It is the only call left to close what
                        // the loop group, the chip row and the column opened, so none of those are
                        // closed earlier.
                        composeutil.GroupHelpers.endGroup(composer2, false, true, true);
                    }
                    return ApiResult.Unit.instance;
                }
        }
    }
}
