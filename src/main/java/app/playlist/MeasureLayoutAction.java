/*
 * Layout modifier body that measures the single child and sizes the layout to the full incoming
 * maximum width and the child's height. Placement is handed to LayoutPlacement with the same
 * constraints and the stored factor as its scale.
 */
package app.playlist;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasureLayoutAction extends Lambda implements Function3 {
    public final float spacing;

    public MeasureLayoutAction(float f) {
        super(3);
        this.spacing = f;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasureScope layoutScope = (androidx.compose.ui.layout.MeasureScope) obj;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) obj2;
        long j = Constraints.ConstraintsValue.packedValue(obj3);
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The child is measured against a copy of the incoming constraints. The layout itself
        // reports maxWidth, so a narrower child leaves room for LayoutPlacement to shift it
        // sideways.
        androidx.compose.ui.layout.Placeable placeable = Constraints.ConstraintsValue.measure(measurable, Constraints.ConstraintsValue.copy$default(j, 0, 0, 0, 0, 14));
        return layoutScope.layout(Constraints.ConstraintsValue.maxWidth(j), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new LayoutPlacement(j, this.spacing, placeable));
    }
}
