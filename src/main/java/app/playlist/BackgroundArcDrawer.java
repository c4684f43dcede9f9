package app.playlist;

import app.text.font.DrawScope;

/**
 * Draw-behind callback that paints a tinted circle sized from the draw area.
 */
public final class BackgroundArcDrawer extends ChangeCheck.Lambda implements ComposeFunctions.UpdateListener {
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
        DrawScope drawScope = (DrawScope) receiver;
        ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Levels 3 and below get the stronger 0.2 alpha, higher levels 0.11; the offset's x is the
        // width scaled by sweepScale, e.g. width 200 and scale 0.5 gives 100.
        DrawScope.drawCircle(drawScope, AnimationCore.ColorUtils.withAlpha(this.color, this.level <= 3 ? 0.2f : 0.11f), ImagePainter.OffsetFactory.of(Geometry.SizeUtils.width(drawScope.getSize()) * this.sweepScale, Geometry.SizeUtils.height(drawScope.getSize())), 122);
        return ApiResult.Unit.INSTANCE;
    }
}
