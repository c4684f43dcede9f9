/*
 * Renders an audio effects sheet by calling the Compose Composer directly. It emits a close button
 * and a title row. It then shows either a short notice with a done label, when the equalizer
 * reports it is unavailable, or a scrollable editor followed by reset and done buttons. Every
 * displayed value comes from the constructor fields, which the panel only reads. User input leaves
 * through the stored callbacks and through remembered action objects that are built on first
 * composition and rebuilt only when their keys change. Each layout node is opened, configured,
 * filled and closed in strict order, so start and end calls must stay paired.
 */
package app.playlist;

import actions.PanelAction;
import actions.ToggleAction;
import border.Borders;
import app.audio.EqBand;
import app.audio.EqualizerState;
import functions.Action;
import functions.TriFunction;
import functions.ValueCallback;
import graphics.BasicShapes;
import graphics.ColorUtils;
import graphics.GraphicsShape;
import helpers.ComposeHelpers;
import jvmsupport.Checks;
import jvmsupport.LambdaBase;
import keys.KeyHashes;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import app.ui.layout.HorizontalArrangement;
import layout.RowPolicy;
import layout.Rows;
import layout.SheetColumnScope;
import layout.Spacers;
import layout.Weights;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;
import node.UiNodeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.audio.CurveSliderMode;
import runtime.NodeUpdater;
import scroll.Scrolling;
import shapes.Shapes;
import sheet.CloseButtons;
import style.SurfaceStyle;
import text.TextWeight;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import theme.SurfaceOrientation;
import theme.Surfaces;
import theme.ThemeValues;
import ui.Alignment2D;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import unit.UnitValue;
import units.UiHelpers;
import widgets.Texts;

/**
 * A three-argument composable body for a sheet column. invoke receives the column scope, the
 * Composer and the changed-flags integer. All fields are final and set once in the constructor, so
 * showing new values needs a new instance.
 */
public final class AudioEffectsPanel extends LambdaBase implements TriFunction {
   /**
    * Used only by the close button.
    */
   public final AppContext context;
   /**
    * Called from the close button, from the done label in the unsupported branch, and, wrapped in
    * an ActionWrapper, from the done button.
    */
   public final Action onClick;
   /**
    * Palette for the panel: card colors the close button and the reset background, subText colors
    * the unsupported notice, and the whole object goes to every chip, editor and card.
    */
   public final JunColors trackState;
   /**
    * Equalizer model read for available, editMode, boost and centerFreqsHz. Its identity also keys
    * the band action through changedInstance.
    */
   public final EqualizerState sliderState;
   /**
    * Used as a color value: the title's color argument, and, with alpha 0.25 and 0.75, the reset
    * border and the reset text.
    */
   public final long trackId;
   /**
    * Handed to bandEditor as its value callback.
    */
   public final ValueCallback bandLevelParam;
   /**
    * The vb fields feed the first effect card. vbEnabled and vbStrength are shown, vbParam is
    * reached through a ToggleAction, and mixStrengthParam is that card's strength callback.
    */
   public final boolean vbEnabled;
   public final int vbStrength;
   public final ValueCallback vbParam;
   public final ValueCallback mixStrengthParam;
   /**
    * Each later group of enabled flag, strength, toggle callback and strength callback follows the
    * same pattern as the vb fields, for the second to sixth cards in field order.
    */
   public final boolean dynamicRangeEnabled;
   public final int dynamicRangeStrength;
   public final ValueCallback dynamicRangeParam;
   public final ValueCallback dynamicRangeStrengthParam;
   public final boolean surroundEnabled;
   public final int surroundStrength;
   public final ValueCallback surroundParam;
   public final ValueCallback surroundStrengthParam;
   public final boolean spatialEnabled;
   public final int spatialStrength;
   public final ValueCallback spatialParam;
   public final ValueCallback spatialStrengthParam;
   public final boolean protectEnabled;
   public final int protectStrength;
   public final ValueCallback protectParam;
   public final ValueCallback protectStrengthParam;
   public final boolean balanceEnabled;
   public final int balanceStrength;
   public final ValueCallback balanceParam;
   public final ValueCallback balanceStrengthParam;
   /**
    * Background of the done button; the done text color is derived from it through
    * ThemeValues.onColor.
    */
   public final long accentColor;

