/*
 * Renders the body of a sleep-timer sheet as a three-argument composable lambda that receives a
 * column scope, the composer and change flags. Top to bottom it emits a close button, a bold
 * title, a dial drawn on a canvas with the selected minutes over it, a stepped slider over the
 * indices of the option list, a row of option labels, a stop-after-current switch row and a row of
 * three action buttons. The slider's integer state is shared by the dial drawer and the slider's
 * change handler. The selected minutes, the switch flag and the callbacks arrive fixed through the
 * constructor. Every layout node is opened and closed on the composer in strict nesting order, and
 * the switch and button handlers are cached in the composition and rebuilt only when their
 * captured inputs change.
 */
package sheets;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import composeruntime.ComposeSlotWriter;
import composeruntime.EmptyMarkerFactory;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import functions.Action;
import functions.BoolCallback;
import functions.ValueCallback;
import graphics.ColorUtils;
import graphics.GraphicsHelpers;
import helpers.UiHelpers;
import iconbuttons.Closeables;
import jvminternal.Checks;
import jvminternal.LambdaBase;
import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnContentScope;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.RowPolicy;
import layouts.Rows;
import layouts.Spacers;
import layouts.Weights;
import material.ComposeTextField;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import ranges.ClosedFloatRange;
import results.NoResult;
import scaling.Adaptive;
import shapes.PercentCorner;
import shapes.RoundedShape;
import shapes.Shapes;
import slider.Sliders;
import text.TextWeight;
import theme.ExtendedColors;
import app.font.ui.JunColors;
import app.playlist.AppContext;
import app.playlist.ProgressRingDrawer2;
import app.playlist.StepSemanticsHandler;
import app.playlist.ToggleLambda;
import app.playlist.TracedActionLambda;
import theme.ThemeLocals;
import updater.HashHelper;
import uicore.Alignments;
import uicore.BoxAlignment;
import uicore.EmptyModifier;
import uicore.Materializer;
import androidx.compose.ui.Modifier;
import uicore.VerticalAlignment;

/**
 * Captures all inputs of the sheet body as final fields and reads them on every invoke, so showing
 * new values takes a new instance.
 */
public final class SleepTimerSheetContent extends LambdaBase implements BoolCallback {
    public final AppContext appContext;
    public final Action onDismiss;
    public final JunColors colors;
    public final long textColor;
    /**
     * Option values as Numbers; the slider works on their indices 0..size-1, and each value is
     * also printed as a label and compared with selectedMinutes.
     */
    public final List options;
    public final boolean darkTheme;
    public final long accentColor;
    public final ValueCallback onStopAfterCurrentChange;
    /**
     * Drives the switch's track colour and knob side, and is captured by the toggle handler when
     * that handler is built.
     */
    public final boolean stopAfterCurrent;
    /**
     * Slider index state shared with the dial drawer and the slider change handler; the slider
     * reads its current int as its position.
     */
    public final MutableIntState sliderPosition;
    /**
     * Minutes shown over the dial, used to highlight the matching label and captured by the set
     * handler; nothing in this class derives it from sliderPosition.
     */
    public final int selectedMinutes;
    public final ValueCallback onTimerSet;

