/*
 * Paints a canvas in three layers: the full track, the progress fill over it, then the thumb disk
 * and its faint ring on top, so each covers the one before.
 */
package app.playlist;

import app.color.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.geometry.OffsetFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.shape.GeometryFactory;
import app.size.SizeUtils;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import com.google.crypto.tink.shaded.protobuf.FloatBounds;

/**
 * Draws a rounded track, the filled part of it up to the swipe progress, and a ringed thumb at the progress point.
 */
public final class ProgressRingDrawer extends Lambda implements Function1 {
    public final long $progressColor;
    public final float $swipeProgress;
    public final long $trackColor;

    public ProgressRingDrawer(float $swipeProgress, long $trackColor, long $progressColor) {
        super(1);
        this.$trackColor = $trackColor;
        this.$swipeProgress = $swipeProgress;
        this.$progressColor = $progressColor;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        DrawScope $this$Canvas2 = (DrawScope) $this$Canvas;
        Intrinsics.checkNotNullParameter($this$Canvas2, "$this$Canvas");
        // Caps the track diameter at the canvas height; with 14 px at density 1 and a 10 px tall
        // canvas it becomes 10.
        float diameter = FloatBounds.coerceAtMost($this$Canvas2.toPx(14), SizeUtils.height($this$Canvas2.getSize()));
        // Despite its name, cx is the vertical center and serves as the y of both circles, while
        // cy is the thumb radius.
        float cx = SizeUtils.height($this$Canvas2.getSize()) / 2.0f;
        float cy = $this$Canvas2.toPx(5);
        float radius = diameter / 2.0f;
        long cornerRadius = GeometryFactory.cornerRadius(radius, radius);
        float arcTop = cx - radius;
        DrawScope.drawRoundRect($this$Canvas2, this.$trackColor, OffsetFactory.offsetOf(0.0f, arcTop), GeometryFactory.sizeOf(SizeUtils.width($this$Canvas2.getSize()), diameter), cornerRadius, null, 240);
        float arcHalfH = (diameter - (2.0f * cy)) / 2.0f;
        float arcRow = arcHalfH + cy;
        float trackH = SizeUtils.width($this$Canvas2.getSize()) - (2.0f * arcRow);
        // Example: width 200, height 20 and density 1 give diameter 14, arcHalfH 2, arcRow 7 and
        // trackH 186; progress 0.5 puts fillEnd at 100, and the thumb travels from 7 to 193 as
        // progress goes from 0 to 1.
        float fillEnd = (trackH * this.$swipeProgress) + arcRow;
        // cy plus arcHalfH equals radius, so the fill ends one radius past the thumb center (107
        // in the example) and its rounded end is centered on the thumb.
        float sweep = fillEnd + cy + arcHalfH;
        if (sweep > 0.0f) {
            DrawScope.drawRoundRect($this$Canvas2, this.$progressColor, OffsetFactory.offsetOf(0.0f, arcTop), GeometryFactory.sizeOf(sweep, diameter), cornerRadius, null, 240);
        }
        DrawScope.drawCircle($this$Canvas2, ColorUtils.BASE, cy, OffsetFactory.offsetOf(fillEnd, cx), null, 120);
        long btnRingColor = ColorUtils.withAlpha(ColorUtils.PRIMARY, 0.15f);
        DrawScope.drawCircle($this$Canvas2, btnRingColor, cy, OffsetFactory.offsetOf(fillEnd, cx), new Stroke($this$Canvas2.toPx(1), 0.0f, 0, 0, null, 30), 104);
        return Unit.INSTANCE;
    }
}