   /**
    * Stores every argument as given; no argument is checked here, so a null palette or model fails
    * only when invoke reads it.
    */
   public AudioEffectsPanel(AppContext context, Action onClick, JunColors trackState, EqualizerState sliderState, long trackId, ValueCallback bandLevelParam, boolean vbEnabled, int vbStrength, ValueCallback vbParam, ValueCallback mixStrengthParam, boolean dynamicRangeEnabled, int dynamicRangeStrength, ValueCallback dynamicRangeParam, ValueCallback dynamicRangeStrengthParam, boolean surroundEnabled, int surroundStrength, ValueCallback surroundParam, ValueCallback surroundStrengthParam, boolean spatialEnabled, int spatialStrength, ValueCallback spatialParam, ValueCallback spatialStrengthParam, boolean protectEnabled, int protectStrength, ValueCallback protectParam, ValueCallback protectStrengthParam, boolean balanceEnabled, int balanceStrength, ValueCallback balanceParam, ValueCallback balanceStrengthParam, long accentColor) {
      // The 3 matches the three parameters that invoke takes.
      super(3);
      this.context = context;
      this.onClick = onClick;
      this.trackState = trackState;
      this.sliderState = sliderState;
      this.trackId = trackId;
      this.bandLevelParam = bandLevelParam;
      this.vbEnabled = vbEnabled;
      this.vbStrength = vbStrength;
      this.vbParam = vbParam;
      this.mixStrengthParam = mixStrengthParam;
      this.dynamicRangeEnabled = dynamicRangeEnabled;
      this.dynamicRangeStrength = dynamicRangeStrength;
      this.dynamicRangeParam = dynamicRangeParam;
      this.dynamicRangeStrengthParam = dynamicRangeStrengthParam;
      this.surroundEnabled = surroundEnabled;
      this.surroundStrength = surroundStrength;
      this.surroundParam = surroundParam;
      this.surroundStrengthParam = surroundStrengthParam;
      this.spatialEnabled = spatialEnabled;
      this.spatialStrength = spatialStrength;
      this.spatialParam = spatialParam;
      this.spatialStrengthParam = spatialStrengthParam;
      this.protectEnabled = protectEnabled;
      this.protectStrength = protectStrength;
      this.protectParam = protectParam;
      this.protectStrengthParam = protectStrengthParam;
      this.balanceEnabled = balanceEnabled;
      this.balanceStrength = balanceStrength;
      this.balanceParam = balanceParam;
      this.balanceStrengthParam = balanceStrengthParam;
      this.accentColor = accentColor;
   }

