/*
 * Measures as an empty, zero-size layout. As a side effect, it pushes a fixed layout direction
 * onto the owning AuthSuccess on every measure pass. The measurables and constraints are ignored.
 */
package playlist;

import layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class LayoutDirectionMeasurePolicy implements MeasurePolicy {
    public final AuthSuccess owner;
    public final unit.LayoutDirection layoutDirection;

    public LayoutDirectionMeasurePolicy(AuthSuccess popup, unit.LayoutDirection direction) {
        owner = popup;
        layoutDirection = direction;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long l) {
        // Runs before layout is returned, so the owner's direction is set again on each measure
        // pass, not just once.
        owner.setParentLayoutDirection(layoutDirection);
        BoxMeasurePolicy placement = BoxMeasurePolicy.INSTANCE;
        return scope.layout(0, 0, collections.EmptyMap.INSTANCE, placement);
    }
}
