/*
 * Enlarges one item of a target group on a rows-by-columns grid and rearranges the other items
 * around it. It returns one TileInfo per item with its final row, column, spans and whether it is
 * the enlarged one. Positions are copied into parallel arrays plus an occupancy grid of item
 * indices, which TilePacker helpers edit in place, and snapshots of both let a failed attempt be
 * rolled back. Candidate origins for the larger rectangle are scored, sorted and tried in order:
 * overlapped items are shrunk, moved or re-placed, nearby gaps are filled, and the first layout
 * that passes the overlap check is returned. A second loop retries the origins by dropping
 * overlapped items. If that fails too, or no anchor or origin exists, the input positions come
 * back unchanged.
 */
package app.playlist;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs as a Kotlin suspend lambda of two arguments, the CoroutineScope and the continuation, which
 * is why 2 is passed to the superclass. All working state lives in locals of invokeSuspend, so the
 * fields only carry the inputs from the constructor to the run.
 */
public final class PlacementSolver extends SuspendLambda implements Function2 {
    /**
     * Entries are cast to PositionedItem wherever they are read. An item's index in this list is
     * the value stored for it in the occupancy grid and the slot it uses in every parallel array.
     */
    public final List items;
    /**
     * rows and columns bound every placement. groupId picks the group whose item is enlarged, and
     * it splits overlapped items into same-group ones, which are moved whole, and other-group
     * ones, which are shrunk or re-placed.
     */
    public final int rows, columns, groupId;
    /**
     * Read once at the start of invokeSuspend, and its value is compared by reference to the list
     * entries to choose the item to enlarge.
     */
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 stateFlow;

