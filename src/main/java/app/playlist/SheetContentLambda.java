/*
 * Renders the body of a playlist bottom sheet inside a column scope, using the values captured in
 * the constructor. It draws a close button, then a header row with the list title and a track
 * count, then the subtitle and a divider. Below that it shows one of two things. While the list is
 * loading and has no tracks, it shows seven placeholder boxes. Otherwise it shows an optional
 * notice row with an action button, followed by a column whose item content comes from a
 * remembered factory built over the tracks and the click callbacks. Each layout node is emitted
 * inline with the same create-or-reuse, set-properties, end-node sequence.
 */
package app.playlist;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import app.player.PlayerUiState;
import app.ui.font.FontWeights;
import helpers.ComposeHelpers;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import layouts.Arrangements;
import layouts.BoxKit;
import layouts.ColumnPolicies;
import layouts.RowPolicies;
import layouts.RowScopeKit;
import node.UiNodeSetters;
import theme.Theme;
import ui.Alignments;
import ui.Modifiers;

public final class SheetContentLambda extends Lambda implements Function3 {
    /**
     * Colour set used for the close button surface, secondary text, placeholder tint and button
     * tint; it is also passed into the list content.
     */
    public final JunColors $c;
    public final long $contentColor;
    /**
     * Callback wrapped by the remembered click handler of the button in the notice row.
     */
    public final Function0 $onDismiss;
    public final Function1 $onHeaderClick;
    public final Function1 $onItemClick;
    public final Function1 $onPlayAllClick;
    /**
     * Source of the title, subtitle, notice text and the loading flag that picks which body branch
     * is drawn.
     */
    public final PlayerUiState $rw;
    public final AppContext $scope;
    public final List $tracks;
    /**
     * Passed straight to the close button with the scope; it is never invoked here.
     */
    public final Function0 $uiState;

