/*
 * Draws one vertical bar into a canvas draw scope: a full-height rounded track, a filled segment
 * between a baseline and a target level, a thin marker on the baseline and a circular cap on the
 * target. Every position is recomputed from the canvas size on each invoke, with a ratio of 0 at
 * the bottom edge and 1 at the top, because canvas y grows downward.
 */
package app.playlist;

public final class BarChartPainter extends ChangeCheck.Lambda implements functions.Function1 {
    public final int $count;
    public final ComposeLocals.ThemeColors $colors;
    public final int $i;
    public final long $phase;
    public final long $highlight;
    public final int $n;
    public final float $pulse;

    public BarChartPainter(int $i, int $n, int $count, ComposeLocals.ThemeColors $colors, long $phase, long $highlight, float $pulse) {
        super(1);
        this.$i = $i;
        this.$n = $n;
        this.$count = $count;
        this.$colors = $colors;
        this.$phase = $phase;
        this.$highlight = $highlight;
        this.$pulse = $pulse;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        drawing.DrawScope $receiver = (drawing.DrawScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter($receiver, "$this$Canvas");
        long size = $receiver.getSize();
        float barWidth = $receiver.toPx(4);
        float centerX = geometry.SizeUtils.getWidth(size) / 2.0f;
        // The target ratio ($i − $n)/$count passes through A_xYUUnTW1n with bounds 0 and 1 before
        // the flip; for example $i = 5, $n = 0, $count = 10 gives 0.5 and, if returned as is, a
        // target at half the height.
        float targetY = (1.0f - com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((this.$i - this.$n) / (float) this.$count, 0.0f, 1.0f)) * geometry.SizeUtils.getHeight($receiver.getSize());
        // This baseline ratio is not bounded: $n = 0 puts the baseline on the bottom edge, and a
        // positive $n puts it below the canvas.
        float top = (1.0f - (0 - this.$n) / (float) this.$count) * geometry.SizeUtils.getHeight($receiver.getSize());
        drawing.DrawScope.drawRoundRect($receiver, this.$colors.trackColor, offsets.OffsetFactory.offset(centerX - (barWidth / 2), 0.0f), shapes.SizeFactory.size(barWidth, geometry.SizeUtils.getHeight($receiver.getSize())), shapes.SizeFactory.cornerRadius(barWidth / 2, barWidth / 2), null, 240);
        // Starting at the higher of the two points lets the segment grow either up or down from
        // the baseline.
        float min = Math.min(top, targetY);
        float abs = Math.abs(targetY - top);
        // Skips slivers of half a pixel or less, as when target and baseline coincide.
        if (abs > 0.5f) {
            drawing.DrawScope.drawRoundRect($receiver, this.$phase, offsets.OffsetFactory.offset(centerX - (barWidth / 2), min), shapes.SizeFactory.size(barWidth, abs), shapes.SizeFactory.cornerRadius(barWidth / 2, barWidth / 2), null, 240);
        }
        long glowColor = AnimationCore.ColorUtils.withAlpha(this.$highlight, this.$pulse * 0.18f);
        // Shifting by half of the marker's 14 by 1 size centres it on the baseline at centerX.
        long markerOffset = offsets.OffsetFactory.offset(centerX - $receiver.toPx(7), top - $receiver.toPx(0.5f));
        float barWidth2 = $receiver.toPx(14);
        float pulse = $receiver.toPx(1);
        drawing.DrawScope.drawRoundRect($receiver, glowColor, markerOffset, shapes.SizeFactory.size(barWidth2, pulse), shapes.SizeFactory.cornerRadius($receiver.toPx(0.5f), $receiver.toPx(0.5f)), null, 240);
        // The bounds sit one cap radius in from the top and bottom edges.
        float capY = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(targetY, $receiver.toPx(7), geometry.SizeUtils.getHeight($receiver.getSize()) - $receiver.toPx(7));
        drawing.DrawScope.drawCircle($receiver, this.$phase, $receiver.toPx(7), offsets.OffsetFactory.offset(centerX, capY), null, 120);
        drawing.DrawScope.drawCircle($receiver, AnimationCore.ColorUtils.withAlpha(AnimationCore.ColorUtils.BASE_COLOR, this.$pulse * 0.15f), $receiver.toPx(7), offsets.OffsetFactory.offset(centerX, capY), new drawing.Stroke($receiver.toPx(1), 0.0f, 0, 0, null, 30), 104);
        return ApiResult.Unit.INSTANCE;
    }
}
