/*
 * Draws a draggable strip of playlist rows inside a constraints-aware box. It first turns the
 * available width into pixel sizes and keeps several values across recompositions: a drag offset,
 * a current index, a boolean flag and two nullable states. It then builds drag callbacks and
 * per-row layer blocks that capture those values. When nothing relevant changed, invoke skips.
 * Otherwise it emits one box node carrying the drag modifier, then up to four child rows around
 * the current index. Wide layouts draw each row through ItemRenderer; narrow layouts use
 * DimensionValues.PlaylistItemRow with the captured action callbacks.
 */
package app.playlist;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import composehelpers.GroupHelper;
import kotlinx.coroutines.CoroutineScope;
import display.DisplayModifiers;
import effects.ScopeRemembering;
import functions.Action;
import functions.BoolCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.DefaultDragState;
import app.net.stream.NoOpSpec;
import app.net.stream.SliderRange;
import app.net.stream.ValueUpdater;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.LambdaImpl;
import kotlin.Unit;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import measure.MeasurePolicy;
import media.PlaylistItem;
import node.ComposeFragment;
import app.session.ComposeKey;
import node.ComposeKeyLambda;
import platform.LocalDensityKey;
import app.player.PlayerUiState;
import renderer.RendererStates;
import runtime.ComposeSlotWriter;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Countdown;
import runtime.MutableFloatState;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.ValueHolder;
import theme.AppColors;
import ui.Alignments;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import androidx.compose.ui.unit.Density;
import updater.HashHelper;

import java.util.List;

/**
 * Holds every parameter of the enclosing composable as a final field, set once in the constructor,
 * so that invoke can read them each time the box content is composed.
 */
public final class BoxWithConstraintsContent extends LambdaImpl implements BoolCallback {
    public final boolean $compact;
    public final boolean $isWide;
    public final List $items;
    public final Action $onAction10;
    public final Action $onAction5;
    public final Action $onAction6;
    public final Action $onAction7;
    public final Action $onAction8;
    public final Action $onAction9;
    public final Action $onExtra;
    public final Action $onPrimaryAction;
    public final Action $onQuaternaryAction;
    public final Action $onSecondaryAction;
    public final Action $onTertiaryAction;
    public final boolean $showBadge;
    public final int $startIndex;

    /**
     * The 3 passed to super matches the three arguments invoke receives: the box scope, the
     * composer and the changed bit mask.
     */
    public BoxWithConstraintsContent(boolean $isWide, int $startIndex, List $items, PlayerUiState $state, Function1 $onIndexChange, AppColors $colors, Action $onPrimaryAction, Action $onSecondaryAction, Action $onTertiaryAction, Action $onQuaternaryAction, Function1 $onSelect, Function1 $onLongSelect, Action $onAction5, Action $onAction6, Action $onAction7, Action $onAction8, Action $onAction9, Action $onAction10, boolean $showBadge, Action $onExtra, int $rowSize, boolean $compact) {
        super(3);
        this.$isWide = $isWide;
        this.$startIndex = $startIndex;
        this.$items = $items;
        this.$state = $state;
        this.$onIndexChange = $onIndexChange;
        this.$colors = $colors;
        this.$onPrimaryAction = $onPrimaryAction;
        this.$onSecondaryAction = $onSecondaryAction;
        this.$onTertiaryAction = $onTertiaryAction;
        this.$onQuaternaryAction = $onQuaternaryAction;
        this.$onSelect = $onSelect;
        this.$onLongSelect = $onLongSelect;
        this.$onAction5 = $onAction5;
        this.$onAction6 = $onAction6;
        this.$onAction7 = $onAction7;
        this.$onAction8 = $onAction8;
        this.$onAction9 = $onAction9;
        this.$onAction10 = $onAction10;
        this.$showBadge = $showBadge;
        this.$onExtra = $onExtra;
        this.$rowSize = $rowSize;
        this.$compact = $compact;
    }
    /**
     * These fields sit below the constructor but are still assigned by it, which Java allows for
     * any field position.
     */
    public final PlayerUiState $state;
    public final Function1 $onIndexChange;
    public final AppColors $colors;
    public final Function1 $onSelect;
    public final Function1 $onLongSelect;
    public final int $rowSize;

