/*
 * Builds and draws a grid of song tiles inside a box whose constraints give the viewport size.
 * invoke first packs the items into PositionedItem tiles grouped in 2x2 slot blocks, using the
 * selection, stored play counts and a seed hashed from the item ids, and transposes them when
 * reversed is set. It remembers that packing until its inputs change. A TileInfo map held in state
 * and many remembered AnimatableFloat values are shared by several effects (IndexBuilder,
 * ItemFlyInEffect, PanBoundsEffect, CellScaleEffect, NearestLabelSearch, TileRenderer), and a
 * derived NodeHitFinder state turns them into the Placement list that is drawn. The method then
 * emits an outer box with drag handling, an inner box with a CanvasTransform holding one TileCard
 * per placement, and a count label at the top.
 */
package app.playlist;

import app.compose.internal.AnimatedView;
import app.compose.internal.Dimens;
import app.compose.internal.HashCombiner;
import app.collections.CollectionSizes;
import app.collections.EmptyItems;
import app.compose.ComposeRuntime;
import app.density.AnimationDuration;
import app.gesture.DragModifiers;
import app.helpers.HashHelper;
import app.interaction.InteractionState;
import app.layout.ConstraintsScope;
import app.ui.layout.ContentAlignment;
import app.measure.LayoutMeasurePolicy;
import app.music.Song2;
import app.music.SongStore;
import app.node.ComposeApplier;
import app.session.ComposeKeys;
import app.platform.ProviderKeys;
import app.runtime.AnimatableFloat;
import app.runtime.ComposeSlotWriter;
import app.runtime.CompositionLocalScope;
import app.runtime.EmptyMarkerFactory;
import app.runtime.MutableValue;
import app.runtime.ObservableValue;
import app.runtime.ScopeHolder;
import app.runtime.SlotComposer;
import app.runtime.StatePolicy;
import app.net.stream.ValueUpdater;
import app.text.ComposeTextField;
import app.text.font.FontLoadLambda;
import app.theme.AppColors;
import app.ui.AlignmentSpec;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.Modifiers;
import app.ui.UiModifier;
import app.unit.DensityScope;
import app.unit.Units;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body with three arguments: the constraints scope, the composer and an int of changed flags. All
 * lasting state lives in the composer's slots, so the fields only hold the caller's inputs for one
 * instance.
 */
public final class BoxLayoutContent extends Lambda implements Function3 {

    /**
     * Item ids feed the seed hash in list order, and each PositionedItem.index is used to look up
     * the Song2 drawn for that tile.
     */
    public final List<Song2> items;
    /**
     * Only emptiness is tested here, choosing the 2.0 or 0 weight, and the set itself is also
     * handed to ItemScores.
     */
    public final Set selected;
    /**
     * When true, every packed tile has its row and column swapped, and its spans and the two cell
     * counts swap too. A change also resets the remembered flag read into retryState and is a key
     * of the fly-in effect.
     */
    public final boolean reversed;
    /**
     * The packing never reads this value. It goes to IndexBuilder, ItemFlyInEffect and
     * NearestLabelSearch and is one of the inputs that rebuild or key them.
     */
    public final int columns;
    /**
     * These five callbacks are wrapped with rememberUpdatedState below. Handlers remembered once
     * can then still reach the callbacks passed on later compositions.
     */
    public final Function1 startProvider;
    public final Function0 middleProvider;
    public final Function0 endProvider;
    public final Function0 stateProvider;
    public final Function1 endLabel;
    /**
     * Passed to every TileCard, and its subText colour tints the count label.
     */
    public final AppColors colors;
    /**
     * Handed to each TileCard unchanged. This file does not read it.
     */
    public final boolean enabled;

    public BoxLayoutContent(List<Song2> list, Set set, boolean z, int i,
                     Function1 function1,
                     Function0 action, Function0 action2, Function0 action3,
                     Function1 function12, AppColors appColors, boolean z2) {
        // Arity 3 matches the three arguments invoke unpacks.
        super(3);
        this.items = list;
        this.selected = set;
        this.reversed = z;
        this.columns = i;
        this.startProvider = function1;
        this.middleProvider = action;
        this.endProvider = action2;
        this.stateProvider = action3;
        this.endLabel = function12;
        this.colors = appColors;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope boxScope = (ConstraintsScope) obj;
        SlotComposer composer = (SlotComposer) obj2;
        // Bitmask of what the caller already knows has changed; only the scope bits are examined
        // here.
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // If the caller left both scope bits clear, the composer is asked instead: 4 marks the
        // scope changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(boxScope) ? 4 : 2;
        }
        // The whole body is skipped only when the flags masked by 19 equal 18, meaning the scope
        // bit reads unchanged, and the composer also permits skipping.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The density from the composition local converts the tile size, the 5-unit gap and the
        // label values into pixels.
        DensityScope density = (DensityScope) composer.consume(ProviderKeys.localDensity);
        composer.startReplaceableGroup(-56088016);
        Object slot = composer.nextSlot();
        // The tile-size animatable is created only on the first composition, so a later density
        // change does not reset its value.
        if (slot == EmptyMarkerFactory.INSTANCE) {
            slot = ComposeSlotWriter.createFloat(density.toPx(TilePacker.tileSize));
            composer.updateValue(slot);
        }
        AnimatableFloat animatableFloat = (AnimatableFloat) slot;
        composer.endGroup(false);
        // f is the gap between cells in pixels, and cellSize is the pitch from one cell to the
        // next. If the tile converts to 100 px and the gap to 5 px, each cell steps 105 px.
        float f = density.toPx(5);
        float cellSize = animatableFloat.getValue() + f;