   /**
    * Casts the three arguments, decides whether the whole body can be skipped, and otherwise emits
    * the panel from top to bottom. The sequence of start and end group and node calls is the
    * layout tree itself, so moving a call across a start or end changes which node it belongs to.
    */
   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      SheetColumnScope scope = (SheetColumnScope) scopeObject;
      Composer composer = (Composer) composerObject;
      // Bits with values 2 and 4 record whether scope is known unchanged (2) or changed (4); when
      // neither is set, the composer is asked below.
      int changed = ((Number) changedObject).intValue();
      Checks.checkNotNullParameter(scope, "$this$JunSheet");
      // Example: changed = 16 with an unchanged scope gives 16 | 2 = 18, and 18 & 0x13 = 18, so
      // the body is skipped if the composer is skipping. changed = 20 keeps bit 4, gives 20 & 0x13
      // = 16 and recomposes. Bit 1 set also prevents the skip.
      if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
         // Leaves everything emitted last time in place; no field is read on this path.
         composer.skipToGroupEnd();
      } else {
         JunColors colors = this.trackState;
         long cardColor = colors.card;
         // The close button comes first, above the title, tinted with the palette's card color.
         CloseButtons.closeButton(this.context, this.onClick, cardColor, null, 0.0F, composer, 0, 24);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The value 14 is reused for the spacer after the close button, before the scroll column
         // and after the effect cards.
         float gap = 14;
         Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));

         // Title row
         VerticalAlignment centerVertically = Alignments.centerVertically;
         HorizontalArrangement start = Arrangements.start;
         // Title row: children start at the leading edge and are centered vertically.
         RowPolicy titleRowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
         // Key hash, locals and materialized modifier are read before the node starts, so they
         // describe this position in the tree.
         int titleKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleModifier = Materializer.materialize(composer, modifier);
         UiNodeCompanion.INSTANCE.getClass();
         NodeFactory nodeFactory = UiNodeSetters.factory;
         // On first composition createNode builds the node from the factory; on later passes
         // useNode takes the existing one. The setters below must run between this call and
         // endNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
         NodeSetter setLocals = UiNodeSetters.setCompositionLocalMap;
         NodeUpdater.set(composer, setLocals, titleLocals);
         NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
         // The key hash is written only on insertion or when the remembered value differs, so an
         // unchanged position causes no update.
         if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), titleKeyHash)) {
            KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash);
         }

         NodeSetter setModifier = UiNodeSetters.setModifier;
         NodeUpdater.set(composer, setModifier, titleModifier);
         // Weight 1 gives the title the row's remaining width.
         Modifier titleWeight = Weights.weight(1.0F);
         long titleSize = UiHelpers.sp(20);
         TextWeight bold = TextWeight.bold;
         // Title text at 20 sp, bold, with trackId in the color position.
         Texts.text("\u97f3\u6548", titleWeight, this.trackId, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
         // Closes the title row node.
         composer.endNode();
         EqualizerState equalizer = this.sliderState;
         boolean supported = equalizer.available;
         Action onClick = this.onClick;
         // An unavailable equalizer gets only a notice and the done label; the scroll column,
         // chips, cards and reset button are not emitted. Each branch has its own replace-group
         // key, so when available flips the composer replaces the other branch's content instead
         // of reusing it.
         if (!supported) {
            composer.startReplaceGroup(1887200376);
            // The notice's leading space and font size both come from spaceThenFontSize with 20.
            long noticeSize = ComposeHelpers.spaceThenFontSize(modifier, 20, composer, 13);
            long noticeLineHeight = UiHelpers.sp(20);
            long noticeColor = colors.subText;
            Texts.text("\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301\u7cfb\u7edf\u5747\u8861\u5668\uff08\u865a\u62df\u4f4e\u97f3\u7b49\u589e\u5f3a\u4ecd\u53ef\u7528\uff09", null, noticeColor, noticeSize, null, null, null, 0L, null, null, noticeLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));
            // The done label calls the same onClick as the close button.
            EqualizerPanels.doneLabel(0, composer, colors, onClick);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1887669127);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));

            // Scrollable content column
            Modifier scrollModifier = Scrolling.verticalScroll(scope.weight(modifier, 1.0F, false), Scrolling.rememberScrollState(composer));
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // Reuses the setter objects read for the title row.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
               KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, columnModifier);

            // Editor mode row
            Modifier fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            SurfaceOrientation rowOrientation = SurfaceOrientation.ROW;
            composer.startReplaceGroup(491242874);
            // The surface style is built from the theme's base corner value. The call sits in its
            // own replace group, which rememberSurfaceStyle closes (its shape helper ends it).
            SurfaceStyle surfaceStyle = ComposeHelpers.rememberSurfaceStyle(((JunCorners) composer.consume(ThemeValues.localCorners)).base, 0.42F, composer, false);
            JunColors panelColors = this.trackState;
            // The surface wraps the full-width modifier with row orientation, the palette and the
            // remembered style.
            Modifier modeRowModifier = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(Surfaces.surface(fullWidth, rowOrientation, panelColors, surfaceStyle, 0L, null, composer, 54, 56), 3);
            VerticalAlignment top = Alignments.top;
            RowPolicy modeRowPolicy = Rows.rowMeasurePolicy(start, top, composer, 0);
            int modeRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowMaterialized = Materializer.materialize(composer, modeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, modeRowPolicy);
            NodeUpdater.set(composer, setLocals, modeRowLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), modeRowKeyHash)) {
               KeyHashes.update(modeRowKeyHash, composer, modeRowKeyHash, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, modeRowMaterialized);
            CurveSliderMode curveMode = CurveSliderMode.CURVE;
            // mode decides which chip is marked selected and, further down, which editor is shown.
            CurveSliderMode mode = equalizer.editMode;
            boolean curveSelected = mode == curveMode;
            Modifier curveWeight = Weights.weight(1.0F);
            composer.startReplaceGroup(970578853);
            // Both chip actions are keyed only on PanelKeys.modeKey, so they are built once and
            // reused until that key changes. They do not take mode, so switching mode does not
            // rebuild them.
            Object modeKey = PanelKeys.modeKey;
            boolean curveChanged = composer.changed(modeKey);
            Object curveAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // getEmpty marks a slot that was never written, so the first composition always
            // creates the action.
            if (curveChanged || curveAction == empty) {
               curveAction = new SheetActions(0, 15);
               composer.updateRememberedValue(curveAction);
            }

            Action onCurve = (Action) curveAction;
            composer.endReplaceGroup();
            // The curve chip is selected only when editMode is the CURVE constant.
            EqualizerPanels.modeChip("\u66f2\u7ebf", curveSelected, panelColors, curveWeight, onCurve, composer, 6);
            boolean sliderSelected = mode == CurveSliderMode.SLIDER;
            Modifier sliderWeight = Weights.weight(1.0F);
            composer.startReplaceGroup(970584230);
            // Same modeKey, but in a separate replace group, so each chip keeps its own remembered
            // slot.
            boolean sliderChanged = composer.changed(modeKey);
            Object sliderAction = composer.rememberedValue();
            if (sliderChanged || sliderAction == empty) {
               sliderAction = new SheetActions(0, 16);
               composer.updateRememberedValue(sliderAction);
            }

            Action onSlider = (Action) sliderAction;
            composer.endReplaceGroup();
            EqualizerPanels.modeChip("\u6ed1\u6761", sliderSelected, panelColors, sliderWeight, onSlider, composer, 6);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 12));

            // Preset row
            Modifier presetRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            // Chips are spaced 8 apart and each has weight 1, so all presets share the row width
            // equally.
            RowPolicy presetRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), top, composer, 6);
            int presetRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap presetRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier presetRowMaterialized = Materializer.materialize(composer, presetRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, presetRowPolicy);
            NodeUpdater.set(composer, setLocals, presetRowLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), presetRowKeyHash)) {
               KeyHashes.update(presetRowKeyHash, composer, presetRowKeyHash, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, presetRowMaterialized);
            composer.startReplaceGroup(970595376);
            // One chip per EqBand constant, in declaration order.
            for (EqBand preset : EqBand.values()) {
               String label = preset.label;
               // Identity comparison: at most one chip is selected, and none if boost is null.
               boolean presetSelected = equalizer.boost == preset;
               Modifier presetWeight = Weights.weight(1.0F);
               // Every iteration opens a group with the same key; the iterations are told apart by
               // position, which stays stable because values() always returns the same order.
               composer.startReplaceGroup(1184795957);
               // The non-short-circuit | makes both changed calls run on every pass, which keeps
               // the composer's slot reads aligned. A change in either the key or the preset
               // rebuilds PanelAction(7, preset).
               boolean presetChanged = composer.changed(PanelKeys.presetKey) | composer.changed(preset);
               Object presetAction = composer.rememberedValue();
               if (presetChanged || presetAction == empty) {
                  presetAction = new PanelAction(7, preset);
                  composer.updateRememberedValue(presetAction);
               }

               Action onPreset = (Action) presetAction;
               composer.endReplaceGroup();
               EqualizerPanels.presetChip(label, presetSelected, panelColors, presetWeight, onPreset, composer, 0);
            }

            // Closes the loop's group, then the preset row node.
            composer.endReplaceGroup();
            composer.endNode();

            // Band editor
            float sectionGap = 10;
            // spaceThenGroup takes the gap and a group key; the endReplaceGroup after the
            // remembered action closes that group, so the two must stay paired.
            ComposeHelpers.spaceThenGroup(modifier, sectionGap, composer, composer, 923121508);
            // changedInstance compares by identity, so a new EqualizerState object rebuilds the
            // band action even when its contents match.
            boolean bandChanged = composer.changed(PanelKeys.bandKey) | composer.changedInstance(equalizer);
            Object bandAction = composer.rememberedValue();
            if (bandChanged || bandAction == empty) {
               bandAction = new PanelAction(8, equalizer);
               composer.updateRememberedValue(bandAction);
            }

            Action onBands = (Action) bandAction;
            composer.endReplaceGroup();
            ValueCallback bandCallback = this.bandLevelParam;
            // The band editor receives the center frequencies and the whole model, plus the
            // remembered band action and the band-level callback.
            EqualizerPanels.bandEditor(equalizer.centerFreqsHz, equalizer, panelColors, onBands, bandCallback, composer, 0);

            // Effect cards
            float cardGap = 6;
            // Each of the six cards below repeats one shape. It adds space 6 and opens a group,
            // remembers a ToggleAction keyed on its toggle callback and enabled flag, closes the
            // group, then draws the card.
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923136612);
            ValueCallback vbToggle = this.vbParam;
            boolean vbToggleChanged = composer.changed(vbToggle);
            boolean vbOn = this.vbEnabled;
            // The enabled flag is a key because it is passed into the ToggleAction. Without it,
            // the remembered action would keep the old flag after a toggle.
            boolean vbChanged = vbToggleChanged | composer.changed(vbOn);
            Object vbAction = composer.rememberedValue();
            if (vbChanged || vbAction == empty) {
               // The last argument is different for each card: 0 here, then 1 through 5 in card
               // order.
               vbAction = new ToggleAction(vbToggle, vbOn, 0);
               composer.updateRememberedValue(vbAction);
            }

            Action onVbToggle = (Action) vbAction;
            composer.endReplaceGroup();
            // The first two cards pass an empty subtitle. Strength changes go through the separate
            // strength callback, not through the toggle action.
            EqualizerPanels.effectCard("\u865a\u62df\u4f4e\u97f3", "", vbOn, this.vbStrength, "\u6df7\u5408\u5f3a\u5ea6", panelColors, onVbToggle, this.mixStrengthParam, composer, 24630);
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923151688);
            ValueCallback dynamicRangeToggle = this.dynamicRangeParam;
            boolean dynamicRangeToggleChanged = composer.changed(dynamicRangeToggle);
            boolean dynamicRangeOn = this.dynamicRangeEnabled;
            boolean dynamicRangeChanged = dynamicRangeToggleChanged | composer.changed(dynamicRangeOn);
            Object dynamicRangeAction = composer.rememberedValue();
            if (dynamicRangeChanged || dynamicRangeAction == empty) {
               dynamicRangeAction = new ToggleAction(dynamicRangeToggle, dynamicRangeOn, 1);
               composer.updateRememberedValue(dynamicRangeAction);
            }

            Action onDynamicRangeToggle = (Action) dynamicRangeAction;
            composer.endReplaceGroup();
            EqualizerPanels.effectCard("\u52a8\u6001\u8303\u56f4\u589e\u5f3a", "", dynamicRangeOn, this.dynamicRangeStrength, "\u589e\u5f3a\u5f3a\u5ea6", panelColors, onDynamicRangeToggle, this.dynamicRangeStrengthParam, composer, 24630);
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923168428);
            ValueCallback surroundToggle = this.surroundParam;
            boolean surroundToggleChanged = composer.changed(surroundToggle);
            boolean surroundOn = this.surroundEnabled;
            boolean surroundChanged = surroundToggleChanged | composer.changed(surroundOn);
            Object surroundAction = composer.rememberedValue();
            if (surroundChanged || surroundAction == empty) {
               surroundAction = new ToggleAction(surroundToggle, surroundOn, 2);
               composer.updateRememberedValue(surroundAction);
            }

            Action onSurroundToggle = (Action) surroundAction;
            composer.endReplaceGroup();
            // From this card on, each card has a non-empty subtitle literal.
            EqualizerPanels.effectCard("\u865a\u62df\u73af\u7ed5", "\u5355\u58f0\u9053\u6b4c\u66f2\u4e5f\u4f1a\u81ea\u52a8\u5c55\u5bbd", surroundOn, this.surroundStrength, "\u6269\u5c55\u5f3a\u5ea6", panelColors, onSurroundToggle, this.surroundStrengthParam, composer, 24630);
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923185124);
            ValueCallback spatialToggle = this.spatialParam;
            boolean spatialToggleChanged = composer.changed(spatialToggle);
            boolean spatialOn = this.spatialEnabled;
            boolean spatialChanged = spatialToggleChanged | composer.changed(spatialOn);
            Object spatialAction = composer.rememberedValue();
            if (spatialChanged || spatialAction == empty) {
               spatialAction = new ToggleAction(spatialToggle, spatialOn, 3);
               composer.updateRememberedValue(spatialAction);
            }

            Action onSpatialToggle = (Action) spatialAction;
            composer.endReplaceGroup();
            EqualizerPanels.effectCard("\u5bbd\u573a\u73af\u7ed5", "\u5206\u9891\u5c55\u5bbd + \u65e9\u671f\u53cd\u5c04\uff0c\u7a7a\u95f4\u611f\u66f4\u5f3a", spatialOn, this.spatialStrength, "\u7a7a\u95f4\u5f3a\u5ea6", panelColors, onSpatialToggle, this.spatialStrengthParam, composer, 24630);
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923201348);
            ValueCallback protectToggle = this.protectParam;
            boolean protectToggleChanged = composer.changed(protectToggle);
            boolean protectOn = this.protectEnabled;
            boolean protectChanged = protectToggleChanged | composer.changed(protectOn);
            Object protectAction = composer.rememberedValue();
            if (protectChanged || protectAction == empty) {
               protectAction = new ToggleAction(protectToggle, protectOn, 4);
               composer.updateRememberedValue(protectAction);
            }

            Action onProtectToggle = (Action) protectAction;
            composer.endReplaceGroup();
            EqualizerPanels.effectCard("\u9632\u5931\u771f\u4fdd\u62a4", "\u53ea\u9632\u7834\u97f3\u6495\u88c2\uff0c\u4e0d\u5f71\u54cd\u6b63\u5e38\u97f3\u91cf\u4e0e\u9f13\u70b9", protectOn, this.protectStrength, "\u4fdd\u62a4\u4f59\u91cf", panelColors, onProtectToggle, this.protectStrengthParam, composer, 24630);
            ComposeHelpers.spaceThenGroup(modifier, cardGap, composer, composer, 923217502);
            ValueCallback balanceToggle = this.balanceParam;
            boolean balanceToggleChanged = composer.changed(balanceToggle);
            boolean balanceOn = this.balanceEnabled;
            boolean balanceChanged = balanceToggleChanged | composer.changed(balanceOn);
            Object balanceAction = composer.rememberedValue();
            if (balanceChanged || balanceAction == empty) {
               balanceAction = new ToggleAction(balanceToggle, balanceOn, 5);
               composer.updateRememberedValue(balanceAction);
            }

            Action onBalanceToggle = (Action) balanceAction;
            composer.endReplaceGroup();
            EqualizerPanels.effectCard("\u54cd\u5ea6\u5747\u8861", "\u62c9\u5e73\u5404\u9996\u6b4c\u7684\u97f3\u91cf\u5dee\u5f02\uff0c\u907f\u514d\u5ffd\u5927\u5ffd\u5c0f\uff08\u65b0\u6b4c\u542c\u5b8c\u4e00\u904d\u81ea\u52a8\u6d4b\u91cf\uff09", balanceOn, this.balanceStrength, "\u62c9\u5e73\u529b\u5ea6", panelColors, onBalanceToggle, this.balanceStrengthParam, composer, 24630);
            // Space 14 separates the last card from the mode editor.
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, gap));

            // Editor for the selected mode
            int ordinal = mode.ordinal();
            // Ordinal 0 shows curveEditor, 1 shows sliderEditor, and any other value shows an
            // empty group. Every value therefore leaves exactly one group at this position.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  composer.startReplaceGroup(-1444305309);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(923235764);
                  EqualizerPanels.sliderEditor(equalizer, panelColors, composer, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(923224912);
               EqualizerPanels.curveEditor(equalizer, panelColors, composer, 0);
               composer.endReplaceGroup();
            }

            // Closes the scroll column. The spacer and button row below sit outside it and do not
            // scroll.
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 16));

            // Reset / done buttons
            Modifier buttonRowModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(modifier, 1.0F);
            // Buttons are spaced by sectionGap, which is 10.
            RowPolicy buttonRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(sectionGap), top, composer, 6);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = Materializer.materialize(composer, buttonRowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory buttonNodeFactory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(buttonNodeFactory);
            } else {
               composer.useNode();
            }

            NodeSetter buttonSetMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, buttonSetMeasurePolicy, buttonRowPolicy);
            NodeSetter buttonSetLocals = UiNodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, buttonSetLocals, buttonRowLocals);
            NodeSetter buttonSetKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
               KeyHashes.update(buttonRowKeyHash, composer, buttonRowKeyHash, buttonSetKeyHash);
            }

            NodeSetter buttonSetModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, buttonSetModifier, buttonRowMaterialized);
            Modifier resetWeight = Weights.weight(1.0F);
            // Height 44 is shared by both buttons.
            float buttonHeight = 44;
            // The reset chain is built in order: weight with height 44, clip to buttonShape, the
            // call taking colors.card and rectangle, a border of width 1, then the call taking
            // onReset. Each step wraps the previous modifier.
            Modifier resetClipped = UiHelpers.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(resetWeight, buttonHeight), Shapes.buttonShape(composer));
            GraphicsShape rectangle = BasicShapes.rectangle;
            Modifier resetBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(resetClipped, colors.card, rectangle);
            long textColor = this.trackId;
            // The border uses textColor at alpha 0.25 and the same button shape as the clip.
            Modifier resetBordered = Borders.border(resetBackground, 1, ColorUtils.withAlpha(textColor, 0.25F), Shapes.buttonShape(composer));
            composer.startReplaceGroup(923258107);
            // Keyed only on SheetActions.resetTarget, so SheetActions(0, 17) is built once and
            // reused until that key changes.
            boolean resetChanged = composer.changed(SheetActions.resetTarget);
            Object resetAction = composer.rememberedValue();
            if (resetChanged || resetAction == empty) {
               resetAction = new SheetActions(0, 17);
               composer.updateRememberedValue(resetAction);
            }

            Action onReset = (Action) resetAction;
            composer.endReplaceGroup();
            Modifier resetClickable = androidx.compose.foundation.A2A3_2.A5xzq9(resetBordered, false, null, onReset, 7);
            Alignment2D center = Alignments.center;
            // The box centers its single text child.
            LayoutPolicy resetBoxPolicy = Boxes.boxMeasurePolicy(center, false);
            int resetKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap resetLocals = composer.getCurrentCompositionLocalMap();
            Modifier resetMaterialized = Materializer.materialize(composer, resetClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(buttonNodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, buttonSetMeasurePolicy, resetBoxPolicy);
            NodeUpdater.set(composer, buttonSetLocals, resetLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), resetKeyHash)) {
               KeyHashes.update(resetKeyHash, composer, resetKeyHash, buttonSetKeyHash);
            }

            NodeUpdater.set(composer, buttonSetModifier, resetMaterialized);
            long resetTextSize = UiHelpers.sp(14);
            TextWeight medium = TextWeight.medium;
            // Reset label at 14 sp, medium weight, in textColor at alpha 0.75.
            Texts.text("\u91cd\u7f6e", null, ColorUtils.withAlpha(textColor, 0.75F), resetTextSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            // The done button repeats the reset chain without a border and uses accentColor as its
            // fill.
            Modifier doneClipped = UiHelpers.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Weights.weight(1.0F), buttonHeight), Shapes.buttonShape(composer));
            long accent = this.accentColor;
            Modifier doneBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(doneClipped, accent, rectangle);
            composer.startReplaceGroup(923273759);
            // Keyed on onClick, so a new onClick rebuilds the wrapper and the button follows the
            // current callback.
            boolean doneChanged = composer.changed(onClick);
            Object doneAction = composer.rememberedValue();
            if (doneChanged || doneAction == empty) {
               doneAction = new ActionWrapper(onClick, 4);
               composer.updateRememberedValue(doneAction);
            }

            Action onDone = (Action) doneAction;
            composer.endReplaceGroup();
            Modifier doneClickable = androidx.compose.foundation.A2A3_2.A5xzq9(doneBackground, false, null, onDone, 7);
            LayoutPolicy doneBoxPolicy = Boxes.boxMeasurePolicy(center, false);
            int doneKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap doneLocals = composer.getCurrentCompositionLocalMap();
            Modifier doneMaterialized = Materializer.materialize(composer, doneClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(buttonNodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, buttonSetMeasurePolicy, doneBoxPolicy);
            NodeUpdater.set(composer, buttonSetLocals, doneLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), doneKeyHash)) {
               KeyHashes.update(doneKeyHash, composer, doneKeyHash, buttonSetKeyHash);
            }

            NodeUpdater.set(composer, buttonSetModifier, doneMaterialized);
            long doneTextSize = UiHelpers.sp(14);
            // onColor derives the label color from the accent so the text contrasts with the fill.
            Texts.text("\u5b8c\u6210", null, ThemeValues.onColor(accent), doneTextSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            ComposeHelpers.endNodes(composer, true, true, false);
         }
      }

      // The skip path and both branches all return the same unit value.
      return UnitValue.INSTANCE;
   }
}
