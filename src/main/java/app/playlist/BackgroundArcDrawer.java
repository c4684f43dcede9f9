/*
 * Kotlin one-argument lambda for a Compose drawBehind block: each call casts the receiver to the
 * Compose draw scope, reads its current size, paints one rectangle and returns Unit.
 */
package app.playlist;

import app.text.font.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draw-behind callback that paints a tinted rectangle over the left sweepScale share of the draw area.
 */
public final class BackgroundArcDrawer extends Lambda implements Function1 {
    public final long color;
    public final int level;
    public final float sweepScale;

    public BackgroundArcDrawer(float sweepScale, int level, long color) {
        super(1);
        this.color = color;
        this.level = level;
        this.sweepScale = sweepScale;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;
        ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Alpha is 0.2 for level 3 or lower and 0.11 above; width is area width times sweepScale,
        // so 400 wide at 0.25 paints 100 wide at full height.
        DrawScope.drawRect(drawScope, AnimationCore.ColorUtils.withAlpha(this.color, this.level <= 3 ? 0.2f : 0.11f), 0L, Geometry.SizeFactory.sizeOf(Dimensions.SizeUtils.width(DrawScope.getSize(drawScope)) * this.sweepScale, Dimensions.SizeUtils.height(DrawScope.getSize(drawScope))), 122);
        return ApiResult.Unit.INSTANCE;
    }
}
