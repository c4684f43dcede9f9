/*
 * Composable body, invoked with a Composer and changed-flags, that draws a modal sheet. An outer
 * box gets a background colored by PlaylistSheets.containerColor and a click that runs the dismiss
 * action. Inside it sits a surface built from a 0.9f-fraction modifier, a graphics layer driven by
 * two observable values, and rounded corners taken from the CORNERS local. That surface holds a
 * padded column whose children come from a LoginScreenContent lambda. Remembered values are cached
 * in composer groups, so the group keys and their call order must stay stable across
 * recompositions.
 */
package app.playlist;

import animationcore.AnimationSpecs;
import kotlin.Unit;
import arrangements.ComposeModifierFactory;
import arrangements.ComposeTextStyles;
import arrangements.EmptyModifier;
import androidx.compose.ui.Modifier;
import buttonicons.ComposableLambdas;
import changecheck.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import composefunctions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.font.ui.ColorSchemes;
import composelocals.GlassColors;
import composelocals.GlassCorners;
import app.font.ui.Orientation;
import app.font.ui.SurfaceKt;
import composerholder.ComposeCompositionLocals;
import composerholder.ComposeHelpers;
import androidx.compose.runtime.Composer;
import composerholder.EmptyMarker;
import composerholder.EmptyMarkerFactory;
import composerholder.ObservableValue;
import composerholder.ValueHolder;
import composeupdater.HashHelper;
import app.music.AppFlags;
import interaction.InteractionTracker;
import layouts.ColumnPolicy;
import app.ui.layout.ContentAlignment;
import app.ui.layout.ScopedLayout;
import layouts.VerticalSpacing;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import pointerholder.NodeSetter;
import app.ui.sheets.PlaylistSheets;
import app.ui.layout.SpacingPolicy;
import app.player.PlayerUiState;
import themecolors.ComposeSpacing;
import themecolors.RoundedShape;

public final class StoryPageSheet extends FunctionBase implements Function2 {
    public final ValueHolder $colors;
    public final PlayerUiState $contentBuilder;
    public final Action $onAction;
    public final Action $onDismiss;
    public final AppFlags $onPrimaryAction;
    public final Action $shape;
    public final ObservableValue $sheetState;
    public final GlassColors $startColor;
    public final Action $visibleState;
    public final ObservableValue $endColor;

