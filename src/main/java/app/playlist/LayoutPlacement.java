/*
 * Placement step run inside a layout. It places one already measured child at y 0, deriving its x
 * from the constraints' maximum width, a scale factor and the child's width.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutPlacement extends Lambda implements Function1 {
    public final long constraints;
    public final float scale;
    public final androidx.compose.ui.layout.Placeable placeable;

    /**
     * Constraints stay packed as a long and are read through ConstraintsValue. The scale
     * multiplies the maximum width to give the target point.
     */
    public LayoutPlacement(long j, float f, androidx.compose.ui.layout.Placeable measureScope) {
        super(1);
        this.constraints = j;
        this.scale = f;
        this.placeable = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layoutDelegate = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layoutDelegate, "$this$layout");
        float maxWidth = Constraints.ConstraintsValue.maxWidth(this.constraints) * this.scale;
        androidx.compose.ui.layout.Placeable measureScope = this.placeable;
        float halfWidth = measureScope.getWidth() / 2.0f;
        // Subtracting half the child width turns the scaled point into the child's centre. For
        // example, maxWidth 400, scale 0.5 and width 100 give 200 - 50 = 150 before rounding.
        maxWidth -= halfWidth;
        // centre the placeable on the scaled position, kept inside the available width
        layoutDelegate.place(measureScope, kotlin.math.MathKt.roundToInt(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(maxWidth, 0.0f, com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(Constraints.ConstraintsValue.maxWidth(this.constraints) - measureScope.getWidth(), 0.0f))), 0, 0.0f);
        return Unit.INSTANCE;
    }
}