        // Width and height come from the incoming constraints once per composition. They later key
        // the hit finder and the canvas transform.
        long constraintValue = boxScope.constraints;
        float width = Units.widthOf(constraintValue);
        float height = Units.heightOf(constraintValue);
        composer.startReplaceableGroup(-56061294);
        // The packing below is redone only when items, selected or reversed change. Play counts
        // read from SongStore are not a key, so new counts show up only after one of these inputs
        // changes.
        boolean itemsChanged = composer.changed(this.items) | composer.changed(this.selected);
        boolean invalidate = itemsChanged | composer.changed(this.reversed);
        Object slot2 = composer.nextSlot();
        if (invalidate || slot2 == EmptyMarkerFactory.INSTANCE) {
            int size = this.items.size();
            double d = size;
            // ceil(sqrt(size)) is passed to the helper with 8 and 16, and only half of the result
            // becomes the starting column count.
            int coerceIn = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(
                    (int) Math.ceil(Math.sqrt(d)), 8, 16);
            // This is a polynomial hash of the ids in list order, started from a fixed constant,
            // so the same ids in the same order give the same seed. With ids 1 then 2 it is
            // (C*31+1)*31+2, and long overflow simply wraps.
            long h = 1125899906842597L;
            for (Song2 song : this.items) {
                h = h * 31 + song.id;
            }
            Map playCounts = SongStore.getPlayCounts();
            Set set = this.selected;
            // ItemScores receives this weight: 2.0 when anything is selected, 0 otherwise.
            float f2 = !set.isEmpty() ? 2.0f : 0.0f;
            Iterator<Song2> songIterator = this.items.iterator();
            Float maxLog;
            // maxLog is the largest ln(count+1) over the items, with a missing count read as 0.
            // Counts of none and 9 give ln 1 = 0 and ln 10 ≈ 2.303, so the result is 2.303. An
            // empty list gives null, which becomes 0 below.
            if (!songIterator.hasNext()) {
                maxLog = null;
            } else {
                Integer count = (Integer) playCounts.get(songIterator.next().id);
                float logValue = (float) Math.log((count != null ? count.intValue() : 0) + 1);
                while (songIterator.hasNext()) {
                    Integer nextCount = (Integer) playCounts.get(songIterator.next().id);
                    logValue = Math.max(logValue, (float) Math.log((nextCount != null ? nextCount.intValue() : 0) + 1));
                }
                maxLog = logValue;
            }
            float maxLogValue = maxLog != null ? maxLog.floatValue() : 0.0f;
            // Scores are read later through scoreAt(placed), where placed is the index of the
            // first item in the slot being sized.
            ItemScores itemScores = new ItemScores(this.items, set, playCounts, f2, maxLogValue);
            Integer zero = 0;
            Triple minOf;
            // With no items there are no tiles and both cell counts are 0. Downstream this makes
            // both grid extents 0 and leaves the bucket array with a single entry.
            if (size <= 0) {
                minOf = new Triple(EmptyItems.INSTANCE, zero, zero);
            } else {
                // Slot columns are at least 2 and at most ceil(sqrt(size)), which is itself raised
                // to 2, except that a single item gets one column. With 3 items, ceil(sqrt(3)) = 2,
                // so gridColumns is 2.
                int gridColumns = coerceIn / 2;
                if (gridColumns < 2) {
                    gridColumns = 2;
                }
                // maxColumns is ceil(sqrt(size)) raised to 2 and acts as the upper cap on the
                // column count.
                int maxColumns = (int) Math.ceil(Math.sqrt(d));
                if (maxColumns < 2) {
                    maxColumns = 2;
                }
                if (gridColumns > maxColumns) {
                    gridColumns = maxColumns;
                }
                // Because size is at least 1 in this branch, gridColumns ends at 1 or more, so the
                // divisions below never divide by zero.
                if (gridColumns > size) {
                    gridColumns = size;
                }
                double columnsValue = gridColumns;
                // A slot holds at most 4 items, so ceil(size / (4*cols)) rows are the least that
                // fit every item. A slot takes at least one item, so floor(size/cols) rows is the
                // most before slots would be left empty. The target aims at about two items per
                // slot. With 10 items and 3 columns: minRows = ceil(10/12) = 1, maxRows = 3,
                // targetRows = round(10/6) = 2.
                int minRowsRaw = (int) Math.ceil(d / (4.0 * columnsValue));
                int minRows = minRowsRaw < 1 ? 1 : minRowsRaw;
                int maxRowsRaw = size / gridColumns;
                int maxRows = maxRowsRaw < 1 ? 1 : maxRowsRaw;
                // The target row count, raised to 1, is passed to the helper together with minRows
                // and maxRows to give gridRows.
                int targetRows = AnimationDuration.roundToInt(d / (columnsValue * 2.0));
                int gridRows = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(
                        targetRows < 1 ? 1 : targetRows, minRows, maxRows);
                // Each slot is a 2x2 block of cells, so the finished grid is 2*gridColumns cells
                // by 2*gridRows cells.
                int slotCount = gridColumns * gridRows;
                // Every nextRandom call below gets this one ref, seeded with h. Sizing and layout
                // therefore draw from one shared stream, and the order of the calls matters.
                Ref.LongRef random = new Ref.LongRef();
                random.element = h;

                // Decide how many items (1, 2 or 4) each 2x2 slot holds
                int[] slotSizes = new int[slotCount];
                int remaining = size;
                int placed = 0;
                // Slots are sized in order, from first to last. Each choice depends on how many
                // items are still unplaced and how many slots follow.
                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                    int slotsLeft = slotCount - slotIndex - 1;
                    int maxRest = slotsLeft * 4;
                    ArrayList candidates = new ArrayList<>(3);
                    int[] options = {1, 2, 4};
                    for (int k = 0; k < 3; k++) {
                        int option = options[k];
                        int rest = remaining - option;
                        // An option is kept only if the items left afterwards can still give each
                        // later slot between 1 and 4 items. With 10 items over 4 slots, the first
                        // slot has slotsLeft 3 and maxRest 12; taking 1, 2 or 4 leaves 9, 8 or 6,
                        // all within 3..12, so all three stay. On the last slot both bounds are 0,
                        // so only an option equal to the remaining count passes.
                        if (slotsLeft <= rest && rest <= maxRest) {
                            candidates.add(Integer.valueOf(option));
                        }
                    }
                    int chosen;
                    // When no option fits, the helper gets the remaining count with bounds 1 and 4
                    // on the last slot. Otherwise its bounds are slotsLeft and maxRest, and
                    // maxRest is first raised to slotsLeft so the lower bound never exceeds the
                    // upper.
                    if (candidates.isEmpty()) {
                        if (slotsLeft == 0) {
                            chosen = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(remaining, 1, 4);
                        } else {
                            if (maxRest < slotsLeft) {
                                maxRest = slotsLeft;
                            }
                            chosen = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(
                                    remaining, slotsLeft, maxRest);
                        }
                    } else if (candidates.size() > 1) {
                        // The item score is passed to the helper with 0 and 1, then halved and
                        // shifted by 0.25, so a result in 0..1 gives a chance of 0.25..0.75. A
                        // score of 1 gives 0.75. The largest option is the default. If a draw
                        // taken mod 1000 and scaled to thousandths is not below chance, a second
                        // draw picks any candidate by index, which may be the largest again.
                        float chance = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(
                                ((Number) itemScores.scoreAt(placed)).floatValue(), 0.0F, 1.0F) * 0.5F + 0.25F;
                        Iterator candidateIterator = candidates.iterator();
                        // This check cannot fire here, because this branch needs at least two
                        // candidates.
                        if (!candidateIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Comparable largest = (Comparable) candidateIterator.next();
                        while (candidateIterator.hasNext()) {
                            Comparable candidate = (Comparable) candidateIterator.next();
                            if (largest.compareTo(candidate) < 0) {
                                largest = candidate;
                            }
                        }
                        chosen = ((Number) largest).intValue();
                        if (!(TilePacker.nextRandom(random) % 1000 / 1000.0F < chance)) {
                            Object picked = candidates.get(TilePacker.nextRandom(random) % candidates.size());
                            Intrinsics.checkNotNullExpressionValue(picked, "get(...)");
                            chosen = ((Number) picked).intValue();
                        }
                    } else {
                        // A single candidate is taken without any draw, so it consumes nothing
                        // from the random stream.
                        Object picked = candidates.get(0);
                        Intrinsics.checkNotNullExpressionValue(picked, "get(...)");
                        chosen = ((Number) picked).intValue();
                    }
                    // placed moves to the first item of the next slot for scoreAt, and remaining
                    // drives the next option check.
                    slotSizes[slotIndex] = chosen;
                    placed += chosen;
                    remaining -= chosen;
                }

                // Lay the items of each slot out inside its 2x2 cell block
                ArrayList positioned = new ArrayList<>(size);
                int itemIndex = 0;
                // Slots are placed row-major, each on a 2x2 block. With 3 columns, slot 5 has
                // slotRow 1, cellX 4 and cellY 2.
                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                    int slotRow = slotIndex / gridColumns;
                    int cellX = slotIndex % gridColumns * 2;
                    int cellY = slotRow * 2;
                    int count = slotSizes[slotIndex];
                    // Judging by the copy made when transposing, the constructor order is index,
                    // row, column, rowSpan, columnSpan, so row receives cellX here. A count of 1
                    // makes one tile spanning the whole block. A count of 2 makes two bars. Any
                    // other count makes four 1x1 tiles, and itemIndex advances by 4.
                    if (count != 1) {
                        if (count != 2) {
                            positioned.add(new PositionedItem(itemIndex, cellX, cellY, 1, 1));
                            positioned.add(new PositionedItem(itemIndex + 1, cellX + 1, cellY, 1, 1));
                            positioned.add(new PositionedItem(itemIndex + 2, cellX, cellY + 1, 1, 1));
                            positioned.add(new PositionedItem(itemIndex + 3, cellX + 1, cellY + 1, 1, 1));
                            itemIndex += 4;
                        } else {
                            // The low bit of one draw decides the layout for two items. When it is
                            // 0, the two tiles span 2 along row and 1 along column, one above the
                            // other. When it is 1, they span 1 and 2 and sit side by side.
                            if ((TilePacker.nextRandom(random) & 1) == 0) {
                                positioned.add(new PositionedItem(itemIndex, cellX, cellY, 2, 1));
                                positioned.add(new PositionedItem(itemIndex + 1, cellX, cellY + 1, 2, 1));
                            } else {
                                positioned.add(new PositionedItem(itemIndex, cellX, cellY, 1, 2));
                                positioned.add(new PositionedItem(itemIndex + 1, cellX + 1, cellY, 1, 2));
                            }
                            itemIndex += 2;
                        }
                    } else {
                        positioned.add(new PositionedItem(itemIndex, cellX, cellY, 2, 2));
                        itemIndex++;
                    }
                }
                // The triple carries the tiles and the two cell counts, gridRows*2 then
                // gridColumns*2.
                Integer rowCells = gridRows * 2;
                Integer columnCells = gridColumns * 2;
                minOf = new Triple(positioned, rowCells, columnCells);
            }
            List grid = (List) minOf.getFirst();
            int rowCount = ((Number) minOf.getSecond()).intValue();
            int colCount = ((Number) minOf.getThird()).intValue();
            // Without reversal, the packing is stored exactly as built.
            if (!this.reversed) {
                slot2 = new Triple(grid, Integer.valueOf(rowCount), Integer.valueOf(colCount));
            } else {
                // Transpose the grid
                ArrayList transposed = new ArrayList<>(CollectionSizes.sizeOf(grid));
                // Each copy swaps row with column and rowSpan with columnSpan, and the two counts
                // swap as well. A tile at row 2, column 0 spanning 2x1 becomes row 0, column 2
                // spanning 1x2.
                for (PositionedItem item : (Iterable<PositionedItem>) grid) {
                    transposed.add(new PositionedItem(item.index, item.column, item.row, item.columnSpan, item.rowSpan));
                }
                slot2 = new Triple(transposed, Integer.valueOf(colCount), Integer.valueOf(rowCount));
            }
            // The stored triple is reused on later compositions until items, selected or reversed
            // change.
            composer.updateValue(slot2);
        }
        Triple triple = (Triple) slot2;
        composer.endGroup(false);

        // row holds the triple's second count and col its third.
        List<PositionedItem> list = (List) triple.getFirst();
        int row = ((Number) triple.getSecond()).intValue();
        int col = ((Number) triple.getThird()).intValue();
        // rowHeight and colWidth are the pixel extents of one whole grid along the two drawing
        // axes. With 8 cells at a 105 px pitch, an extent is 840. colWidth is 0 when row is not
        // positive. col is also 0 in that case, since the empty branch sets both counts to 0.
        float rowHeight = col * cellSize;
        float colWidth;
        if (row > 0) {
            colWidth = row * cellSize;
        } else {
            colWidth = 0.0f;
        }

        composer.startReplaceableGroup(-56002504);
        Object slot3 = composer.nextSlot();
        // This state starts as null and is shared with IndexBuilder and SelectionToggleAction. Its
        // current value is also the last entry in the key array given with IndexBuilder.
        StatePolicy policy = StatePolicy.STRUCTURAL;
        if (slot3 == EmptyMarkerFactory.INSTANCE) {
            slot3 = ComposeSlotWriter.mutableStateOf(null, policy);
            composer.updateValue(slot3);
        }
        final MutableValue mutableState = (MutableValue) slot3;
        composer.endGroup(false);

        composer.startReplaceableGroup(-55989619);
        boolean listChanged = composer.changed(list);
        Object slot4 = composer.nextSlot();
        // The map holds one TileInfo per tile, with its home row, column and spans and enabled set
        // to false. It is replaced whenever list changes, which drops anything stored in the old
        // map. A capacity of twice the size keeps a default-load HashMap from resizing while it is
        // filled.
        if (listChanged || slot4 == EmptyMarkerFactory.INSTANCE) {
            HashMap map = new HashMap<>(list.size() * 2);
            for (PositionedItem positionedItem : list) {
                map.put(
                        positionedItem,
                        new TileInfo(
                                positionedItem,
                                positionedItem.row,
                                positionedItem.column,
                                positionedItem.rowSpan,
                                positionedItem.columnSpan,
                                false
                        ));
            }
            slot4 = ComposeSlotWriter.mutableStateOf(map, policy);
            composer.updateValue(slot4);
        }
        final MutableValue mutableState2 = (MutableValue) slot4;
        composer.endGroup(false);

        // Keys handed to launchedEffectWith together with IndexBuilder: the tiles, both counts,
        // columns and the current value of the null-initialised state.
        Object[] objArr = new Object[5];
        objArr[0] = list;
        objArr[1] = col;
        objArr[2] = row;
        objArr[3] = this.columns;
        objArr[4] = mutableState.getValue();
        composer.startReplaceableGroup(-55978783);
        // A new IndexBuilder is built only when the list instance, either count, columns or the
        // map's state holder changes.
        boolean indexChanged = composer.changedInstance(list)
                | composer.changed(col) | composer.changed(row) | composer.changed(this.columns)
                | composer.changed(mutableState2);
        Object slot5 = composer.nextSlot();
        if (indexChanged || slot5 == EmptyMarkerFactory.INSTANCE) {
            slot5 = new IndexBuilder(list, col, row, this.columns, mutableState, mutableState2, null);
            composer.updateValue(slot5);
        }
        Function2 effect = (Function2) slot5;
        composer.endGroup(false);
        ComposeSlotWriter.launchedEffectWith(objArr, effect, composer);

        // These animatables are created once and never rebuilt: 2, 3, 5 and 6 start at 0 and 4
        // starts at 1. ItemFlyInEffect, CanvasTransform and BatchLoader2 all receive 2 through 6,
        // CellScaleEffect receives 4 through 6, and PanBoundsEffect receives 2 and 3.
        composer.startReplaceableGroup(-55968375);
        Object slot6 = composer.nextSlot();
        if (slot6 == EmptyMarkerFactory.INSTANCE) {
            slot6 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot6);
        }
        AnimatableFloat animatableFloat2 = (AnimatableFloat) slot6;
        // The following slots are read with remember under their own keys while this group is
        // still open.
        Object slot7 = ComposeRuntime.remember(-55965687, composer, false);
        if (slot7 == EmptyMarkerFactory.INSTANCE) {
            slot7 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot7);
        }
        AnimatableFloat animatableFloat3 = (AnimatableFloat) slot7;
        Object slot8 = ComposeRuntime.remember(-55957335, composer, false);
        if (slot8 == EmptyMarkerFactory.INSTANCE) {
            slot8 = ComposeSlotWriter.createFloat(1.0f);
            composer.updateValue(slot8);
        }
        AnimatableFloat animatableFloat4 = (AnimatableFloat) slot8;
        Object slot9 = ComposeRuntime.remember(-55954583, composer, false);
        if (slot9 == EmptyMarkerFactory.INSTANCE) {
            slot9 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot9);
        }
        AnimatableFloat animatableFloat5 = (AnimatableFloat) slot9;
        Object slot10 = ComposeRuntime.remember(-55951831, composer, false);
        if (slot10 == EmptyMarkerFactory.INSTANCE) {
            slot10 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot10);
        }
        AnimatableFloat animatableFloat6 = (AnimatableFloat) slot10;
        composer.endGroup(false);

        // The ref is new on every composition and starts from the remembered flag. That flag is
        // stored as false when first made and reset to false whenever reversed changes.
        // ItemFlyInEffect holds the ref.
        Ref.BooleanRef retryState = new Ref.BooleanRef();
        composer.startReplaceableGroup(-55944534);
        boolean invalidate2 = composer.changed(this.reversed);
        Object slot11 = composer.nextSlot();
        if (invalidate2 || slot11 == EmptyMarkerFactory.INSTANCE) {
            slot11 = Boolean.FALSE;
            composer.updateValue(slot11);
        }
        boolean flyInDone = (Boolean) slot11;
        composer.endGroup(false);
        retryState.element = flyInDone;

        // The fly-in effect is keyed on items and reversed. It gets the tiles, the viewport size,
        // the cell pitch and both grid extents.
        ComposeSlotWriter.launchedEffectWith(
                this.items,
                Boolean.valueOf(this.reversed),
                new ItemFlyInEffect(
                        retryState, list,
                        animatableFloat4, animatableFloat5,
                        width, animatableFloat6,
                        height, cellSize,
                        rowHeight,
                        animatableFloat2, colWidth,
                        animatableFloat3,
                        this.columns, null
                ),
                composer);

        // Animatables 7 and 8 start at 0. PanBoundsEffect and NodeHitFinder share them.
        composer.startReplaceableGroup(-55904624);
        Object slot12 = composer.nextSlot();
        if (slot12 == EmptyMarkerFactory.INSTANCE) {
            slot12 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot12);
        }
        AnimatableFloat animatableFloat7 = (AnimatableFloat) slot12;
        Object slot13 = ComposeRuntime.remember(-55902864, composer, false);
        if (slot13 == EmptyMarkerFactory.INSTANCE) {
            slot13 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot13);
        }
        AnimatableFloat animatableFloat8 = (AnimatableFloat) slot13;
        composer.endGroup(false);
        // f10 is the pixel size of one 2x2 slot block, 210 px for a 105 px pitch. PanBoundsEffect
        // is rebuilt when it changes and handed to updateEffect with it as the key.
        float f10 = cellSize * 2.0f;
        Float doubleCellKey = f10;
        composer.startReplaceableGroup(-55898818);
        boolean hasChanged = composer.changed(f10);
        Object slot14 = composer.nextSlot();
        if (hasChanged || slot14 == EmptyMarkerFactory.INSTANCE) {
            PanBoundsEffect panBoundsEffect = new PanBoundsEffect(animatableFloat2, f10, animatableFloat3,
                    animatableFloat7, animatableFloat8, null);
            composer.updateValue(panBoundsEffect);
            slot14 = panBoundsEffect;
        }
        Function2 panEffect = (Function2) slot14;
        composer.endGroup(false);
        ComposeSlotWriter.updateEffect(composer, panEffect, doubleCellKey);

        // Buckets are rebuilt when the map instance or the list changes. There are max(row, 1) of
        // them, each sized for col*2 entries.
        HashMap map3 = (HashMap) mutableState2.getValue();
        composer.startReplaceableGroup(-55874752);
        boolean listChanged2 = composer.changed(list);
        boolean invalidate3 = composer.changed(map3) | listChanged2;
        Object slot15 = composer.nextSlot();
        if (invalidate3 || slot15 == EmptyMarkerFactory.INSTANCE) {
            int coerceAtLeast;
            if (row < 1) {
                coerceAtLeast = 1;
            } else {
                coerceAtLeast = row;
            }
            ArrayList[] arrayOfMutableLists = new ArrayList[coerceAtLeast];
            for (int i13 = 0; i13 < coerceAtLeast; i13++) {
                arrayOfMutableLists[i13] = new ArrayList<>(col * 2);
            }
            ArrayList mutableList = new ArrayList<>(64);

            // Tiles that moved away from their home cell are kept apart from the per-column buckets
            for (PositionedItem positionedItem3 : list) {
                TileInfo tileInfo = (TileInfo) ((HashMap) mutableState2.getValue()).get(positionedItem3);
                if (tileInfo != null) {
                    if (tileInfo.rowIndex != positionedItem3.row || tileInfo.columnIndex != positionedItem3.column) {
                        mutableList.add(positionedItem3);
                        continue;
                    }
                }
                // The bucket index is column passed to the helper with 0 and row-1. Column stays
                // below row in both orientations, so each bucket collects the tiles of one cell
                // line. A tile missing from the map counts as at home.
                arrayOfMutableLists[com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(
                        positionedItem3.column, 0, row - 1)].add(positionedItem3);
            }
            Pair entryBinder = new Pair(arrayOfMutableLists, mutableList);
            composer.updateValue(entryBinder);
            slot15 = entryBinder;
        }
        Pair entryBinder2 = (Pair) slot15;
        composer.endGroup(false);
        ArrayList[] arrayOfMutableLists3 = (ArrayList[]) entryBinder2.getFirst();
        ArrayList fixedItems = (ArrayList) entryBinder2.getSecond();
        composer.startReplaceableGroup(-55851120);
        Object slot16 = composer.nextSlot();
        if (slot16 == EmptyMarkerFactory.INSTANCE) {
            slot16 = ComposeSlotWriter.createFloat(1.0f);
            composer.updateValue(slot16);
        }
        // Animatable 9 starts at 1, and 10 and 11 start at 0. They are created once and shared by
        // CellScaleEffect and NodeHitFinder.
        AnimatableFloat animatableFloat9 = (AnimatableFloat) slot16;
        Object slot17 = ComposeRuntime.remember(-55849296, composer, false);
        if (slot17 == EmptyMarkerFactory.INSTANCE) {
            slot17 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot17);
        }
        AnimatableFloat animatableFloat10 = (AnimatableFloat) slot17;
        Object slot18 = ComposeRuntime.remember(-55847472, composer, false);
        if (slot18 == EmptyMarkerFactory.INSTANCE) {
            slot18 = ComposeSlotWriter.createFloat(0.0f);
            composer.updateValue(slot18);
        }
        AnimatableFloat animatableFloat11 = (AnimatableFloat) slot18;
        composer.endGroup(false);
        Float cellKey = cellSize;
        composer.startReplaceableGroup(-55844799);
        boolean hasChanged2 = composer.changed(cellSize);
        Object slot19 = composer.nextSlot();
        // CellScaleEffect is rebuilt when the pitch changes and keyed by it.
        if (hasChanged2 || slot19 == EmptyMarkerFactory.INSTANCE) {
            slot19 = new CellScaleEffect(
                    animatableFloat4,
                    animatableFloat5, animatableFloat6,
                    animatableFloat9, animatableFloat10,
                    cellSize, animatableFloat11,
                    null);
            composer.updateValue(slot19);
        }
        Function2 scaleEffect = (Function2) slot19;
        composer.endGroup(false);
        ComposeSlotWriter.updateEffect(composer, scaleEffect, cellKey);

        HashMap map4 = (HashMap) mutableState2.getValue();
        composer.startReplaceableGroup(-55817266);
        boolean listChanged3 = composer.changed(list);
        // The derived NodeHitFinder is rebuilt when the map, the list, the grid extents or the
        // viewport size change. It reads the buckets, the moved tiles, the gap and the map state.
        // Its value is a list of Placement, and only the placements it yields are drawn.
        boolean invalidate4 = composer.changed(map4) | listChanged3
                | composer.changed(rowHeight)
                | composer.changed(colWidth)
                | composer.changed(width) | composer.changed(height);
        Object slot20 = composer.nextSlot();
        if (invalidate4 || slot20 == EmptyMarkerFactory.INSTANCE) {
            slot20 = ComposeSlotWriter.derivedState(new NodeHitFinder(
                    animatableFloat7,
                    animatableFloat8, animatableFloat9,
                    animatableFloat10, animatableFloat11,
                    width, height, list,
                    rowHeight, colWidth, cellSize,
                    row, arrayOfMutableLists3,
                    fixedItems, f, mutableState2
            ));
            composer.updateValue(slot20);
        }
        ObservableValue observableValue = (ObservableValue) slot20;
        composer.endGroup(false);

        composer.startReplaceableGroup(-55635224);
        boolean invalidate5 = composer.changedInstance(list)
                | composer.changed(this.columns) | composer.changed(col)
                | composer.changed(row) | composer.changedInstance(this.items);
        Object slot21 = composer.nextSlot();
        if (invalidate5 || slot21 == EmptyMarkerFactory.INSTANCE) {
            // A new NearestLabelSearch is made when the list, columns, either count or the items
            // instance changes.
            slot21 = new NearestLabelSearch(list, col, row, this.items, this.columns, null);
            composer.updateValue(slot21);
        }
        Function2 labelEffect = (Function2) slot21;
        composer.endGroup(false);
        // The effect object is passed as its own key, so every new instance counts as a new key.
        ComposeSlotWriter.updateEffect(composer, labelEffect, labelEffect);
        // The scope is taken from the slot, or created through createScope on the first
        // composition, and then handed to BatchLoader2.
        Object obj6 = composer.nextSlot();
        CoroutineScope coroutineScope = ((ScopeHolder) (obj6 == EmptyMarkerFactory.INSTANCE
                ? HashCombiner.resolve(ComposeSlotWriter.createScope(composer), composer) : obj6)).scope;
        // Each holder returns the newest callback, so the handlers remembered once below still
        // call what the latest caller passed.
        MutableValue mutableState6 = ComposeSlotWriter.rememberUpdatedState(this.startProvider, composer);
        MutableValue mutableState7 = ComposeSlotWriter.rememberUpdatedState(this.middleProvider, composer);
        MutableValue mutableState8 = ComposeSlotWriter.rememberUpdatedState(this.endProvider, composer);
        MutableValue mutableState9 = ComposeSlotWriter.rememberUpdatedState(this.stateProvider, composer);
        MutableValue mutableState10 = ComposeSlotWriter.rememberUpdatedState(this.endLabel, composer);
        composer.startReplaceableGroup(-55574449);
        // The handlers are built once and never rebuilt. They receive the state holders rather
        // than the callbacks, which keeps them current.
        Object slot22 = composer.nextSlot();
        if (slot22 == EmptyMarkerFactory.INSTANCE) {
            slot22 = new ToggleActionHandler(1, mutableState7);
            composer.updateValue(slot22);
        }
        Function0 action4 = (Function0) slot22;
        Object slot23 = ComposeRuntime.remember(-55572500, composer, false);
        if (slot23 == EmptyMarkerFactory.INSTANCE) {
            slot23 = new ToggleActionHandler(0, mutableState8);
            composer.updateValue(slot23);
        }
        Function0 action5 = (Function0) slot23;
        Object slot24 = ComposeRuntime.remember(-55570644, composer, false);
        if (slot24 == EmptyMarkerFactory.INSTANCE) {
            slot24 = new StateUpdateTask(29, mutableState9);
            composer.updateValue(slot24);
        }
        Function0 action6 = (Function0) slot24;
        Object slot25 = ComposeRuntime.remember(-55568775, composer, false);
        if (slot25 == EmptyMarkerFactory.INSTANCE) {
            slot25 = new ValueUpdater(28, mutableState10);
            composer.updateValue(slot25);
        }
        Function1 function1 = (Function1) slot25;
        Object slot26 = ComposeRuntime.remember(-55562425, composer, false);
        if (slot26 == EmptyMarkerFactory.INSTANCE) {
            // The AnimatedView is created once from 1.0 and 0.01 and shared by TileRenderer and
            // the FontLoadLambda modifier. The false flag made next goes to TileRenderer only.
            slot26 = Dimens.of(1.0f, 0.01f);
            composer.updateValue(slot26);
        }
        AnimatedView animatedView = (AnimatedView) slot26;
        Object slot27 = ComposeRuntime.remember(-55560530, composer, false);
        if (slot27 == EmptyMarkerFactory.INSTANCE) {
            slot27 = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
            composer.updateValue(slot27);
        }
        MutableValue mutableState11 = (MutableValue) slot27;
        composer.endGroup(false);
        composer.startReplaceableGroup(-55557899);
        boolean hasChanged3 = composer.changedInstance(animatedView);
        Object slot28 = composer.nextSlot();
        if (hasChanged3 || slot28 == EmptyMarkerFactory.INSTANCE) {
            slot28 = new TileRenderer(animatedView, mutableState11, null);
            composer.updateValue(slot28);
        }
        Function2 function2 = (Function2) slot28;
        composer.endGroup(false);
        // TileRenderer is handed to updateEffect with the tile list as the key.
        ComposeSlotWriter.updateEffect(composer, function2, list);

        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The outer modifier chain is built in three steps. It starts from a base, adds
        // FontLoadLambda (rebuilt when the AnimatedView instance or the density changes), then
        // adds dragModifier with the items and BatchLoader2.
        UiModifier dp = AnimationDuration.roundToPx(androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs);
        composer.startReplaceableGroup(-55538684);

        boolean hasChanged4 = composer.changedInstance(animatedView) |
                composer.changed(density);

        Object slot29 = composer.nextSlot();
        if (hasChanged4 || slot29 == EmptyMarkerFactory.INSTANCE) {
            slot29 = new FontLoadLambda(animatedView, 18, density);
            composer.updateValue(slot29);
        }
        Function1 function12 = (Function1) slot29;

        composer.endGroup(false);

        UiModifier modifier = androidx.compose.ui.graphics.A2A3_2.A2A3(dp, function12);

        composer.startReplaceableGroup(-55518071);
        boolean hasChanged5 = composer.changedInstance(coroutineScope);
        Object slot30 = composer.nextSlot();
        if (hasChanged5 || slot30 == EmptyMarkerFactory.INSTANCE) {
            // BatchLoader2 is rebuilt only when the coroutine scope instance changes.
            slot30 = new BatchLoader2(
                    animatableFloat4, animatableFloat5, animatableFloat6,
                    animatableFloat2, animatableFloat3, coroutineScope, null
            );
            composer.updateValue(slot30);
        }
        Function2 function22 = (Function2) slot30;
        composer.endGroup(false);

        UiModifier modifier2 = DragModifiers.dragModifier(modifier, this.items, function22);

        AlignmentSpec center = Alignments.CenterRef;
        // The outer box centres its content.
        LayoutMeasurePolicy measurePolicy = ContentAlignment.measurePolicy(center, false);
        int hashCode = composer.compoundKeyHash;
        CompositionLocalScope container = composer.currentCompositionLocalScope();
        UiModifier modifier3 = Modifiers.composed(composer, modifier2);
        ComposeApplier p = ComposeKeys.nodeFactory;

        // On recomposition the existing node is reused, and on first insertion it is created from
        // nodeFactory. The measure policy, locals, compound hash and modifier are then written in
        // that order to the current node. The hash is written only when inserting or when the
        // stored value differs.
        composer.startDefaults();

        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(p);
        }

        ComposeSlotWriter.setValue(composer, ComposeKeys.measureKey, measurePolicy);
        ComposeSlotWriter.setValue(composer, ComposeKeys.localsKey, container);
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hashCode)) {
            HashHelper.updateKeys(hashCode, composer, hashCode, ComposeKeys.renderKey);
        }
        ComposeSlotWriter.setValue(composer, ComposeKeys.layoutKey, modifier3);
        // boxHolder is used later to align the count label within the outer box.
        androidx.compose.foundation.layout.A3BVP3ueHlRw_2 boxHolder = androidx.compose.foundation.layout.A3BVP3ueHlRw_2.A2A3;
        composer.startReplaceableGroup(-1103040262);
        // CanvasTransform is rebuilt only when the viewport size changes, and the animatables it
        // holds are read from it directly.
        boolean hasChanged6 = composer.changed(width) |
                composer.changed(height);

        Object slot31 = composer.nextSlot();
        if (hasChanged6 || slot31 == EmptyMarkerFactory.INSTANCE) {
            slot31 = new CanvasTransform(
                    animatableFloat4, animatableFloat2,
                    animatableFloat3, animatableFloat5,
                    width, animatableFloat6, height
            );
            composer.updateValue(slot31);
        }
        Function1 function13 = (Function1) slot31;
        composer.endGroup(false);

        UiModifier modifier4 = androidx.compose.ui.graphics.A2A3_2.A2A3(emptyModifier, function13);

        // The inner box follows the same node sequence and carries the CanvasTransform modifier.
        // It contains all the tiles.
        LayoutMeasurePolicy measurePolicy2 = ContentAlignment.measurePolicy(center, false);
        int hashCode2 = composer.compoundKeyHash;
        CompositionLocalScope container2 = composer.currentCompositionLocalScope();
        UiModifier modifier6 = Modifiers.composed(composer, modifier4);

        composer.startDefaults();

        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(p);
        }

        ComposeSlotWriter.setValue(composer, ComposeKeys.measureKey, measurePolicy2);
        ComposeSlotWriter.setValue(composer, ComposeKeys.localsKey, container2);

        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hashCode2)) {
            HashHelper.updateKeys(hashCode2, composer, hashCode2, ComposeKeys.renderKey);
        }
        ComposeSlotWriter.setValue(composer, ComposeKeys.layoutKey, modifier6);

        composer.startReplaceableGroup(1391649921);
        // One tile is drawn for each Placement produced by the derived hit-finder state.
        Iterator iter6 = ((ArrayList) observableValue.getValue()).iterator();

        while (iter6.hasNext()) {
            Placement item = (Placement) iter6.next();
            PositionedItem item2 = item.item;

            Song2 song2 = this.items.get(item2.index);
            // A tile with no TileInfo in the current map is skipped without opening a group.
            TileInfo tileInfo2 = (TileInfo) ((HashMap) mutableState2.getValue()).get(item2);
            if (tileInfo2 != null) {
                int x = item.x;
                // Placement x and y count whole grid extents, and TileInfo adds the cell offset.
                // With pitch 105, gap 5 and rowHeight 840, x = 1 and rowIndex 3 give 840 + 315 =
                // 1155. A span of 2 gives 2*105-5 = 205 px and a span of 1 gives 100 px, so a
                // 2-span tile also covers the gap between its cells.
                float pointerX = x * rowHeight + tileInfo2.rowIndex * cellSize;
                int y = item.y;
                float pointerY = y * colWidth + tileInfo2.columnIndex * cellSize;
                float cellWidth = tileInfo2.rowSpan * cellSize - f;
                float cellHeight = tileInfo2.columnSpan * cellSize - f;
                // The key is built from the home row and column plus the placement's x and y. This
                // gives each tile copy its own group, so one copy's remembered interaction source
                // and modifier are not reused for another.
                composer.startGroup(-677408719,
                        composer.combineKeys(
                                composer.combineKeys(
                                        composer.combineKeys(
                                                item2.row,
                                                item2.column),
                                        x),
                                y));
                composer.startReplaceableGroup(-677401808);

                Object slot32 = composer.nextSlot();
                if (slot32 == EmptyMarkerFactory.INSTANCE) {
                    slot32 = HashHelper.createInteractionSource(composer);
                }
                InteractionState interactionState = (InteractionState) slot32;
                composer.endGroup(false);
                composer.startReplaceableGroup(-677398674);

                // The modifier uses alpha 1 when the tile is enabled and 0 otherwise, so a tile
                // with enabled still false takes space but is not seen. It also uses
                // SelectionToggleAction with the selection state and two callback holders, and is
                // rebuilt when enabled or the item changes.
                boolean isEnabledTile = tileInfo2.enabled;
                boolean hasChanged7 = composer.changed(isEnabledTile) | composer.changed(item2);
                Object slot33 = composer.nextSlot();

                if (hasChanged7 || slot33 == EmptyMarkerFactory.INSTANCE) {
                    float alpha = isEnabledTile ? 1.0f : 0.0f;

                    slot33 = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(
                            Modifiers.alpha(emptyModifier, alpha),
                            interactionState,
                            false,
                            new SelectionToggleAction(
                                    isEnabledTile, mutableState,
                                    item2, mutableState6,
                                    mutableState7),
                            28);
                    composer.updateValue(slot33);

                }
                UiModifier modifier7 = (UiModifier) slot33;
                composer.endGroup(false);

                // The remembered handlers, not the raw callbacks, are passed to TileCard together
                // with the computed pixel position and size.
                TilePacker.TileCard(
                        song2, isEnabledTile,
                        this.colors,
                        this.enabled, action4,
                        action5, action6,
                        function1, pointerX,
                        pointerY, cellWidth, cellHeight, 1.0f,
                        false, modifier7, composer,
                        14376968, 3456);
                composer.endGroup(false);
            }
        }

        // This closes the tile loop group, and the next line closes the inner box node.
        composer.endGroup(false);

        composer.endGroup(true);

        // The label puts the item count between two fixed strings. It is aligned to TopCenter in
        // the outer box and then passed with 12 to a layout helper, with a text size of 11 units.
        String label = HashHelper.label(this.items.size(), "拖动探索 · ", " 首");
        long subText = this.colors.subText;
        long fontSize = AnimationDuration.textUnit(11);
        ComposeTextField.Text(
                label,
                androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(
                        boxHolder.A2A3(
                                emptyModifier,
                                Alignments.TopCenter
                        ),
                        12
                ),
                subText,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer, 3072, 0, 131056
        );

        // This closes the outer box node, and the method returns Unit as Function3 requires.
        composer.endGroup(true);

        return Unit.INSTANCE;

    }
}