    public StoryPageSheet(GlassColors colors, Action action, ObservableValue sheetState, ObservableValue observableValue, PlayerUiState playerUiState, Action action2, Action action3, AppFlags appFlags, Action action5, ValueHolder valueHolder) {
        // Arity 2 matches Function2: the Composer and the int changed-flags that invoke unpacks.
        super(2);
        this.$startColor = colors;
        this.$onDismiss = action;
        this.$sheetState = sheetState;
        this.$endColor = observableValue;
        this.$contentBuilder = playerUiState;
        this.$visibleState = action2;
        this.$shape = action3;
        this.$onPrimaryAction = appFlags;
        this.$onAction = action5;
        this.$colors = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no input changed. In that case, while the composer allows
        // skipping, the whole body is skipped and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier backgroundModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, PlaylistSheets.containerColor(this.$startColor, false, composer, 2), AnimationSpecs.DEFAULT);
            composer.startGroup(-1707467158);
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = EmptyMarkerFactory.EMPTY;
            // On first composition the slot holds the EMPTY marker, so a tracker is obtained from
            // HashHelper.createInteractionTracker. Later passes reuse the stored one.
            InteractionTracker interactionSource = (InteractionTracker) (rememberedSource == empty ? HashHelper.createInteractionTracker(composer) : rememberedSource);
            composer.endGroup(false);
            composer.startGroup(-1707464078);
            Action action = this.$onDismiss;
            // The click wrapper is rebuilt only when onDismiss differs from the last composition
            // or nothing is cached yet. Otherwise the same TagDispatchLambda (tag 13) instance is
            // reused.
            boolean z = composer.changed(action);
            Object rememberedClick = composer.rememberedValue();
            if (z || rememberedClick == empty) {
                rememberedClick = new TagDispatchLambda(action, 13);
                composer.updateRememberedValue(rememberedClick);
            }
            Action action2 = (Action) rememberedClick;
            composer.endGroup(false);
            // Makes the background clickable with the remembered tracker and the dismiss wrapper.
            // The trailing 28 is passed through as given.
            Modifier clickableModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(backgroundModifier, interactionSource, false, action2, 28);
            SpacingPolicy boxPolicy = ContentAlignment.boxPolicy(ComposeTextStyles.boxAlignment, false);
            // The key hash and current locals are captured before startNode so they describe this
            // call site. They are then written into the node below.
            int i = composer.compoundKeyHash;
            ComposeCompositionLocals locals = composer.getCurrentLocals();
            Modifier boxModifier = ComposeModifierFactory.materialize(composer, clickableModifier);
            ComposeKey composeKey = ComposeKeys.CONSTRUCTOR;
            composer.startNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposeHelpers.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            // The key hash is written on insertion or when the remembered hash differs from the
            // current one, so unchanged nodes skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                HashHelper.updateKeyHash(i, composer, i, setKeyHash);
            }
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposeHelpers.set(composer, setModifier, boxModifier);
            Modifier widthModifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 0.9f);
            composer.startGroup(319961272);
            // The bitwise `|` makes both changed() calls run every time. Each one advances the
            // composer's slot position, so short-circuiting would desynchronise later reads.
            boolean layerChanged = composer.changed(this.$sheetState) | composer.changed(this.$endColor);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == empty) {
                // The layer lambda reads sheetState and endColor. It is recreated only when either
                // value object changes, with 1 as its variant argument.
                rememberedLayer = new OffsetGraphicsLayerLambda(this.$sheetState, this.$endColor, 1);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endGroup(false);
            Modifier layerModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(widthModifier, layerBlock);
            Orientation orientation = Orientation.SHEET;
            composer.startGroup(411901696);
            // The corner radius comes from the base value of the CORNERS composition local, read
            // inside its own group.
            RoundedShape shape = ComposeSpacing.rounded(((GlassCorners) composer.consume(ColorSchemes.CORNERS)).base);
            composer.endGroup(false);
            // Applies the surface with the SHEET orientation, the glass colors and the rounded
            // shape. 48 and 56 are the flag arguments forwarded to SurfaceKt.surface.
            Modifier surfaceModifier = SurfaceKt.surface(layerModifier, orientation, this.$startColor, shape, 0L, null, composer, 48, 56);
            composer.startGroup(319967785);
            Object rememberedInnerSource = composer.rememberedValue();
            InteractionTracker innerSource = (InteractionTracker) (rememberedInnerSource == empty ? HashHelper.createInteractionTracker(composer) : rememberedInnerSource);
            composer.endGroup(false);
            // A second clickable with ClickHandler.NO_OP means taps landing on the sheet reach a
            // handler that does nothing, rather than the backdrop's dismiss click.
            Modifier innerClickable = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(surfaceModifier, innerSource, false, ClickHandler.NO_OP, 28);
            // The same 22 is passed as both padding arguments.
            float padding = 22;
            Modifier paddingModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(innerClickable, padding, padding);
            ColumnPolicy columnPolicy = ScopedLayout.columnPolicy(VerticalSpacing.DEFAULT, ComposeTextStyles.columnAlignment, composer, 0);
            int i2 = composer.compoundKeyHash;
            ComposeCompositionLocals locals2 = composer.getCurrentLocals();
            Modifier columnModifier = ComposeModifierFactory.materialize(composer, paddingModifier);
            composer.startNode();
            // Same create-or-reuse step as the box, now for the column node inside the surface.
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, setLocals, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                HashHelper.updateKeyHash(i2, composer, i2, setKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, columnModifier);
            AppFlags appFlags = this.$onPrimaryAction;
            Action action3 = this.$visibleState;
            PlayerUiState playerUiState = this.$contentBuilder;
            GlassColors glassColors = this.$startColor;
            Action action4 = this.$shape;
            ValueHolder valueHolder = this.$colors;
            Action action6 = this.$onAction;
            // Column children are supplied through provideGlassContent. The lambda is keyed
            // -977248838 and receives the captured fields plus onDismiss, so content can also
            // close the sheet.
            SurfaceKt.provideGlassContent(ComposableLambdas.create(-977248838, new LoginScreenContent(playerUiState, glassColors, action3, action4, appFlags, action6, valueHolder, this.$onDismiss), composer), composer, 6);
            // These two closes pair with the two startNode calls: the column node first, then the
            // outer box node. Removing either unbalances the composer.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
