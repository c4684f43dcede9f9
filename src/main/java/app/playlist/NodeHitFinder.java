/*
 * Collects the positioned items that fall inside the current view, widened by a margin, for a
 * pannable, zoomable tiled layout. invoke derives the view bounds from the pan, zoom and size
 * states. It then walks every grid cell that touches those bounds and, for each such cell, tests
 * the items in a clamped bucket range plus all unbucketed items with overlapsNode. Each hit
 * becomes a NodeCandidate holding the item and the cell's column and row, and overrides in
 * selectedMap are read at call time.
 */
package app.playlist;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NodeHitFinder extends Lambda implements Function0 {
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    public final MutableFloatState zoom;
    public final MutableFloatState nodeWidth;
    public final MutableFloatState nodeHeight;
    public final float targetX;
    public final float targetY;
    public final List nodes;
    public final float cellWidth;
    public final float cellHeight;
    public final float searchRadius;
    public final int bucketCount;
    /**
     * Every entry from 0 to bucketCount - 1 must be non-null, because invoke iterates it directly.
     */
    public final ArrayList[] buckets;
    public final ArrayList unbucketedNodes;
    public final float threshold;
    /**
     * Holds a HashMap from PositionedItem to TileInfo whose entries override an item's spans and
     * indices.
     */
    public final MutableState selectedMap;

    public NodeHitFinder(MutableFloatState offsetX, MutableFloatState offsetY, MutableFloatState zoom, MutableFloatState nodeWidth, MutableFloatState nodeHeight, float targetX, float targetY, List nodes, float cellWidth, float cellHeight, float searchRadius, int bucketCount, ArrayList[] buckets, ArrayList unbucketedNodes, float threshold, MutableState selectedMap) {
        super(0);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoom = zoom;
        this.nodeWidth = nodeWidth;
        this.nodeHeight = nodeHeight;
        this.targetX = targetX;
        this.targetY = targetY;
        this.nodes = nodes;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.searchRadius = searchRadius;
        this.bucketCount = bucketCount;
        this.buckets = buckets;
        this.unbucketedNodes = unbucketedNodes;
        this.threshold = threshold;
        this.selectedMap = selectedMap;
    }

    // True when the item, at its overridden or at its own position, intersects the widened view bounds
    public static final boolean overlapsNode(float unit, float threshold, float viewLeft, float margin, float viewRight, float viewTop, float viewBottom, MutableState mutableState, PositionedItem positionedItem, float originX, float originY) {
        boolean overlaps;
        HashMap hashMap = (HashMap) mutableState.getValue();
        TileInfo tileInfo = (TileInfo) hashMap.get(positionedItem);

        int baseRowSpan = positionedItem.rowSpan;
        // A TileInfo entry replaces all four row and column values at once; without an entry, the
        // item's own values are used.
        int rowSpan = tileInfo != null ? tileInfo.rowSpan : baseRowSpan;
        int baseColumnSpan = positionedItem.columnSpan;
        int columnSpan = tileInfo != null ? tileInfo.columnSpan : baseColumnSpan;

        // A zero or negative span in the chosen values rejects the item, even when its base
        // rectangle would overlap.
        if (rowSpan <= 0 || columnSpan <= 0) {
            overlaps = false;
        } else {
            int baseRowIndex = positionedItem.rowIndex;
            int rowIndex = tileInfo != null ? tileInfo.rowIndex : baseRowIndex;
            int baseColumnIndex = positionedItem.columnIndex;
            int columnIndex = tileInfo != null ? tileInfo.columnIndex : baseColumnIndex;
            // rowIndex drives the horizontal position and columnIndex the vertical one: unit 10,
            // rowIndex 2 and originX 5 give x = 25.
            float x = unit * (float) rowIndex + originX;
            float y = unit * (float) columnIndex + originY;
            float minX = viewLeft - margin;
            float baseX = unit * (float) baseRowIndex + originX;
            float baseY = unit * (float) baseColumnIndex + originY;
            // True if either the chosen rectangle or the base one overlaps. The far edges are
            // pulled in by threshold: with x = 25, rowSpan 3, unit 10 and threshold 2, the edge 53
            // must exceed viewLeft - margin.
            overlaps = (unit * (float) rowSpan + x - threshold > minX && x < margin + viewRight
                    && unit * (float) columnSpan + y - threshold > viewTop - margin && y < viewBottom + margin)
                    || (unit * (float) baseRowSpan + baseX - threshold > minX && baseX < margin + viewRight
                    && unit * (float) baseColumnSpan + baseY - threshold > viewTop - margin && baseY < viewBottom + margin);
        }
        return overlaps;
    }

    // Walks the grid cells around the visible area and collects the items that overlap it
    @Override
    public final Object invoke() {
        float panX = this.offsetX.getValue();
        float panY = this.offsetY.getValue();
        // The zoom passes through AXGlh7U with 0.01 before being inverted.
        float scale = 1.0F / com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(this.zoom.getValue(), 0.01F);
        float width = this.nodeWidth.getValue();
        float height = this.nodeHeight.getValue();
        float viewLeft = (1.0F - scale) * width;
        float viewRight = ComposeUpdater.HashHelper.lerp(this.targetX, width, scale, width);
        float viewTop = (1.0F - scale) * height;
        float viewBottom = ComposeUpdater.HashHelper.lerp(this.targetY, height, scale, height);
        // An empty list is returned when there are no nodes or a cell dimension is not positive;
        // that check also keeps the divisions below off zero.
        ArrayList arrayList = new ArrayList(48);

        if (!this.nodes.isEmpty() && this.cellWidth > 0.0F && this.cellHeight > 0.0F) {
            float margin = this.searchRadius * 3.0F;
            // The loops run inclusive to startCol + nCols, so a span of 100, margin 30 and
            // cellWidth 40 give ceil(160 / 40) + 1 = 5 and six visited columns.
            int nCols = (int) Math.ceil((float) ((viewRight - viewLeft) + (margin * 2.0F)) / this.cellWidth) + 1;
            int nRows = (int) Math.ceil((float) ((viewBottom - viewTop) + (margin * 2.0F)) / this.cellHeight) + 1;
            int startCol = (int) Math.floor((float) ((-panX + viewLeft) - margin) / this.cellWidth);
            int startRow = (int) Math.floor((float) ((-panY + viewTop) - margin) / this.cellHeight);
            int endCol = startCol + nCols;

            for (int col = startCol; col <= endCol; col++) {
                int endRow = startRow + nRows;

                for (int row = startRow; row <= endRow; row++) {
                    float cellX = (float) col * this.cellWidth + panX;
                    float cellY = (float) row * this.cellHeight + panY;

                    // Skips cells lying wholly outside the widened view; a cell that only touches
                    // an edge counts as outside.
                    if (!(cellX + this.cellWidth <= viewLeft - margin) && !(cellX >= viewRight + margin)
                            && !(cellY + this.cellHeight <= viewTop - margin) && !(cellY >= viewBottom + margin)) {
                        // Bucket indices come from the vertical distance between the cell's top
                        // and the widened view edges in searchRadius units, padded by 9 on each
                        // side.
                        int bucketStart = (int) Math.floor(((viewTop - margin) - cellY) / this.searchRadius) - 9;
                        int bucketEnd = (int) Math.floor(((viewBottom + margin) - cellY) / this.searchRadius) + 9;

                        // Clamping keeps reads inside the array: a start at or past bucketCount
                        // becomes bucketCount, and an end below 0 becomes -1, so the loop then
                        // runs zero times.
                        int firstBucket;
                        if (bucketStart < 0) {
                            firstBucket = 0;
                        } else {
                            firstBucket = bucketStart >= this.bucketCount ? this.bucketCount : bucketStart;
                        }

                        int lastBucket;
                        if (bucketEnd >= this.bucketCount) {
                            lastBucket = this.bucketCount - 1;
                        } else {
                            lastBucket = bucketEnd < 0 ? -1 : bucketEnd;
                        }

                        for (int bucket = firstBucket; bucket <= lastBucket; bucket++) {
                            Iterator iterator = this.buckets[bucket].iterator();

                            while (iterator.hasNext()) {
                                PositionedItem positionedItem = (PositionedItem) iterator.next();
                                ChangeCheck.Intrinsics.checkNotNull(positionedItem);

                                // searchRadius serves as the position unit and the cell's origin
                                // offsets every item, so one item can yield a candidate for each
                                // visited cell.
                                if (overlapsNode(this.searchRadius, this.threshold, viewLeft, margin, viewRight, viewTop, viewBottom,
                                        this.selectedMap, positionedItem, cellX, cellY)) {
                                    arrayList.add(new NodeCandidate(positionedItem, col, row));
                                }
                            }
                        }

                        Iterator unbucketedIterator = this.unbucketedNodes.iterator();

                        while (unbucketedIterator.hasNext()) {
                            PositionedItem positionedItem = (PositionedItem) unbucketedIterator.next();
                            ChangeCheck.Intrinsics.checkNotNull(positionedItem);

                            if (overlapsNode(this.searchRadius, this.threshold, viewLeft, margin, viewRight, viewTop, viewBottom,
                                    this.selectedMap, positionedItem, cellX, cellY)) {
                                arrayList.add(new NodeCandidate(positionedItem, col, row));
                            }
                        }
                    }
                }
            }
        }

        return arrayList;
    }
}