    public PlacementSolver(List items, int rows, int cols, int groupId, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 sf, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.rows = rows;
        this.columns = cols;
        this.groupId = groupId;
        this.stateFlow = sf;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same inputs and the given continuation, so each run
        // works on its own lambda object. The scope argument is not kept.
        return new PlacementSolver(items, rows, columns, groupId, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a new instance through create and runs its body
        // at once with Unit. The body has no suspension point, so the value returned here is the
        // result list itself.
        CoroutineScope ce = (CoroutineScope) obj;
        return ((PlacementSolver) create(ce, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ca = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work begins.
        ResultKt.throwOnFailure(obj);

        // Captured once here, so later changes to the flow do not affect this run. A null value
        // simply skips the identity search below.
        PositionedItem startingItem = (PositionedItem) stateFlow.getValue();
        AWlqa8MaT7Vh4LB.Ak_RbY4aeW_2 _unusedVar = TilePacker.falseState;
        // itemsCopy refers to the same list as items, and no copy is made. The PositionedItem
        // objects are only read, never written.
        List itemsCopy = items;

        // With no items there is nothing to move, and with a non-positive dimension there is no
        // grid to place into, so every item is returned at its input row, column and spans with
        // the anchor flag false. This check also keeps the grid allocation below from getting a
        // zero or negative size.
        if (itemsCopy.isEmpty() || rows <= 0 || columns <= 0) {
            List simpleResults = new ArrayList(CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(itemsCopy));
            for (Iterator iterator = itemsCopy.iterator(); iterator.hasNext(); ) {
                PositionedItem item = (PositionedItem) iterator.next();
                simpleResults.add(
                        new TileInfo(
                                item,
                                item.row,
                                item.column,
                                item.rowSpan,
                                item.columnSpan,
                                false));
            }
            return simpleResults;
        }

        // Working row, column, row span and column span of each item, indexed like the list. All
        // later moves edit these arrays and the grid, never the input objects.
        int totalItems = itemsCopy.size();
        int[] rowsArray = new int[totalItems];
        int[] colsArray = new int[totalItems];
        int[] rowSpansArray = new int[totalItems];
        int[] colSpansArray = new int[totalItems];

        int index = 0;
        for (Iterator iterator = itemsCopy.iterator(); iterator.hasNext(); ) {
            Object itemObj = iterator.next();
            // The next index is computed first. The negative check fires only if the counter has
            // wrapped past Integer.MAX_VALUE.
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PositionedItem item = (PositionedItem) itemObj;
            rowsArray[index] = item.row;
            colsArray[index] = item.column;
            rowSpansArray[index] = item.rowSpan;
            colSpansArray[index] = item.columnSpan;
            index = currentIndex;
        }

        // One cell per row and column pair. -1 marks an empty cell, and any other value is the
        // list index of the item covering it, which is how overlap checks map cells back to items.
        int gridSize = rows * columns;
        int[] grid = new int[gridSize];
        for (int i = 0; i < gridSize; i++) {
            grid[i] = -1;
        }

        // Each item is written into the grid with its own index as the cell value, in list order.
        for (int i = 0; i < totalItems; i++) {
            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray,
                    rows, columns, i, i);
        }

        HashMap groupSizes = new HashMap();
        for (Object itemObj2 : itemsCopy) {
            PositionedItem item = (PositionedItem) itemObj2;
            Integer groupKey = item.group;
            Integer currentCount = (Integer) groupSizes.get(item.group);
            if (currentCount == null) currentCount = 0;
            groupSizes.put(groupKey, currentCount + 1);
        }

        // groupSizesRef.element holds the index of the item to be enlarged, or -1 while none is
        // chosen. It is a Ref so the TilePacker helpers that receive it see the same value.
        Ref.IntRef groupSizesRef = new Ref.IntRef();
        groupSizesRef.element = -1;
        int targetGroup = groupId;

        // The flow's item is used only if that very object is in the list (reference comparison,
        // not equals) and belongs to the target group. The first match wins.
        if (startingItem != null) {
            for (int i = 0; i < totalItems; i++) {
                if (itemsCopy.get(i) == startingItem
                        && ((PositionedItem) itemsCopy.get(i)).group == targetGroup) {
                    groupSizesRef.element = i;
                    break;
                }
            }
        }

        // Without a usable starting item, take the largest item of the target group.
        if (groupSizesRef.element < 0) {
            // Example: target-group items of spans 1x2 (area 2) and 2x2 (area 4) give the 2x2 one.
            // On equal area the strict greater-than keeps the earlier index. Starting at -1 lets
            // even a zero-area item be chosen.
            int maxAreaFound = -1;
            for (int i = 0; i < totalItems; i++) {
                if (((PositionedItem) itemsCopy.get(i)).group == targetGroup) {
                    int item_area = ((PositionedItem) itemsCopy.get(i)).rowSpan
                            * ((PositionedItem) itemsCopy.get(i)).columnSpan;
                    if (item_area > maxAreaFound) {
                        maxAreaFound = item_area;
                        groupSizesRef.element = i;
                    }
                }
            }
        }

        // No item belongs to the target group, so the layout is returned unchanged with every
        // anchor flag false.
        if (groupSizesRef.element < 0) {
            D9GCh8t.A5ZsP1af2Xmdx_2 range = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AqM11VNv4lE2ePVw(0, totalItems);
            int size = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(range);
            List finalResult = new ArrayList(size);
            D9GCh8t.A5xzq9_2 iterator = range.iterator();
            while (iterator.ADB_) {
                int i = iterator.A2A3();
                PositionedItem item = (PositionedItem) itemsCopy.get(i);
                int curRow = ((PositionedItem) itemsCopy.get(i)).row;
                int curCol = ((PositionedItem) itemsCopy.get(i)).column;
                int curRs = ((PositionedItem) itemsCopy.get(i)).rowSpan;
                int curCs = ((PositionedItem) itemsCopy.get(i)).columnSpan;
                finalResult.add(new TileInfo(item, curRow, curCol, curRs, curCs, false));
            }
            return finalResult;
        }

        // The new row span is derived from the anchor's current row span plus one, passed with 2
        // and Math.min(rows, 2) to the helper. The column span is derived the same way from the
        // column values. Both spans size every candidate rectangle and every overlap test below.
        int newRowSpan = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(rowSpansArray[groupSizesRef.element] + 1, 2, Math.min(rows, 2));
        int newColSpan = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(colSpansArray[groupSizesRef.element] + 1, 2, Math.min(columns, 2));

        // Snapshots of the starting state. clearArrays receives them paired with the working
        // arrays when a candidate fails. placeRecursive and the same-group search read original
        // positions from them rather than from the edited arrays.
        int[] originalRows = Arrays.copyOf(rowsArray, totalItems);
        Intrinsics.checkNotNullExpressionValue(originalRows, "copyOf(...)");
        int[] originalCols = Arrays.copyOf(colsArray, totalItems);
        Intrinsics.checkNotNullExpressionValue(originalCols, "copyOf(...)");
        int[] originalRowSpans = Arrays.copyOf(rowSpansArray, totalItems);
        Intrinsics.checkNotNullExpressionValue(originalRowSpans, "copyOf(...)");
        int[] originalColSpans = Arrays.copyOf(colSpansArray, totalItems);
        Intrinsics.checkNotNullExpressionValue(originalColSpans, "copyOf(...)");
        int[] originalGrid = Arrays.copyOf(grid, gridSize);
        Intrinsics.checkNotNullExpressionValue(originalGrid, "copyOf(...)");

        // Each EvictCandidate records one origin for the enlarged rectangle, with how many cells
        // of other items it would cover and how far its centre moves from the anchor's current
        // centre.
        ArrayList rawCandidates = new ArrayList(4);

        // Candidate origins for the enlarged item, each still covering its current area.
        int maxShiftRow = rowSpansArray[groupSizesRef.element] - newRowSpan;
        // Shifts run from 0 down to maxShiftRow and maxShiftColumn, moving the origin up or left
        // by at most the growth in span. Example: an anchor at row 3 spanning 1 row with
        // newRowSpan 2 gives maxShiftRow -1, so rows 3 and 2 are tried. If a new span is smaller
        // than the current one, its limit is positive, that axis yields no candidate, and the
        // method later returns the input layout.
        if (maxShiftRow <= 0) {
            int rowShift = 0;
            while (true) {
                int maxShiftColumn = colSpansArray[groupSizesRef.element] - newColSpan;
                if (maxShiftColumn <= 0) {
                    int colShift = 0;
                    while (true) {
                        int padRow = rowsArray[groupSizesRef.element];
                        int candidateRow = padRow + rowShift;
                        int padCol = colsArray[groupSizesRef.element];
                        int candidateCol = padCol + colShift;

                        // Keeps only origins whose rectangle still contains the anchor's whole
                        // current area, and then only those lying fully inside the grid.
                        if (padRow >= candidateRow) {
                            int select = padRow + rowSpansArray[groupSizesRef.element];
                            int expRowEnd = candidateRow + newRowSpan;
                            if (select <= expRowEnd && padCol >= candidateCol) {
                                int selectColEnd = padCol + colSpansArray[groupSizesRef.element];
                                int expColEnd = candidateCol + newColSpan;
                                if (selectColEnd <= expColEnd) {
                                    if (candidateRow >= 0 && expRowEnd <= rows
                                            && candidateCol >= 0 && expColEnd <= columns) {
                                        // Counts cells of the new rectangle that hold some other
                                        // item. Each cell counts once, so a fully covered 2x2
                                        // neighbour adds 4.
                                        int displacementCost = 0;
                                        for (int dr = 0; dr < newRowSpan; dr++) {
                                            for (int dc = 0; dc < newColSpan; dc++) {
                                                int targetRow = candidateRow + dr;
                                                int targetCol = candidateCol + dc;
                                                int cellIdx = TilePacker.cellIndex(rows, columns, targetRow, targetCol);
                                                int occItemIdx = grid[cellIdx];
                                                if (occItemIdx >= 0 && occItemIdx != groupSizesRef.element) {
                                                    displacementCost++;
                                                }
                                            }
                                        }

                                        // Doubled coordinates keep the centre distance in
                                        // integers. Example: an anchor at row 3 with span 1 has a
                                        // doubled centre of 7. candidateRow 3 with span 2 gives 6
                                        // + 2 = 8, cost 1, and candidateRow 2 gives 4 + 2 = 6,
                                        // also cost 1. Columns add in the same way.
                                        int centreCost = Math.abs(candidateRow * 2 + newRowSpan - rowsArray[groupSizesRef.element] * 2 - rowSpansArray[groupSizesRef.element])
                                                + Math.abs(candidateCol * 2 + newColSpan - colsArray[groupSizesRef.element] * 2 - colSpansArray[groupSizesRef.element]);

                                        rawCandidates.add(new EvictCandidate(displacementCost, centreCost, candidateRow, candidateCol));
                                    }
                                }
                            }
                        }
                        // Testing equality after the body lets the final shift run too. The
                        // counters step downward because both limits are zero or negative.
                        if (colShift == maxShiftColumn) break;
                        colShift--;
                    }
                }
                if (rowShift == maxShiftRow) break;
                rowShift--;
            }
        }

        // The candidates are sorted by a comparator built from these two selector functions. The
        // resulting order decides which origin each attempt loop below tries first.
        Function1[] selectors = {EqualizerAction.defaultName, OnboardingActions.pageTitleGetter};
        CollectionsKt.sortWith(rawCandidates, new BXrCc9.AIt_2(1, selectors));

        int candidateCount = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(rawCandidates);
        ArrayList candidatePositions = new ArrayList(candidateCount);
        Iterator candidateIter = rawCandidates.iterator();
        while (candidateIter.hasNext()) {
            EvictCandidate evictCandidate = (EvictCandidate) candidateIter.next();
            // Only the two position fields are carried on. The costs matter only through the sort
            // order above.
            candidatePositions.add(new int[]{evictCandidate.c0, evictCandidate.r0});
        }

        // No origin both contains the anchor and fits inside the grid, so the input layout is
        // returned with every anchor flag false.
        if (candidatePositions.isEmpty()) {
            int size = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(itemsCopy);
            List finalResult = new ArrayList(size);
            for (Object itemObj : itemsCopy) {
                PositionedItem item = (PositionedItem) itemObj;
                int r = item.row;
                int c = item.column;
                int rs = item.rowSpan;
                int cs = item.columnSpan;
                finalResult.add(new TileInfo(item, r, c, rs, cs, false));
            }
            return finalResult;
        }

        // Candidates are tried in order. A layout that passes the overlap check returns at once,
        // and a failing one is handed to clearArrays with the snapshots before the next try. The
        // arrays and grid are shared across iterations, so that step is what lets each try start
        // over.
        for (int[] coord : (ArrayList<int[]>) candidatePositions) {
            int placeRow = coord[0];
            int placeCol = coord[1];

            // LinkedHashSet drops repeats from items that cover several cells and keeps first-seen
            // order, row by row across the rectangle, which is the order the items are handled in.
            // The anchor's own cells are skipped. Target-group items go to occupiedIndices and all
            // others to evictSet.
            AbstractCollection evictSet = new LinkedHashSet();
            AbstractCollection occupiedIndices = new LinkedHashSet();

            for (int dr = 0; dr < newRowSpan; dr++) {
                for (int dc = 0; dc < newColSpan; dc++) {
                    int cellIdx = TilePacker.cellIndex(rows, columns, placeRow + dr, placeCol + dc);
                    int occIdx = grid[cellIdx];
                    if (occIdx >= 0 && occIdx != groupSizesRef.element) {
                        int targetGroupItem = ((PositionedItem) itemsCopy.get(occIdx)).group;
                        Integer occIdxInt = occIdx;
                        if (targetGroupItem == targetGroup) {
                            occupiedIndices.add(occIdxInt);
                        } else {
                            evictSet.add(occIdxInt);
                        }
                    }
                }
            }

            // Try to shrink each overlapped item of another group into a free corner of its own area.
            ArrayList prunedEvictSet = new ArrayList();
            // Items that cannot be shrunk end up in prunedEvictSet and are re-placed only after
            // the anchor has been drawn.
            for (Integer targetIdxObj : (AbstractCollection<Integer>) evictSet) {
                Intrinsics.checkNotNull(targetIdxObj);
                int targetIdx = targetIdxObj;

                int t_r = rowsArray[targetIdx];
                int t_c = colsArray[targetIdx];
                int t_rs = rowSpansArray[targetIdx];
                int t_cs = colSpansArray[targetIdx];
                boolean validRectFound = false;

                // Sizes are tried from largest to smallest, height outer and width inner, skipping
                // the full size, and the first fitting size and corner wins. Example: a 2x2 item
                // tries 2x1 at its left column, then its right column, then 1x2 top and bottom,
                // then each 1x1 corner. Some corner pairs coincide, so those spots are tested
                // twice.
                for (int h = t_rs; h > 0 && !validRectFound; h--) {
                    for (int w = t_cs; w > 0 && !validRectFound; w--) {
                        if (h != t_rs || w != t_cs) {
                            int[][] testCorners = {
                                    {t_r, t_c},
                                    {t_r + t_rs - h, t_c},
                                    {t_r, t_c + t_cs - w},
                                    {t_r + t_rs - h, t_c + t_cs - w}
                            };

                            for (int[] testShape : testCorners) {
                                int pr = testShape[0];
                                int pc = testShape[1];
                                if (pr >= 0 && pr + h <= rows && pc >= 0 && pc + w <= columns) {
                                    boolean clear = true;
                                    for (int dr = 0; dr < h && clear; dr++) {
                                        for (int dc = 0; dc < w && clear; dc++) {
                                            int curR = pr + dr;
                                            int curC = pc + dc;
                                            // A cell inside the planned rectangle rules out the
                                            // shape even while it is still empty, because the
                                            // anchor will take it. A cell held by any other item
                                            // also rules it out, while the item's own cells count
                                            // as free.
                                            if (curR >= placeRow && curR < placeRow + newRowSpan &&
                                                    curC >= placeCol && curC < placeCol + newColSpan) {
                                                clear = false;
                                                break;
                                            }
                                            int gridVal = grid[TilePacker.cellIndex(rows, columns, curR, curC)];
                                            if (gridVal != -1 && gridVal != targetIdx) {
                                                clear = false;
                                                break;
                                            }
                                        }
                                    }

                                    if (clear) {
                                        // The -1 pass runs while the arrays still describe the old
                                        // rectangle, so the old cells are emptied before the new
                                        // origin and spans are written and drawn with the item's
                                        // index.
                                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdx, -1);
                                        rowsArray[targetIdx] = TilePacker.wrapX(rows, pr);
                                        colsArray[targetIdx] = TilePacker.wrapY(columns, pc);
                                        rowSpansArray[targetIdx] = h;
                                        colSpansArray[targetIdx] = w;
                                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdx, targetIdx);
                                        validRectFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Kept whole for now. Its cells are cleared and it is re-placed after the anchor
                // takes its new area.
                if (!validRectFound) {
                    prunedEvictSet.add(targetIdxObj);
                }
            }

            // Move overlapped items of the same group to the nearest free spot, displacing blockers if needed.
            for (Integer targetIdxObj : (AbstractCollection<Integer>) occupiedIndices) {
                Intrinsics.checkNotNull(targetIdxObj);
                // Clearing first lets the item's own cells count as free during the search. The
                // search is centred on the snapshot origin, not the current one, and the item
                // keeps its original spans.
                TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdxObj, -1);
                int targetIdx = targetIdxObj;
                int originalTargetRow = originalRows[targetIdx];
                int originalTargetCol = originalCols[targetIdx];
                int originalRs = originalRowSpans[targetIdx];
                int originalCs = originalColSpans[targetIdx];

                // Scans rings of Manhattan radius 1 to 6 around the original origin, dy outer and
                // dx inner. Radius 1 tries offsets (-1,0), (0,-1), (0,1), (1,0) in that order. The
                // first spot that fits the grid, misses the planned rectangle and holds no other
                // item wins.
                for (int radius = 1; radius < 7; radius++) {
                    boolean movedSuccessfully = false;
                    for (int dy = -radius; dy <= radius && !movedSuccessfully; dy++) {
                        for (int dx = -radius; dx <= radius && !movedSuccessfully; dx++) {
                            if (Math.abs(dy) + Math.abs(dx) == radius) {
                                int candidateRow = originalTargetRow + dy;
                                int candidateCol = originalTargetCol + dx;
                                if (candidateRow >= 0 && candidateRow + originalRs <= rows &&
                                        candidateCol >= 0 && candidateCol + originalCs <= columns) {
                                    // True when the item's rectangle lies wholly above, below,
                                    // right of or left of the planned one. Touching edges count as
                                    // apart, for example candidateRow + originalRs == placeRow.
                                    boolean safeRegion = candidateRow >= placeRow + newRowSpan ||
                                            candidateRow + originalRs <= placeRow ||
                                            candidateCol >= placeCol + newColSpan ||
                                            candidateCol + originalCs <= placeCol;
                                    if (safeRegion) {
                                        boolean spaceClear = true;
                                        for (int dr = 0; dr < originalRs && spaceClear; dr++) {
                                            for (int dc = 0; dc < originalCs && spaceClear; dc++) {
                                                int idx = TilePacker.cellIndex(rows, columns, candidateRow + dr, candidateCol + dc);
                                                int gVal = grid[idx];
                                                if (gVal != -1 && gVal != targetIdx) {
                                                    spaceClear = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (spaceClear) {
                                            rowsArray[targetIdx] = candidateRow;
                                            colsArray[targetIdx] = candidateCol;
                                            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdx, targetIdx);
                                            movedSuccessfully = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (movedSuccessfully) break;
                    // When radius 6 has found no free spot, a closer search over radii 1 to 3 that
                    // may push blockers away runs once. The break after it ends the radius loop
                    // whatever the outcome.
                    if (radius == 6) {
                        int rad = 1;
                        boolean skipAll = false;
                        while (rad < 4 && !skipAll) {
                            for (int dy = -rad; dy <= rad && !skipAll; dy++) {
                                for (int dx = -rad; dx <= rad && !skipAll; dx++) {
                                    if (Math.abs(dy) + Math.abs(dx) == rad) {
                                        int candidateRow = originalTargetRow + dy;
                                        int candidateCol = originalTargetCol + dx;
                                        if (candidateRow >= 0 && candidateRow + originalRs <= rows &&
                                                candidateCol >= 0 && candidateCol + originalCs <= columns) {
                                            boolean safeRegion = candidateRow >= placeRow + newRowSpan ||
                                                    candidateRow + originalRs <= placeRow ||
                                                    candidateCol >= placeCol + newColSpan ||
                                                    candidateCol + originalCs <= placeCol;
                                            if (safeRegion) {
                                                // Gathers every other item covering this spot. The
                                                // set keeps a multi-cell blocker from being handled
                                                // twice.
                                                AbstractCollection localOccupied = new LinkedHashSet();
                                                for (int dr = 0; dr < originalRs; dr++) {
                                                    for (int dc = 0; dc < originalCs; dc++) {
                                                        int idx = TilePacker.cellIndex(rows, columns, candidateRow + dr, candidateCol + dc);
                                                        int gVal = grid[idx];
                                                        if (gVal != -1 && gVal != targetIdx) {
                                                            localOccupied.add(gVal);
                                                        }
                                                    }
                                                }

                                                if (localOccupied.isEmpty()) {
                                                    rowsArray[targetIdx] = candidateRow;
                                                    colsArray[targetIdx] = candidateCol;
                                                    TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdx, targetIdx);
                                                    skipAll = true;
                                                    break;
                                                } else {
                                                    ArrayList rollbacks = new ArrayList();
                                                    boolean displacedSuccessfully = true;

                                                    for (Object blockerObj : localOccupied) {
                                                        int blockerIdx = (Integer) blockerObj;
                                                        // backupState holds index, row, column, row span and
                                                        // column span, saved before the blocker's cells are
                                                        // cleared so a failed attempt can put it back.
                                                        int[] backupState = new int[5];
                                                        backupState[0] = blockerIdx;
                                                        backupState[1] = rowsArray[blockerIdx];
                                                        backupState[2] = colsArray[blockerIdx];
                                                        backupState[3] = rowSpansArray[blockerIdx];
                                                        backupState[4] = colSpansArray[blockerIdx];
                                                        rollbacks.add(backupState);

                                                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, blockerIdx, -1);

                                                        // Asks placeRecursive to find a new home for the
                                                        // blocker, passing the snapshots, grid, arrays and
                                                        // anchor index. The last argument is 1 here and 0
                                                        // when evicted items are re-placed later. The loop
                                                        // stops at the first blocker that cannot be moved,
                                                        // so later blockers are not touched.
                                                        if (!TilePacker.placeRecursive(originalRows, originalCols, originalRowSpans, originalColSpans, rows, columns, grid, rowsArray, colsArray, rowSpansArray, colSpansArray, groupSizesRef, itemsCopy, targetGroup, totalItems, blockerIdx, 1)) {
                                                            displacedSuccessfully = false;
                                                            break;
                                                        }
                                                    }

                                                    if (displacedSuccessfully) {
                                                        // The spot is checked again because relocating
                                                        // blockers may have put an item back onto it.
                                                        boolean areaStillClear = true;
                                                        for (int dr = 0; dr < originalRs && areaStillClear; dr++) {
                                                            for (int dc = 0; dc < originalCs && areaStillClear; dc++) {
                                                                int idx = TilePacker.cellIndex(rows, columns, candidateRow + dr, candidateCol + dc);
                                                                int gVal = grid[idx];
                                                                if (gVal != -1 && gVal != targetIdx) {
                                                                    areaStillClear = false;
                                                                    break;
                                                                }
                                                            }
                                                        }

                                                        // On success the break leaves the loop before the
                                                        // rollback below, so displaced blockers keep their
                                                        // new places and the search ends through skipAll.
                                                        if (areaStillClear) {
                                                            rowsArray[targetIdx] = candidateRow;
                                                            colsArray[targetIdx] = candidateCol;
                                                            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetIdx, targetIdx);
                                                            skipAll = true;
                                                            break;
                                                        }
                                                    }

                                                    // Restore the displaced blockers in reverse order.
                                                    Iterator rollbackIter = new CyCu.AQsqutV8_2(rollbacks).iterator();
                                                    // Reached when a blocker could not be moved or the
                                                    // spot was taken again. Each saved blocker has
                                                    // whatever cells it now covers cleared, its saved
                                                    // rectangle written back, and is drawn again with
                                                    // its own index.
                                                    while (true) {
                                                        ListIterator listIter = (ListIterator) ((AbOR9Y.ATPKj1hSOFTWM3f_2) rollbackIter).AD6GnFV49O3i;
                                                        if (!listIter.hasPrevious()) break;
                                                        int[] rollbackData = (int[]) listIter.previous();
                                                        int corruptedIdx = rollbackData[0];

                                                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, corruptedIdx, -1);
                                                        rowsArray[corruptedIdx] = rollbackData[1];
                                                        colsArray[corruptedIdx] = rollbackData[2];
                                                        rowSpansArray[corruptedIdx] = rollbackData[3];
                                                        colSpansArray[corruptedIdx] = rollbackData[4];
                                                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, corruptedIdx, corruptedIdx);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            rad++;
                        }
                        // The item found no spot at all, so its spans become zero. It stays in the
                        // output with no area instead of overlapping the anchor.
                        if (!skipAll) {
                            rowSpansArray[targetIdx] = 0;
                            colSpansArray[targetIdx] = 0;
                        }
                        break;
                    }
                }
            }

            // The anchor's old cells and the cells of every item that could not be shrunk are
            // cleared before the anchor is drawn. Without this, their indices would linger in
            // cells outside the new rectangle.
            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, groupSizesRef.element, -1);
            Iterator prunedIter = prunedEvictSet.iterator();
            while (prunedIter.hasNext()) {
                Integer targetObj = (Integer) prunedIter.next();
                Intrinsics.checkNotNull(targetObj);
                TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, targetObj, -1);
            }

            // The anchor takes its new origin and spans and is drawn with its own index. This must
            // come before the re-placement below so that placeRecursive sees the rectangle as
            // taken.
            rowsArray[groupSizesRef.element] = TilePacker.wrapX(rows, placeRow);
            colsArray[groupSizesRef.element] = TilePacker.wrapY(columns, placeCol);
            rowSpansArray[groupSizesRef.element] = newRowSpan;
            colSpansArray[groupSizesRef.element] = newColSpan;
            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, groupSizesRef.element, groupSizesRef.element);

            Iterator fullRolloutIter = prunedEvictSet.iterator();
            while (fullRolloutIter.hasNext()) {
                Integer targetObj = (Integer) fullRolloutIter.next();
                Intrinsics.checkNotNull(targetObj);
                // An evicted item that placeRecursive cannot place is left with zero spans and so
                // covers no cells.
                if (!TilePacker.placeRecursive(originalRows, originalCols, originalRowSpans, originalColSpans, rows, columns, grid, rowsArray, colsArray, rowSpansArray, colSpansArray, groupSizesRef, itemsCopy, targetGroup, totalItems, targetObj, 0)) {
                    rowSpansArray[targetObj] = 0;
                    colSpansArray[targetObj] = 0;
                }
            }

            // The clean-up region is the new rectangle widened by 10 cells on each side and
            // clamped to the grid. Example: placeRow 5, newRowSpan 2 and 8 rows give rows max(0,
            // -5) = 0 through min(7, 16) = 7.
            int regionMinRow = Math.max(0, placeRow - 10);
            int regionMaxRow = Math.min(rows - 1, placeRow + newRowSpan + 9);
            int regionMinCol = Math.max(0, placeCol - 10);
            int regionMaxCol = Math.min(columns - 1, placeCol + newColSpan + 9);

            // Fill empty cells around the placement; stop when nothing changes, a layout repeats or after 64 passes.
            HashSet stateHistory = new HashSet();
            // passCount++ < 64 caps the loop at 64 passes. stateHistory keeps one hash of the
            // region per pass.
            int passCount = 0;
            boolean changedGlobal = true;

            while (changedGlobal && passCount++ < 64) {
                // The hash mixes each cell's index and value into a 64-bit value by xor and
                // multiply. A hash already seen means the passes have returned to an earlier
                // layout, so the loop stops instead of cycling.
                long currentHash = 1469598103934665603L;
                for (int c = regionMinCol; c <= regionMaxCol; c++) {
                    for (int r = regionMinRow; r <= regionMaxRow; r++) {
                        int cellIdx = TilePacker.cellIndex(rows, columns, r, c);
                        currentHash = (currentHash ^ (cellIdx * 31L + grid[cellIdx])) * 1099511628211L;
                    }
                }

                if (!stateHistory.add(currentHash)) break;

                // A pass starts as unchanged, and any fill below sets changedGlobal so another
                // pass follows.
                changedGlobal = false;

                // Cells are scanned column by column, top to bottom within each column, and only
                // empty cells are worked on.
                for (int c = regionMinCol; c <= regionMaxCol; c++) {
                    for (int r = regionMinRow; r <= regionMaxRow; r++) {
                        int cellIdx = TilePacker.cellIndex(rows, columns, r, c);
                        if (grid[cellIdx] != -1) continue;

                        ArrayList neighbours = new ArrayList(4);
                        // Checks the cells above, below, left and right of the gap. Only those
                        // held by items of other groups count, so neither the anchor nor its group
                        // grows into gaps here.
                        int[][] offsets = {{r - 1, c}, {r + 1, c}, {r, c - 1}, {r, c + 1}};

                        for (int[] off : offsets) {
                            int nIdx = grid[TilePacker.cellIndex(rows, columns, off[0], off[1])];
                            if (nIdx >= 0 && ((PositionedItem) itemsCopy.get(nIdx)).group != targetGroup) {
                                // Distance from the neighbour item's origin to the gap, stored
                                // with the neighbour cell's coordinates. When there are two or
                                // more neighbours they are sorted before being tried.
                                Integer dist = Math.abs(rowsArray[nIdx] - r) + Math.abs(colsArray[nIdx] - c);
                                neighbours.add(new CyAjc61OwLmM.AF1nC6RU8_2(dist, off[0], off[1]));
                            }
                        }

                        if (neighbours.size() > 1) {
                            CollectionsKt.sortWith(neighbours, new SortComparator(3));
                        }

                        boolean filled = false;
                        Iterator neighbourIter = neighbours.iterator();
                        while (neighbourIter.hasNext()) {
                            CyAjc61OwLmM.AF1nC6RU8_2 nb = (CyAjc61OwLmM.AF1nC6RU8_2) neighbourIter.next();
                            int nRow = ((Number) nb.AD6GnFV49O3i).intValue();
                            int nCol = ((Number) nb.ADB_).intValue();
                            int neighbourIdx = grid[TilePacker.cellIndex(rows, columns, nRow, nCol)];

                            if (neighbourIdx >= 0) {
                                // nRs and nCs hold the neighbour's origin row and column, not its
                                // spans. nRspan and nCspan are the spans.
                                int nRs = rowsArray[neighbourIdx];
                                int nCs = colsArray[neighbourIdx];
                                int nRspan = rowSpansArray[neighbourIdx];
                                int nCspan = colSpansArray[neighbourIdx];

                                // Grow the neighbour over the empty cell, or move a single cell into it.
                                boolean tryPlaceRec = false;
                                // A single-cell item grows toward the gap. A gap below gives a 2x1
                                // from its own row, a gap above a 2x1 starting a row up, a gap
                                // right a 1x2 from its column, and a gap left a 1x2 starting a
                                // column left. Example: an item at (4,3) with a gap at (5,3) tries
                                // row 4, column 3, 2 rows by 1 column.
                                if (nRspan == 1 && nCspan == 1) {
                                    if (TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs + 1) && TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs, 2, 1);
                                    } else if (TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs - 1) && TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs - 1, nCs, 2, 1);
                                    } else if (TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs + 1) && TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs, 1, 2);
                                    } else if (TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs - 1) && TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs - 1, 1, 2);
                                    }

                                    // If no growth worked, the single-cell item is instead asked
                                    // to move into the gap itself.
                                    if (!tryPlaceRec) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, r, c, 1, 1);
                                    }
                                } else if (nRspan == 2 && nCspan == 1) {
                                    if (TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs + 1)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs, 2, 2);
                                    } else if (TilePacker.wrapY(columns, c) == TilePacker.wrapY(columns, nCs - 1)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs - 1, 2, 2);
                                    }
                                } else if (nRspan == 1 && nCspan == 2) {
                                    if (TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs + 1)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs, nCs, 2, 2);
                                    } else if (TilePacker.wrapX(rows, r) == TilePacker.wrapX(rows, nRs - 1)) {
                                        tryPlaceRec = TilePacker.tryPlaceRect(rows, columns, grid, neighbourIdx, rowsArray, colsArray, rowSpansArray, colSpansArray, nRs - 1, nCs, 2, 2);
                                    }
                                }

                                // The first neighbour that succeeds fills the gap and requests
                                // another pass, and the remaining neighbours are not tried.
                                if (tryPlaceRec) {
                                    filled = true;
                                    changedGlobal = true;
                                    break;
                                }
                            }
                        }

                        if (!filled) {
                            // Otherwise pull in the closest single-cell item of another group from around the region.
                            int closeMinCol = regionMinCol - 12;
                            int closeMaxCol = regionMaxCol + 12;
                            int closeMinRow = regionMinRow - 12;
                            int closeMaxRow = regionMaxRow + 12;
                            int minDist = Integer.MAX_VALUE;
                            int nearestIdx = -1;

                            // Candidates must belong to another group, must not be the anchor and
                            // must currently be 1x1. The strict less-than keeps the lowest index
                            // when distances tie.
                            for (int i = 0; i < totalItems; i++) {
                                if (i != groupSizesRef.element && ((PositionedItem) itemsCopy.get(i)).group != targetGroup && rowSpansArray[i] == 1 && colSpansArray[i] == 1) {
                                    int iCol = ((PositionedItem) itemsCopy.get(i)).column;
                                    int iRow = ((PositionedItem) itemsCopy.get(i)).row;
                                    if (iCol >= closeMinCol && iCol <= closeMaxCol && iRow >= closeMinRow && iRow <= closeMaxRow) {
                                        int curDist = Math.abs(rowsArray[i] - r) + Math.abs(colsArray[i] - c);
                                        if (curDist < minDist) {
                                            nearestIdx = i;
                                            minDist = curDist;
                                        }
                                    }
                                }
                            }

                            // The chosen item leaves its cells and is drawn at the gap, keeping
                            // its 1x1 spans. The cell it left can become a gap that a later pass
                            // works on.
                            if (nearestIdx >= 0 && grid[TilePacker.cellIndex(rows, columns, r, c)] == -1) {
                                TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, nearestIdx, -1);
                                rowsArray[nearestIdx] = TilePacker.wrapX(rows, r);
                                colsArray[nearestIdx] = TilePacker.wrapY(columns, c);
                                TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, nearestIdx, nearestIdx);
                                changedGlobal = true;
                            }
                        }
                    }
                }
            }

            // After the fill passes, searchPlacements and then relaxPlacements work on the same
            // arrays and grid. relaxPlacements gets the same region bounds computed above.
            TilePacker.searchPlacements(rowSpansArray, groupSizesRef, colSpansArray, rowsArray, rows, grid, colsArray, columns);
            TilePacker.relaxPlacements(totalItems, groupSizesRef, itemsCopy, targetGroup, rowSpansArray, colSpansArray, rowsArray, colsArray, rows, columns, grid,
                    Math.max(0, placeRow - 10),
                    Math.min(rows - 1, placeRow + newRowSpan + 9),
                    Math.max(0, placeCol - 10),
                    Math.min(columns - 1, placeCol + newColSpan + 9));

            // A layout that fails the overlap check is passed to clearArrays with the snapshots,
            // and the next candidate is tried.
            if (!TilePacker.checkNoOverlap(rows, columns, totalItems, rowSpansArray, colSpansArray, rowsArray, colsArray)) {
                TilePacker.clearArrays(originalRows, rowsArray, originalCols, colsArray, originalRowSpans, rowSpansArray, originalColSpans, colSpansArray, originalGrid, grid);
                continue;
            }

            // Builds one TileInfo per list index from the working arrays. Only the anchor carries
            // the flag true, and items that lost their place report zero spans.
            D9GCh8t.A5ZsP1af2Xmdx_2 resultRange = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AqM11VNv4lE2ePVw(0, totalItems);
            int resultSize = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(resultRange);
            List finalTileInfos = new ArrayList(resultSize);
            D9GCh8t.A5xzq9_2 resultIterator = resultRange.iterator();
            while (resultIterator.ADB_) {
                int i = resultIterator.A2A3();
                PositionedItem item = (PositionedItem) itemsCopy.get(i);
                int r = rowsArray[i];
                int c = colsArray[i];
                int rs = rowSpansArray[i];
                int cs = colSpansArray[i];
                boolean isAnchor = i == groupSizesRef.element;
                finalTileInfos.add(new TileInfo(item, r, c, rs, cs, isAnchor));
            }
            return finalTileInfos;
        }

        // Second attempt: drop every item that overlaps the enlarged placement.
        for (int[] coord : (ArrayList<int[]>) candidatePositions) {
            // Reached only when every candidate in the first loop failed the overlap check, with
            // clearArrays called after each failure. This time overlapped items are not shrunk or
            // moved.
            int pr = coord[0];
            int pc = coord[1];

            // The anchor's old cells are cleared first so that parts of its old area outside the
            // new rectangle keep no stale index.
            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, groupSizesRef.element, -1);
            HashSet occupiedCells = new HashSet();
            for (int dr = 0; dr < newRowSpan; dr++) {
                for (int dc = 0; dc < newColSpan; dc++) {
                    occupiedCells.add(TilePacker.cellIndex(rows, columns, pr + dr, pc + dc));
                }
            }

            // Any other item with at least one cell inside the new rectangle loses its cells and
            // gets zero spans. Items already at zero span have no cells and so never conflict.
            for (int i = 0; i < totalItems; i++) {
                if (i != groupSizesRef.element) {
                    int rSpan = rowSpansArray[i];
                    boolean itemInConflict = false;
                    for (int h = 0; h < rSpan; h++) {
                        int cSpan = colSpansArray[i];
                        for (int w = 0; w < cSpan; w++) {
                            if (occupiedCells.contains(TilePacker.cellIndex(rows, columns, rowsArray[i] + h, colsArray[i] + w))) {
                                itemInConflict = true;
                            }
                        }
                    }
                    if (itemInConflict) {
                        TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, i, -1);
                        rowSpansArray[i] = 0;
                        colSpansArray[i] = 0;
                    }
                }
            }

            // The anchor is then drawn and the same searchPlacements and relaxPlacements passes
            // run, without the gap-filling loop of the first attempt.
            rowsArray[groupSizesRef.element] = TilePacker.wrapX(rows, pr);
            colsArray[groupSizesRef.element] = TilePacker.wrapY(columns, pc);
            rowSpansArray[groupSizesRef.element] = newRowSpan;
            colSpansArray[groupSizesRef.element] = newColSpan;
            TilePacker.fillCells(rowSpansArray, colSpansArray, grid, rowsArray, colsArray, rows, columns, groupSizesRef.element, groupSizesRef.element);

            TilePacker.searchPlacements(rowSpansArray, groupSizesRef, colSpansArray, rowsArray, rows, grid, colsArray, columns);
            TilePacker.relaxPlacements(totalItems, groupSizesRef, itemsCopy, targetGroup, rowSpansArray, colSpansArray, rowsArray, colsArray, rows, columns, grid,
                    Math.max(0, pr - 10),
                    Math.min(rows - 1, pr + newRowSpan + 9),
                    Math.max(0, pc - 10),
                    Math.min(columns - 1, pc + newColSpan + 9));

            // On overlap the snapshots are again handed to clearArrays before the next origin is
            // tried.
            if (!TilePacker.checkNoOverlap(rows, columns, totalItems, rowSpansArray, colSpansArray, rowsArray, colsArray)) {
                TilePacker.clearArrays(originalRows, rowsArray, originalCols, colsArray, originalRowSpans, rowSpansArray, originalColSpans, colSpansArray, originalGrid, grid);
                continue;
            }

            // The result is built as in the first loop: working positions, with the flag set only
            // on the anchor.
            D9GCh8t.A5ZsP1af2Xmdx_2 resultRange = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AqM11VNv4lE2ePVw(0, totalItems);
            int resultSize = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(resultRange);
            List finalTileInfos = new ArrayList(resultSize);
            D9GCh8t.A5xzq9_2 resultIterator = resultRange.iterator();
            while (resultIterator.ADB_) {
                int i = resultIterator.A2A3();
                PositionedItem item = (PositionedItem) itemsCopy.get(i);
                int r = rowsArray[i];
                int c = colsArray[i];
                int rs = rowSpansArray[i];
                int cs = colSpansArray[i];
                boolean isAnchor = i == groupSizesRef.element;
                finalTileInfos.add(new TileInfo(item, r, c, rs, cs, isAnchor));
            }
            return finalTileInfos;
        }

        // Every candidate failed in both loops, so the input positions and spans are returned.
        // Unlike the earlier early returns, the chosen anchor still carries the flag true here.
        D9GCh8t.A5ZsP1af2Xmdx_2 fallbackRange = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AqM11VNv4lE2ePVw(0, totalItems);
        int fallbackSize = CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(fallbackRange);
        List fallbackResults = new ArrayList(fallbackSize);
        D9GCh8t.A5xzq9_2 fallbackIterator = fallbackRange.iterator();
        while (fallbackIterator.ADB_) {
            int i = fallbackIterator.A2A3();
            PositionedItem item = (PositionedItem) itemsCopy.get(i);
            int r = ((PositionedItem) itemsCopy.get(i)).row;
            int c = ((PositionedItem) itemsCopy.get(i)).column;
            int rs = ((PositionedItem) itemsCopy.get(i)).rowSpan;
            int cs = ((PositionedItem) itemsCopy.get(i)).columnSpan;
            boolean isAnchor = i == groupSizesRef.element;
            fallbackResults.add(new TileInfo(item, r, c, rs, cs, isAnchor));
        }
        return fallbackResults;
    }
}