    // Writes a new value into the drag offset state.
    public static final void setOffset(MutableFloatState animatedOffset, float value) {
        animatedOffset.setFloatValue(value);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit mask from the caller describing which inputs are known to have changed; it only
        // drives the skip test below.
        int $dirty = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Skip when neither the scope nor the parent forced recomposition
        if ((((($dirty & 6) == 0 ? $dirty | (composer.changed(BoxWithConstraints) ? 4 : 2) : $dirty)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(LocalDensityKey.LOCAL_DENSITY);
            float rowGapPx = density.toPx(DimensionValues.PaddingSmall);
            float maxWidthPx = density.toPx(BoxWithConstraints.getMaxWidth());
            boolean isWide = this.$isWide;
            // Wide layouts stretch the width by 1.6, so a 400 px box gives 640 px while a narrow
            // box stays at 400 px. The value reaches both the drag lambda and every row's layer
            // block.
            float scaledWidthPx = maxWidthPx * (isWide ? 1.6F : 1.0F);
            // Takes 18% of the box width but never less than PaddingLarge in pixels. For a 400 px
            // box that is 72 px, unless PaddingLarge converts to more.
            float rollerWidthPx = Math.max(density.toPx(BoxWithConstraints.getMaxWidth()) * 0.18F,
                    density.toPx(DimensionValues.PaddingLarge));
            float verticalPaddingPx = density.toPx(DimensionValues.PaddingNormal);
            // Every remembered slot below follows one pattern: read the slot and create the value
            // only when it holds the EMPTY marker. These groups and slots must be visited in the
            // same order on every pass, or the composer would pair stored values with the wrong
            // reads.
            composer.startReplaceableGroup(-275562546);
            Object offsetValue = composer.rememberedValue();
            RuntimeMarker empty = ComposerCompanion.EMPTY;
            if (offsetValue == empty) {
                // The drag offset starts at 0 and is shared by the effect, the drag lambda, the
                // index callback and every row's layer block.
                offsetValue = ComposeSlotWriter.createFloat(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            MutableFloatState animatedOffset = (MutableFloatState) offsetValue;
            Object indexValue = GroupHelper.nextGroupValue(-275554450, composer, false);
            int startIndex = this.$startIndex;
            if (indexValue == empty) {
                // Seeded from startIndex only when the slot is first filled, so a later startIndex
                // does not replace this holder. The effect lambda below receives both values and
                // is rebuilt when startIndex changes.
                indexValue = ComposeSlotWriter.createCountdown(startIndex);
                composer.updateRememberedValue(indexValue);
            }
            Countdown uncontrolled = (Countdown) indexValue;
            Object draggingValue = GroupHelper.nextGroupValue(-275543604, composer, false);
            RuntimeMarker structuralPolicy = RuntimeMarker.STRUCTURAL_EQUALITY;
            if (draggingValue == empty) {
                // Starts false. Its current value is read below as one of the effect keys and is
                // also handed to the effect and drag lambdas.
                draggingValue = ComposeSlotWriter.createState(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(draggingValue);
            }
            ValueHolder rowAnimator = (ValueHolder) draggingValue;
            composer.end(false);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and remembered together with a canceller. The
            // drag lambda uses it, and the same instance comes back on later passes.
            CoroutineScope coroutineScope = ((ScopeHolder) (scopeValue == empty
                    ? ScopeRemembering.rememberCanceller(ComposeSlotWriter.createCoroutineScope(composer), composer) : scopeValue)).scope;
            composer.startReplaceableGroup(-275540303);
            Object anchorValue = composer.rememberedValue();
            if (anchorValue == empty) {
                // Both anchor states start as null. The drag-start callback and the drag lambda
                // share these same instances.
                anchorValue = ComposeSlotWriter.createState(null, structuralPolicy);
                composer.updateRememberedValue(anchorValue);
            }
            ValueHolder scrubAnchor = (ValueHolder) anchorValue;
            Object dragStartValue = GroupHelper.nextGroupValue(-275536335, composer, false);
            if (dragStartValue == empty) {
                dragStartValue = ComposeSlotWriter.createState(null, structuralPolicy);
                composer.updateRememberedValue(dragStartValue);
            }
            ValueHolder dragStart = (ValueHolder) dragStartValue;
            composer.end(false);
            Integer resolvedStartIndex = startIndex;
            List resolvedItems = this.$items;
            Integer itemCount = resolvedItems.size();
            // Reading the flag here means the effect key set follows its value on each
            // recomposition.
            Boolean isPlaying = (Boolean) rowAnimator.getValue();
            composer.startReplaceableGroup(-275523421);
            // Only a change of startIndex forces a new effect lambda. The other captured objects
            // are remembered states that keep their identity between passes.
            boolean invalid = composer.changed(startIndex);
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == empty) {
                effectValue = new ContentStateLambda(this.$startIndex, rowAnimator, uncontrolled, animatedOffset, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 contentEffect = (Function2) effectValue;
            composer.end(false);
            // The effect receives three keys: the start index, the list size and the flag value. A
            // new pass with different keys hands it a fresh key set along with the lambda.
            ComposeSlotWriter.effect(resolvedStartIndex, itemCount, isPlaying, contentEffect, composer);
            int currentIndex = uncontrolled.getValue();
            int lastIndex = CollectionUtils.lastIndex(resolvedItems);
            // The upper bound is the list's last index, but never below 0. A list of 5 items gives
            // 4, and an empty list gives -1, which is raised to 0. The result serves as the centre
            // index for the rows.
            int safeIndex = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(currentIndex, 0,
                    lastIndex < 0 ? 0 : lastIndex);
            composer.startReplaceableGroup(-275508123);
            Object callbackValue = composer.rememberedValue();
            if (callbackValue == empty) {
                // Created only once, since it captures just the remembered offset state, which
                // never changes identity.
                callbackValue = new ScopedCallback(animatedOffset, 5);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 onIndexChanged = (Function1) callbackValue;
            composer.end(false);
            NoOpSpec orientation = SliderRange.DEFAULT;
            // rememberUpdated keeps this holder pointing at the newest callback. That is why the
            // drag state below can be created only once and still reach the current callback
            // through the holder rather than a stale capture.
            ValueHolder latestOnIndexChanged = ComposeSlotWriter.rememberUpdated(onIndexChanged, composer);
            Object dragStateValue = composer.rememberedValue();
            if (dragStateValue == empty) {
                ValueUpdater valueUpdater = new ValueUpdater(0, latestOnIndexChanged);
                DefaultDragState newDragState = new DefaultDragState(valueUpdater);
                composer.updateRememberedValue(newDragState);
                dragStateValue = newDragState;
            }
            DefaultDragState dragState = (DefaultDragState) dragStateValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The fill modifier is always the base. Wide layouts add DisplayModifiers.wideLayout
            // on top, and narrow ones chain the plain companion, which adds nothing.
            Modifier boxModifier = SizeKt.A3XLSYs.then(isWide
                    ? DisplayModifiers.wideLayout(modifierCompanion) : modifierCompanion);
            composer.startReplaceableGroup(-275494459);
            Object dragStartedValue = composer.rememberedValue();
            if (dragStartedValue == empty) {
                // Created once because it only captures the two remembered anchor states.
                dragStartedValue = new FocusLambda(scrubAnchor, dragStart, null);
                composer.updateRememberedValue(dragStartedValue);
            }
            BoolCallback onDragStarted = (BoolCallback) dragStartedValue;
            composer.end(false);
            composer.startReplaceableGroup(-275474153);
            // The single | is deliberate. Every changed and changedInstance call must run on every
            // pass to record its value, and a short-circuiting || would skip later calls and
            // misalign the stored slots.
            boolean dragInvalid = composer.changed(verticalPaddingPx) | composer.changedInstance(coroutineScope)
                    | composer.changed(rollerWidthPx) | composer.changed(safeIndex)
                    | composer.changedInstance(resolvedItems) | composer.changedInstance(this.$state);
            Function1 onIndexChange = this.$onIndexChange;
            boolean invalid2 = dragInvalid | composer.changed(onIndexChange) | composer.changed(scaledWidthPx);
            Object dragValue = composer.rememberedValue();
            // The drag lambda is rebuilt whenever any of its plain captured inputs changes. These
            // are the padding, scope, roller width, centre index, list, player state, index
            // callback and scaled width. The remembered states it also captures never change
            // identity.
            if (invalid2 || dragValue == empty) {
                dragValue = new BoxContentLambda(verticalPaddingPx, coroutineScope, rollerWidthPx, safeIndex, this.$items,
                        this.$state, this.$onIndexChange, animatedOffset, scrubAnchor, rowAnimator, scaledWidthPx,
                        uncontrolled, dragStart, null);
                composer.updateRememberedValue(dragValue);
            }
            BoolCallback onDrag = (BoolCallback) dragValue;
            composer.end(false);
            // Attaches drag handling with the remembered drag state, the start callback and the
            // drag lambda, layered on top of the box modifier.
            Modifier draggableModifier = boxModifier.then(new DraggableElement(dragState, true, null, false,
                    onDragStarted, onDrag, false));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.BOX_CONTENT, false);
            int compositeKey = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, draggableModifier);
            ComposeKey COMPOSE_NODE_CONSTRUCTOR = ComposeFragment.CONSTRUCTOR;
            // On the first pass a new layout node is inserted; on later passes the existing node
            // is reused. The setters that follow then update its measure policy, locals, composite
            // key and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(COMPOSE_NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeFragment.SET_MEASURE_POLICY, measurePolicy);
            ComposeSlotWriter.set(composer, ComposeFragment.SET_LOCALS, currentCompositionLocalMap);
            ComposeKeyLambda SET_COMPOSITE_KEY = ComposeFragment.SET_COMPOSITE_KEY;
            // The composite key is written only when the node is new or the stored key differs, so
            // unchanged passes avoid the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                HashHelper.setCompositeKey(compositeKey, composer, compositeKey, SET_COMPOSITE_KEY);
            }
            ComposeSlotWriter.set(composer, ComposeFragment.SET_MODIFIER, rowModifier);
            composer.startReplaceableGroup(593772863);
            // Items at offsets 2, 1, 0 and -1 around the current index
            int index = 2;
            // Visits offsets from the highest down, so rows further ahead in the list are emitted
            // before the current one and the one behind it.
            while (-2 < index) {
                composer.startReplaceableGroup(1227089571);
                // With a centre index of 0 this yields list positions 2, 1, 0 and -1. Position -1
                // finds no item and is skipped.
                int itemIndex = safeIndex + index;
                PlaylistItem playlistItem = (PlaylistItem) ListUtils.getOrNull(itemIndex, resolvedItems);
                // When no item exists at this position, the group opened for the iteration is
                // closed at once and nothing is emitted, which keeps the group structure balanced
                // at the list edges.
                if (playlistItem == null) {
                    composer.end(false);
                } else {
                    float indexOffset = index;
                    // A movable group keyed by the list position lets a row keep its composition
                    // state when the centre index shifts, instead of being matched by slot order.
                    composer.startMovableGroup(593784925, itemIndex);
                    boolean wide = this.$isWide;
                    Modifier itemModifier;
                    // Wide and narrow layouts size the row differently before the layer block is
                    // applied.
                    if (wide) {
                        itemModifier = androidx.compose.foundation.layout.A2A3_2.A4HFKgPnk9deO(SizeKt.A2A3(modifierCompanion,
                                0.88F), 1.0F);
                    } else {
                        itemModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(SizeKt.A4HFKgPnk9deO(modifierCompanion,
                                1.0F), DimensionValues.PaddingHorizontal, 0.0F, 2);
                    }
                    composer.startReplaceableGroup(593800486);
                    // The layer block is rebuilt when the offset from centre, the widths, the gap
                    // or the layout mode changes. The remembered drag offset it also captures
                    // never changes identity.
                    boolean layerInvalid = composer.changed(rollerWidthPx) | composer.changed(index)
                            | composer.changed(scaledWidthPx) | composer.changed(indexOffset) | composer.changed(wide)
                            | composer.changed(rowGapPx);
                    Object layerValue = composer.rememberedValue();
                    if (layerInvalid || layerValue == empty) {
                        layerValue = new ItemLambda(rollerWidthPx, index, scaledWidthPx, indexOffset, wide, rowGapPx,
                                animatedOffset);
                        composer.updateRememberedValue(layerValue);
                    }
                    Function1 layerBlock = (Function1) layerValue;
                    composer.end(false);
                    // Wraps the row in a graphics layer driven by the captured sizes, the offset
                    // from centre and the shared drag offset.
                    Modifier rowItemModifier = GraphicsLayerModifierKt.graphicsLayer(itemModifier, layerBlock);
                    MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(Alignments.ITEM_CONTENT, false);
                    int compositeKey2 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = ComposedModifiers.materialize(composer, rowItemModifier);
                    ComposeKey COMPOSE_NODE_CONSTRUCTOR2 = ComposeFragment.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(COMPOSE_NODE_CONSTRUCTOR2);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, ComposeFragment.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeSlotWriter.set(composer, ComposeFragment.SET_LOCALS, currentCompositionLocalMap2);
                    ComposeKeyLambda SET_COMPOSITE_KEY2 = ComposeFragment.SET_COMPOSITE_KEY;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                        HashHelper.setCompositeKey(compositeKey2, composer, compositeKey2, SET_COMPOSITE_KEY2);
                    }
                    ComposeSlotWriter.set(composer, ComposeFragment.SET_MODIFIER, rowModifier2);
                    PlayerUiState playerUiState = this.$state;
                    AppColors colors = this.$colors;
                    Action onPrimaryAction = this.$onPrimaryAction;
                    if (wide) {
                        composer.startReplaceableGroup(-2054325502);
                        // Only the current row (offset 0) receives the playback position; every
                        // other row gets 0.
                        long position = index == 0 ? playerUiState.positionMs : 0L;
                        boolean isDark = colors.isDark;
                        RendererState rendererState = RendererStates.rememberState(6, composer, false);
                        boolean playing = playerUiState.playing;
                        // The row counts as current only at offset 0, which corresponds to list
                        // position safeIndex.
                        boolean isCurrent = index == 0;
                        EmptyList noItems = EmptyList.INSTANCE;
                        composer.startReplaceableGroup(626486492);
                        // The click action is rebuilt when the offset, the primary action, the
                        // index callback or the list position changes.
                        boolean clickInvalid = composer.changed(index) | composer.changed(onPrimaryAction)
                                | composer.changed(onIndexChange) | composer.changed(itemIndex);
                        Object clickValue = composer.rememberedValue();
                        if (clickInvalid || clickValue == empty) {
                            clickValue = new ItemActionLambda(index, onPrimaryAction, onIndexChange, itemIndex);
                            composer.updateRememberedValue(clickValue);
                        }
                        Action onClick = (Action) clickValue;
                        composer.end(false);
                        FillElement element = SizeKt.A3XLSYs;
                        // The wide renderer gets an empty list and the fill modifier along with
                        // the row's source, position, theme flag and remembered renderer state.
                        ItemRenderer.render(playlistItem.source, position, isDark, 0.0F, rendererState, playing, isCurrent,
                                noItems, onClick, element, composer, 817925120);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-2053548022);
                        boolean isCurrent = index == 0;
                        composer.startReplaceableGroup(626503450);
                        // In narrow mode the click action depends only on the index callback and
                        // the list position, so only those two keys trigger a rebuild.
                        boolean selectInvalid = composer.changed(onIndexChange) | composer.changed(itemIndex);
                        Object selectValue = composer.rememberedValue();
                        if (selectInvalid || selectValue == empty) {
                            selectValue = new IndexedSelectionAction(itemIndex, 3, onIndexChange);
                            composer.updateRememberedValue(selectValue);
                        }
                        Action onClick = (Action) selectValue;
                        composer.end(false);
                        // The index-selecting click fills the first action slot, while
                        // onPrimaryAction is passed further along among the other captured
                        // actions.
                        DimensionValues.PlaylistItemRow(playlistItem, isCurrent, playerUiState, colors, onClick,
                                this.$onSecondaryAction, this.$onTertiaryAction, this.$onQuaternaryAction, this.$onSelect,
                                this.$onLongSelect, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8,
                                onPrimaryAction, this.$onAction9, this.$onAction10, this.$showBadge, this.$onExtra,
                                this.$rowSize, this.$compact, null, false, composer, 520, 0, 384, 2097152);
                        composer.end(false);
                    }
                    // Closes the row's node and the groups opened for this iteration, balancing
                    // the start calls made above.
                    GroupHelper.endNodeAndGroups(composer, true, false, false);
                }
                // Decrementing ends the loop after offset -1, because the condition fails once the
                // offset reaches -2.
                index--;
            }
            // First closes the group that wraps all rows, then ends the outer box node opened
            // before the loop.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