    public SleepTimerSheetContent(AppContext appContext, Action onDismiss, JunColors colors, long textColor, List options,
            boolean darkTheme, long accentColor, ValueCallback onStopAfterCurrentChange, boolean stopAfterCurrent,
            MutableIntState sliderPosition, int selectedMinutes, ValueCallback onTimerSet) {
        // Arity 3 matches invoke's column scope, composer and change-flag arguments.
        super(3);
        this.appContext = appContext;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.textColor = textColor;
        this.options = options;
        this.darkTheme = darkTheme;
        this.accentColor = accentColor;
        this.onStopAfterCurrentChange = onStopAfterCurrentChange;
        this.stopAfterCurrent = stopAfterCurrent;
        this.sliderPosition = sliderPosition;
        this.selectedMinutes = selectedMinutes;
        this.onTimerSet = onTimerSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope columnScope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(columnScope, "$this$JunSheet");
        // Under mask 17 only the value 16 allows skipping, and only while the composer reports
        // skipping: flags 16 return at once with the group skipped, while flags 17 or 0 run the
        // whole body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return NoResult.INSTANCE;
        }
        JunColors colors = this.colors;
        // The close button comes first, coloured with the secondary colour; onDismiss is passed
        // straight through here, with no cached wrapper.
        Closeables.CloseButton(this.appContext, this.onDismiss, colors.secondary, null, 0.0f, composer, 0, 24);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        float baseSize = 14;
        // Title size comes from Adaptive.scaledSize with base 14; the same baseSize is reused
        // later as the first padding value of the switch row.
        long titleSize = Adaptive.scaledSize(modifier, baseSize, composer, 20);
        ComposeTextField.text("睡眠定时器", null, this.textColor, titleSize, null, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 18));

        // Dial box with the selected minutes in the centre
        Modifier dialBoxModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        BoxAlignment center = Alignments.CENTER;
        LayoutPolicy dialBoxPolicy = Boxes.measurePolicy(center, false);
        // Each layout node follows one sequence: read the compound key hash and local map,
        // materialize the modifier, start a reusable node, create it when inserting or reuse the
        // existing one otherwise, then write measure policy, locals, key hash and modifier before
        // emitting children and a matching endNode. Reordering these calls or dropping an endNode
        // would leave the node tree out of step with the composer's groups.
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier dialBoxMaterialized = Materializer.materialize(composer, dialBoxModifier);
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposeSlotWriter.set(composer, setMeasurePolicy, dialBoxPolicy);
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        ComposeSlotWriter.set(composer, setLocals, locals);
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current hash, so an unchanged node skips the write.
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), hash)) {
            HashHelper.applyKeyHash(hash, composer, hash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        ComposeSlotWriter.set(composer, setModifier, dialBoxMaterialized);
        Modifier dialModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, 80);
        // The replace group gives the drawer a stable slot; it is rebuilt when dark theme, text
        // colour, colour set or accent changes, or on first composition when the slot still holds
        // the EMPTY marker. Options and sliderPosition are captured from whenever it was last
        // built.
        composer.startReplaceGroup(-428660618);
        boolean darkTheme = this.darkTheme;
        long textColor = this.textColor;
        long accentColor = this.accentColor;
        boolean dialChanged = composer.changed(darkTheme) | composer.changed(textColor)
                | composer.changedInstance(colors) | composer.changed(accentColor);
        Object dialDrawer = composer.rememberedValue();
        Object empty = EmptyMarkerFactory.EMPTY;
        List options = this.options;
        if (dialChanged || dialDrawer == empty) {
            dialDrawer = new ProgressRingDrawer2(darkTheme, textColor, colors, options, accentColor, this.sliderPosition);
            composer.updateRememberedValue(dialDrawer);
        }
        composer.endReplaceGroup();
        UiHelpers.canvas(dialModifier, (Function1) dialDrawer, composer, 6);
        // This column is the dial box's second child, after the canvas, so the centred box places
        // the minutes text over the dial.
        ColumnPolicy minutesColumnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, composer, 48);
        int minutesColumnHash = composer.getCompoundKeyHash();
        CompositionLocalMap minutesColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier minutesColumnModifier = Materializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, minutesColumnPolicy);
        ComposeSlotWriter.set(composer, setLocals, minutesColumnLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), minutesColumnHash)) {
            HashHelper.applyKeyHash(minutesColumnHash, composer, minutesColumnHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, minutesColumnModifier);
        int minutes = this.selectedMinutes;
        ComposeTextField.text(String.valueOf(minutes), null, accentColor, UiHelpers.sp(26), null, TextWeight.HEAVY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // The first endNode closes the minutes column and the second closes the dial box.
        composer.endNode();
        composer.endNode();
        float sectionGap = 20;
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));

        // Slider over the option indices
        MutableIntState sliderPosition = this.sliderPosition;
        // Slider position is the state's int index widened to float, so the slider and the dial
        // read the same value.
        float position = sliderPosition.getIntValue();
        // With n options the range is 0..n-1 and steps is n-2; for example 5 options give range
        // 0..4 and 3 steps, which, if steps counts the inner stops between the two ends, yields
        // five stops, one per index.
        float lastIndex = options.size() - 1;
        ClosedFloatRange range = new ClosedFloatRange(0.0f, lastIndex);
        int steps = options.size() - 2;
        Modifier sliderModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        long inactiveColor;
        // The inactive track is the text colour at 18% alpha in dark theme and the secondary
        // colour otherwise.
        if (darkTheme) {
            inactiveColor = ColorUtils.withAlpha(textColor, 0.18f);
        } else {
            inactiveColor = colors.secondary;
        }
        // The change handler has no change check, so it is built once on first composition and
        // keeps the options list and state object captured then.
        composer.startReplaceGroup(-2106664220);
        Object onSliderChange = composer.rememberedValue();
        if (onSliderChange == empty) {
            onSliderChange = new StepSemanticsHandler(options, sliderPosition, 0);
            composer.updateRememberedValue(onSliderChange);
        }
        composer.endReplaceGroup();
        Sliders.slider(position, (ValueCallback) onSliderChange, range, sliderModifier, steps, null, null, 0.0f, accentColor, inactiveColor, composer, 3120, 224);

        // Option labels under the slider
        Modifier labelsModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        VerticalAlignment top = Alignments.TOP;
        // Space-between arrangement spreads the labels across the full width, which the slider
        // also fills.
        RowPolicy labelsPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, top, composer, 6);
        int labelsHash = composer.getCompoundKeyHash();
        CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
        Modifier labelsMaterialized = Materializer.materialize(composer, labelsModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, labelsPolicy);
        ComposeSlotWriter.set(composer, setLocals, labelsLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), labelsHash)) {
            HashHelper.applyKeyHash(labelsHash, composer, labelsHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, labelsMaterialized);
        composer.startReplaceGroup(-428574660);
        // One label per option at 10sp; a label equal to selectedMinutes gets the accent colour
        // and semi-bold, the rest 62% alpha text colour and normal weight. For options 15, 30, 60
        // with 30 selected, only "30" is highlighted, and duplicate values would all be
        // highlighted.
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            int option = ((Number) iterator.next()).intValue();
            String label = String.valueOf(option);
            long labelSize = UiHelpers.sp(10);
            ComposeTextField.text(label, null,
                    option == minutes ? accentColor : ColorUtils.withAlpha(textColor, 0.62f), labelSize, null,
                    option == minutes ? TextWeight.SEMI_BOLD : TextWeight.NORMAL, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
        }
        composer.endReplaceGroup();
        // Closes the labels row before the spacer so the spacer is a sibling in the sheet column.
        composer.endNode();
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));

        // Stop-after-current toggle row
        float trackWidth = 46;
        float trackHeight = 26;
        Modifier toggleRowWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        // Corner radius is half the track height, 26 / 2 = 13, giving the track rounded ends; the
        // same shape clips the whole row before the click handler is attached.
        float cornerRadius = trackHeight / 2;
        Modifier toggleRowClipped = UiHelpers.clip(toggleRowWidth, Shapes.rounded(cornerRadius));
        composer.startReplaceGroup(-2106614164);
        ValueCallback onStopAfterCurrentChange = this.onStopAfterCurrentChange;
        boolean stopAfterCurrent = this.stopAfterCurrent;
        // The handler is rebuilt when either the callback instance or the flag changes, because it
        // captures the flag value in force when it is built.
        boolean toggleChanged = composer.changedInstance(onStopAfterCurrentChange) | composer.changed(stopAfterCurrent);
        Object onToggle = composer.rememberedValue();
        if (toggleChanged || onToggle == empty) {
            onToggle = new ToggleLambda(onStopAfterCurrentChange, stopAfterCurrent, 6);
            composer.updateRememberedValue(onToggle);
        }
        composer.endReplaceGroup();
        // The toggle handler is attached to the clipped full-width row, so a press anywhere in the
        // row reaches onToggle.
        Modifier toggleRowClickable = androidx.compose.foundation.A2A3_2.A5xzq9(toggleRowClipped, false, null, (Function0) onToggle, 7);
        float verticalPadding = 12;
        Modifier toggleRowModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(toggleRowClickable, baseSize, verticalPadding);
        RowPolicy toggleRowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
        int toggleRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier toggleRowMaterialized = Materializer.materialize(composer, toggleRowModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, toggleRowPolicy);
        ComposeSlotWriter.set(composer, setLocals, toggleRowLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), toggleRowHash)) {
            HashHelper.applyKeyHash(toggleRowHash, composer, toggleRowHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, toggleRowMaterialized);
        // Weight 1 makes the text column take the width left after the track and the gap, which
        // pushes the track to the row's end.
        Modifier textColumnModifier = Weights.weighted(1.0f);
        ColumnPolicy textColumnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        int textColumnHash = composer.getCompoundKeyHash();
        CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier textColumnMaterialized = Materializer.materialize(composer, textColumnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, textColumnPolicy);
        ComposeSlotWriter.set(composer, setLocals, textColumnLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), textColumnHash)) {
            HashHelper.applyKeyHash(textColumnHash, composer, textColumnHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, textColumnMaterialized);
        long toggleTitleSize = UiHelpers.sp(15);
        TextWeight semiBold = TextWeight.SEMI_BOLD;
        // Switch title at 15sp semi-bold, followed by a subtitle at 11sp and 55% alpha text
        // colour.
        ComposeTextField.text("播完这首再停", null, textColor, toggleTitleSize, null, semiBold, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        ComposeTextField.text("当前曲目自然结束后暂停播放",
                null, ColorUtils.withAlpha(textColor, 0.55f), UiHelpers.sp(11), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        composer.endNode();
        // Gap between the text column and the track reuses verticalPadding, 12.
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, verticalPadding));
        // Track is built from the 46 by 26 size, then filled with the accent when stopAfterCurrent
        // is true or with 20% alpha text colour when false, in the same 13 radius shape.
        Modifier trackModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(
                androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(
                        androidx.compose.foundation.layout.A3XLSYs_2.ADB_(modifier, trackWidth, trackHeight),
                        stopAfterCurrent ? accentColor : ColorUtils.withAlpha(textColor, 0.2f),
                        Shapes.rounded(cornerRadius)),
                3);
        // The flag also picks the box alignment, so the knob sits at the end when on and at the
        // start when off.
        LayoutPolicy trackPolicy = Boxes.measurePolicy(stopAfterCurrent
                ? Alignments.CENTER_END : Alignments.CENTER_START, false);
        int trackHash = composer.getCompoundKeyHash();
        CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
        Modifier trackMaterialized = Materializer.materialize(composer, trackModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, trackPolicy);
        ComposeSlotWriter.set(composer, setLocals, trackLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), trackHash)) {
            HashHelper.applyKeyHash(trackHash, composer, trackHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, trackMaterialized);
        // Knob uses the section gap value 20, white fill and 50 percent on every corner, so it is
        // fully rounded.
        Modifier knobSize = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(modifier, sectionGap);
        long knobColor = ColorUtils.WHITE;
        PercentCorner corner = new PercentCorner(50);
        Boxes.emptyBox(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(knobSize, knobColor,
                new RoundedShape(corner, corner, corner, corner)), composer, 0);
        // First endNode closes the track box and the second closes the switch row.
        composer.endNode();
        composer.endNode();
        Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, sectionGap));

        // Cancel, close and set buttons
        Modifier buttonsModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0f);
        // Buttons row places its three children 10 apart, each taking weight 1 of the width.
        RowPolicy buttonsPolicy = Rows.measurePolicy(Arrangements.spacedBy(10), top, composer, 6);
        int buttonsHash = composer.getCompoundKeyHash();
        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
        Modifier buttonsMaterialized = Materializer.materialize(composer, buttonsModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, buttonsPolicy);
        ComposeSlotWriter.set(composer, setLocals, buttonsLocals);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), buttonsHash)) {
            HashHelper.applyKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, buttonsMaterialized);
        // Cancel label colours are the text colour at 75% and 25% alpha.
        long cancelColor = ColorUtils.withAlpha(textColor, 0.75f);
        long cancelFadedColor = ColorUtils.withAlpha(textColor, 0.25f);
        Modifier cancelModifier = Weights.weighted(1.0f);
        composer.startReplaceGroup(-428468423);
        Action onDismiss = this.onDismiss;
        // Cancel handler wraps onDismiss and is rebuilt only when the onDismiss instance changes.
        boolean dismissChanged = composer.changedInstance(onDismiss);
        Object onCancel = composer.rememberedValue();
        if (dismissChanged || onCancel == empty) {
            onCancel = new TracedActionLambda(onDismiss, 26);
            composer.updateRememberedValue(onCancel);
        }
        composer.endReplaceGroup();
        JunColors buttonColors = this.colors;
        LabelAnimations.actionButton("取消", cancelColor, cancelFadedColor, buttonColors, cancelModifier, (Function0) onCancel, composer, 6);
        // Close colours come from a fixed ARGB constant, plain and at 65% alpha.
        long closeColor = GraphicsHelpers.fromArgb(4294921581L);
        long closeFadedColor = ColorUtils.withAlpha(GraphicsHelpers.fromArgb(4294921581L), 0.65f);
        Modifier closeModifier = Weights.weighted(1.0f);
        composer.startReplaceGroup(-428454772);
        ValueCallback onTimerSet = this.onTimerSet;
        // The close handler is built with 0 where the set handler uses the selected minutes, so
        // its cache key leaves the minutes out.
        boolean closeChanged = composer.changedInstance(onTimerSet) | composer.changedInstance(onDismiss);
        Object onClose = composer.rememberedValue();
        if (closeChanged || onClose == empty) {
            onClose = new DispatchLambda(onTimerSet, 0, onDismiss);
            composer.updateRememberedValue(onClose);
        }
        composer.endReplaceGroup();
        LabelAnimations.actionButton("关闭", closeColor, closeFadedColor, buttonColors, closeModifier, (Action) onClose, composer, 438);
        // Set button takes weight 1 like its siblings and passes 44 to the same sizing call used
        // for the spacers.
        Modifier setSize = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Weights.weighted(1.0f), 44);
        // This outer replace group wraps the whole set button and is closed only after the
        // button's node ends.
        composer.startReplaceGroup(491242874);
        // Background stacks a glow in the theme's extended shadow colour at 0.42 under an accent
        // fill with rectangle shape.
        Modifier setBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(
                Adaptive.glow(((ExtendedColors) composer.consume(ThemeLocals.LOCAL_EXTENDED_COLORS)).shadowColor,
                        0.42f, composer, false, setSize),
                accentColor, GraphicsHelpers.RECTANGLE);
        composer.startReplaceGroup(-428440806);
        // Unlike the close handler, this one is also keyed on the minutes, so a new selection
        // produces a handler carrying the new value.
        boolean setChanged = composer.changedInstance(onTimerSet) | composer.changed(minutes) | composer.changedInstance(onDismiss);
        Object onSet = composer.rememberedValue();
        if (setChanged || onSet == empty) {
            onSet = new DispatchLambda(onTimerSet, minutes, onDismiss);
            composer.updateRememberedValue(onSet);
        }
        composer.endReplaceGroup();
        // The set handler is attached to the filled background, so the whole button area reacts.
        Modifier setModifierChain = androidx.compose.foundation.A2A3_2.A5xzq9(setBackground, false, null, (Action) onSet, 7);
        LayoutPolicy setPolicy = Boxes.measurePolicy(center, false);
        int setHash = composer.getCompoundKeyHash();
        CompositionLocalMap setLocalsMap = composer.getCurrentCompositionLocalMap();
        Modifier setMaterialized = Materializer.materialize(composer, setModifierChain);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeSlotWriter.set(composer, setMeasurePolicy, setPolicy);
        ComposeSlotWriter.set(composer, setLocals, setLocalsMap);
        if (composer.getInserting() || !Checks.sameValue(composer.rememberedValue(), setHash)) {
            HashHelper.applyKeyHash(setHash, composer, setHash, setKeyHash);
        }
        ComposeSlotWriter.set(composer, setModifier, setMaterialized);
        long setTextSize = UiHelpers.sp(14);
        // Set label colour comes from ThemeLocals.contentColorOn applied to the accent used for
        // the fill behind it.
        ComposeTextField.text("设置", null, ThemeLocals.contentColorOn(accentColor), setTextSize, null,
                semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        composer.endNode();
        composer.endReplaceGroup();
        // Closes the buttons row last; it must follow the set node's endNode and the replace
        // group's end to keep the nesting balanced.
        composer.endNode();
        // Content lambdas return the shared no-result instance whether they ran the body or
        // skipped it.
        return NoResult.INSTANCE;
    }
}