    /**
     * Only stores the captured values; everything visible happens in invoke, which may run many
     * times on the same instance.
     */
    public SheetContentLambda(AppContext appcontext, Function0 action, JunColors junColors, PlayerUiState rw, List list, Function1 function1, Function1 function12, Function1 function13, long j, Function0 action2) {
        // The arity 3 matches invoke's parameters: the column scope receiver, the composer and the
        // changed-flags integer.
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
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Bitmask of change flags for the parameters, supplied by the caller.
        int i = ((Number) obj3).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter(columnScope, "$this$JunSheet");
        // If the caller did not already report on the scope (bits 6 clear), the scope's own change
        // state is merged in as 4 (changed) or 2 (unchanged). The body is skipped only when the
        // masked value is exactly 18. For example, i = 16 with an unchanged scope gives 18 & 0x13
        // = 18, which skips when the composer allows skipping; i = 0 gives 2, which recomposes.
        if ((((i & 6) == 0 ? i | (composer.changed(columnScope) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JunColors colors = this.$c;
            long surface = colors.surface;
            // Close button sits above everything else and is tinted with the theme surface colour.
            EffectsPanelsKt.CloseButton(this.$scope, this.$uiState, surface, composer, 0);
            Modifier alignment2 = Modifier.Companion;
            float f = 6;
            LayoutKt.Spacer.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, f));
            Alignment.Vertical centerAlign = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal start = Arrangements.START;
            MeasurePolicy measure = RowPolicies.rowMeasurePolicy(start, centerAlign, composer, 48);

            // Header row: emit the layout node and apply its measure policy, locals, key hash and modifier
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifiers.materialize(composer, alignment2);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only during insertion; on recomposition the existing node is
            // reused, so the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposerHolder.Updater.set(composer, setMeasurePolicy, measure);
            Function2 setCompositionLocals = UiNodeSetters.SET_LOCALS;
            ComposerHolder.Updater.set(composer, setCompositionLocals, locals);
            Function2 setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids redundant node updates.
            if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            ComposerHolder.Updater.set(composer, setModifier, modifier);

            // The single row scope instance is used here because the children are emitted directly
            // rather than through a row lambda.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            PlayerUiState rw = this.$rw;
            String title = rw.neteaseListTitle;
            long titleSize = Dimens.AnimationDuration.getSp(20);
            FontWeight titleWeight = FontWeights.semiBold;
            // The weight of 1 makes the title take whatever width the count label leaves over in
            // the row.
            TextKt.ComposeTextField.Text(title, rowScope.weight(Modifier.Companion, 1.0F, false), this.$contentColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            float f1 = 8;
            LayoutKt.Spacer.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(alignment2, f1));
            List list = this.$tracks;
            // With no tracks the label is an empty string, so no count appears. With 12 tracks it
            // reads 12 followed by the suffix in the literal.
            String count = !list.isEmpty() ? list.size() + " 首" : "";
            long countSize = Dimens.AnimationDuration.getSp(13);
            TextKt.ComposeTextField.Text(count,
                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(alignment2, 0.0F, 0.0F, 0.0F, 3, 7),
                    colors.subText, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            // Closes the header row. The subtitle and divider that follow are siblings in the
            // sheet column, not children of the row.
            composer.endNode();
            long subtitleSize = ComposeExtras.ComposeRuntime.spacerAndSp(alignment2, 2, composer, 13);
            String subtitle = rw.neteaseListSubtitle;
            long subText = colors.subText;
            TextKt.ComposeTextField.Text(subtitle, null, subText, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120818);
            ComposeExtras.ComposeRuntime.drawDivider(alignment2, 10, composer, composer, -1962401211);
            Shape linear = graphics.Graphics.RECTANGLE;
            // Placeholders appear only when both conditions hold. A list that is still loading but
            // already has tracks takes the else branch and shows those tracks.
            if (rw.neteaseListLoading && list.isEmpty()) {
                // Placeholder rows while the list is still loading
                Modifier weight = LayoutKt.ColumnScope.weight(columnScope,
                        androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0F), 1.0F);
                MeasurePolicy content = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(9),
                        Alignment.Companion.getEnd(), composer, 6);
                int keyHash1 = composer.getCompoundKeyHash();
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier1 = Modifiers.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHolder.Updater.set(composer, setMeasurePolicy, content);
                ComposerHolder.Updater.set(composer, setCompositionLocals, locals1);
                if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                    ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash1, composer, keyHash1, setCompositeKeyHash);
                }
                ComposerHolder.Updater.set(composer, setModifier, modifier1);
                composer.startReplaceGroup(1052524724);
                // Always emits exactly seven placeholders, each full width and 52 high, clipped to
                // the theme's base corner style and filled with the card colour at 55% alpha.
                for (int row = 0; row < 7; row++) {
                    Modifier rowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2,
                            1.0F), 52);
                    composer.startReplaceGroup(491242874);
                    BoxKit.box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeHelpers.clipToStyle(((JunCorners) composer.consume(Theme.LocalThemeStyle)).base,
                            0.42F, composer, false, rowModifier),
                            graphics.Colors.withAlpha(colors.card, 0.55F), linear), composer, 0);
                }
                // Closes the groups and the node opened for the placeholder column before leaving
                // this branch.
                ComposeExtras.ComposeRuntime.endRestart(composer, false, true, false);
            } else {
                // Closes the replace group left open before the branch, then opens a separate
                // group for the optional notice section so its presence can change between
                // compositions.
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1962381309);
                boolean blank = Strings.StringChecks.isBlank(rw.neteaseListNotice);
                Object empty = Composer.Companion.getEmpty();
                // The notice row is skipped only when the notice is blank and the list is empty. A
                // non-blank notice with no tracks still shows the text, just without the button.
                if (!blank || !list.isEmpty()) {
                    // Notice row with an optional "play all" button
                    Modifier noticeRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2,
                            1.0F);
                    MeasurePolicy noticeMeasure = RowPolicies.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer,
                            48);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifiers.materialize(composer, noticeRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHolder.Updater.set(composer, setMeasurePolicy, noticeMeasure);
                    ComposerHolder.Updater.set(composer, setCompositionLocals, locals2);
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
                    }
                    ComposerHolder.Updater.set(composer, setModifier, modifier2);
                    long noticeSize = Dimens.AnimationDuration.getSp(12);
                    // The weight lets the notice text wrap within the space left beside the
                    // button.
                    Modifier noticeWeight = RowScopeKit.weight(1.0F);
                    String notice = rw.neteaseListNotice;
                    long noticeColor = colors.subText;
                    TextKt.ComposeTextField.Text(notice, noticeWeight, noticeColor, noticeSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131056);
                    composer.startReplaceGroup(1052549293);
                    // The button is drawn only when there are tracks. Its group keeps the row's
                    // slot structure consistent whether or not it appears.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(491242874);
                        Modifier buttonBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ComposeHelpers.clipToStyle(((JunCorners) composer.consume(Theme.LocalThemeStyle)).base,
                                0.42F, composer, false, alignment2), graphics.Colors.withAlpha(colors.primary, 0.18F), linear);
                        composer.startReplaceGroup(1052558202);
                        // The interaction source is created on first composition, when the slot
                        // holds the empty sentinel, and is reused after that.
                        Object rememberedSource = composer.rememberedValue();
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                                ? ComposeSupport.ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1052562067);
                        Function0 onDismiss = this.$onDismiss;
                        // The click wrapper is rebuilt only when the dismiss callback changes or
                        // nothing is remembered yet, so the button's modifier stays stable across
                        // recompositions.
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object rememberedClick = composer.rememberedValue();
                        if (dismissChanged || rememberedClick == empty) {
                            rememberedClick = new IndexedAction(onDismiss, 17);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // Makes the tinted, clipped background clickable and then pads it 12
                        // horizontally and 6 vertically around the label.
                        Modifier buttonModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(buttonBackground,
                                interactionSource, false, onClick, 28), 12, f);
                        // Centres the label inside the button box.
                        MeasurePolicy boxMeasure = BoxKit.boxMeasurePolicy(Alignments.CENTER,
                                false);
                        int keyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = Modifiers.materialize(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHolder.Updater.set(composer, setMeasurePolicy, boxMeasure);
                        ComposerHolder.Updater.set(composer, setCompositionLocals, locals3);
                        if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                            ComposeSupport.ComposeHelpers.applyCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
                        }
                        ComposerHolder.Updater.set(composer, setModifier, modifier3);
                        long labelSize = Dimens.AnimationDuration.getSp(12);
                        FontWeight labelWeight = FontWeights.MEDIUM;
                        TextKt.ComposeTextField.Text("\u64ad\u653e\u5168\u90e8", null, colors.primary, labelSize, null, labelWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        // Ends the button box. The next endNode, after the group closes, ends the
                        // notice row.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Adds a gap of 6 under the notice row, and only when that row was drawn.
                    LayoutKt.Spacer.Spacer(composer,
                            androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(alignment2, f));
                }
                composer.endReplaceGroup();
                // The list column takes the remaining sheet height. Its items are spaced by 6, and
                // it is padded by 8 on two sides and 0 on the others.
                Modifier listModifier = LayoutKt.ColumnScope.weight(columnScope,
                        androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0F), 1.0F);
                Arrangement.Vertical spacing = Arrangements.spacedBy(f);
                PaddingValues padding = androidx.compose.foundation.layout.A2A3_2.A2A3(f1, f1, 0);
                composer.startReplaceGroup(-1962336565);
                // The non-short-circuit | makes every changed check run on each composition. Each
                // check records its value in the slot table, so skipping one would misalign the
                // slots read later.
                boolean invalid = composer.changedInstance(list) | composer.changedInstance(rw) | composer.changed(colors) | composer.changed(this.$onItemClick)
                        | composer.changed(this.$onHeaderClick) | composer.changed(this.$onPlayAllClick);
                Object rememberedContent = composer.rememberedValue();
                // The item content factory is rebuilt from the current captured values only when
                // one of the checked inputs changed or on first composition; otherwise the
                // remembered instance is reused.
                if (invalid || rememberedContent == empty) {
                    JunColors contentColors = this.$c;
                    Function1 onItemClick = this.$onItemClick;
                    List tracks = this.$tracks;
                    PlayerUiState uiState = this.$rw;
                    Function1 onHeaderClick = this.$onHeaderClick;
                    Function1 onPlayAllClick = this.$onPlayAllClick;
                    rememberedContent = new LayoutKt.TrackListContent(tracks, uiState, contentColors, onItemClick, onHeaderClick, onPlayAllClick);
                    composer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.endReplaceGroup();
                // Emits the list column with the weighted modifier, the padding, the spacing and
                // the remembered content.
                Dimens.AnimationDuration.ColumnBox(listModifier, null, padding, false, spacing, null, null, false, listContent, composer,
                        24960, 234);
            }
        }
        // The lambda produces Unit, so the result carries no data.
        return ApiResult.Unit.INSTANCE;
    }
}
