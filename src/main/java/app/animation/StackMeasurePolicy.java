/*
 * Box-style layout policy that stacks children, measures them all with the same constraints and
 * centres the result. Children whose parent data is a visible ToggleState are measured first, and
 * the last of these sets the size used during lookahead. In the main pass the layout is as wide as
 * the widest child and as tall as the tallest, and that size is written into the shared
 * SpinnerAnimationState so other readers of its value state can follow it. Placement is handed to
 * a PlacementBlock that gets all placeables together with the final width and height.
 */
package app.animation;

import java.util.List;

import androidx.compose.ui.Alignment;
import app.collections.CollectionUtils;
import app.geometry.OffsetFactory;
import app.layout.BoxMeasurePolicy;
import app.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import app.layout.MeasureContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import app.ranges.IntIterator;
import app.ranges.ScrollRegion;
import app.unit.LongValue;

public final class StackMeasurePolicy implements BoxMeasurePolicy {
    public final SpinnerAnimationState state;

    public StackMeasurePolicy(SpinnerAnimationState state) {
        this.state = state;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = ((Measurable) list.get(0)).intrinsicWidth(height);
        int lastIndex = CollectionUtils.lastIndex(list);
        for (int index = 1; index <= lastIndex; index++) {
            Integer next = ((Measurable) list.get(index)).intrinsicWidth(height);
            if (next.compareTo(valueOf) > 0) {
                valueOf = next;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = ((Measurable) list.get(0)).intrinsicHeight(width);
        int lastIndex = CollectionUtils.lastIndex(list);
        for (int index = 1; index <= lastIndex; index++) {
            Integer next = ((Measurable) list.get(index)).intrinsicHeight(width);
            if (next.compareTo(valueOf) > 0) {
                valueOf = next;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int maxMinIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = ((Measurable) list.get(0)).minIntrinsicWidth(height);
        int lastIndex = CollectionUtils.lastIndex(list);
        for (int index = 1; index <= lastIndex; index++) {
            Integer next = ((Measurable) list.get(index)).minIntrinsicWidth(height);
            if (next.compareTo(valueOf) > 0) {
                valueOf = next;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final int maxMinIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        if (list.isEmpty()) {
            return 0;
        }
        Integer valueOf = ((Measurable) list.get(0)).minIntrinsicHeight(width);
        int lastIndex = CollectionUtils.lastIndex(list);
        for (int index = 1; index <= lastIndex; index++) {
            Integer next = ((Measurable) list.get(index)).minIntrinsicHeight(width);
            if (next.compareTo(valueOf) > 0) {
                valueOf = next;
            }
        }
        return valueOf.intValue();
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, List list, long j) {
        Placeable placeable;
        long packSafely = 0L;
        int someWidth;
        int someHeight;
        Placeable placeable2;
        Placeable placeable3;
        Placeable placeable4;
        // Slots stay in list order so placement can match each placeable to its child, whichever
        // pass measured it.
        Placeable[] placeableArr = new Placeable[list.size()];
        int size = list.size();
        // Visible children are measured first; the last one gives the lookahead size
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            Object parentData = measurable.parentData();
            ToggleState toggleState = parentData instanceof ToggleState ? (ToggleState) parentData : null;
            // Children with other parent data, or hidden toggles, are left null here and measured
            // in the second pass, so every child is measured exactly once.
            if (toggleState != null && ((Boolean) toggleState.visibleState.getValue()).booleanValue()) {
                Placeable measure = measurable.measure(j);
                packSafely = OffsetFactory.packSafely(measure.width, measure.height);
                placeableArr[i2] = measure;
            }
        }
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            Measurable measurable2 = (Measurable) list.get(i3);
            if (placeableArr[i3] == null) {
                placeableArr[i3] = measurable2.measure(j);
            }
        }
        // If no child is visible, packSafely stays 0 and the lookahead size is 0 by 0 even when
        // children exist.
        if (measureContext.isLookingAhead()) {
            someWidth = (int) (packSafely >> 32);
        } else {
            // Width and height are picked separately, so they can come from different children:
            // children of 100x20 and 60x50 give a 100x50 layout.
            int length = placeableArr.length;
            if (length == 0) {
                placeable4 = null;
            } else {
                placeable = placeableArr[0];
                int i4 = length - 1;
                if (i4 == 0) {
                    placeable4 = placeable;
                } else {
                    int width = placeable != null ? placeable.width : 0;
                    IntIterator it = new ScrollRegion(1, i4, 1).iterator();
                    while (it.hasNext) {
                        placeable2 = placeableArr[it.nextInt()];
                        // After both passes every slot is filled, so the null guard only keeps the
                        // comparison defined; a strict less-than keeps the earliest child on ties.
                        int width2 = placeable2 != null ? placeable2.width : 0;
                        if (width < width2) {
                            width = width2;
                            placeable = placeable2;
                        }
                    }
                    placeable4 = placeable;
                }
            }
            someWidth = placeable4 != null ? placeable4.width : 0;
        }
        if (measureContext.isLookingAhead()) {
            // Low 32 bits of the packed lookahead size hold the height, matching the high bits
            // read for the width.
            someHeight = (int) (4294967295L & packSafely);
        } else {
            int length2 = placeableArr.length;
            if (length2 == 0) {
                placeable3 = null;
            } else {
                placeable = placeableArr[0];
                int i5 = length2 - 1;
                if (i5 == 0) {
                    placeable3 = placeable;
                } else {
                    int height = placeable != null ? placeable.height : 0;
                    IntIterator it2 = new ScrollRegion(1, i5, 1).iterator();
                    while (it2.hasNext) {
                        placeable2 = placeableArr[it2.nextInt()];
                        int height2 = placeable2 != null ? placeable2.height : 0;
                        if (height < height2) {
                            height = height2;
                            placeable = placeable2;
                        }
                    }
                    placeable3 = placeable;
                }
            }
            someHeight = placeable3 != null ? placeable3.height : 0;
        }
        // Only the main pass publishes the size, so lookahead measurements never overwrite the
        // settled value held in the shared state.
        if (!measureContext.isLookingAhead()) {
            long j2 = OffsetFactory.packSafely(someWidth, someHeight);
            state.valueState.setValue(new LongValue(j2));
        }
        return measureContext.layout(someWidth, someHeight, Alignment.Center, new PlacementBlock(placeableArr, this, someWidth, someHeight));
    }
}
