package app.playlist;

import java.util.ArrayList;

/**
 * Draws one Canvas pass of a smoothed curve over values[firstIndex..lastIndex], a gradient fill
 * beneath it and, when selectedIndex falls in that range, a vertical marker with a dot.
 */
public final class SplineCurveDrawer extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int segments;
    public final int lastIndex;

    public final int firstIndex;

    public final double[] values;
    public final long color;
    public final Integer selectedIndex;
    public final long[] colors;
    public final double range;

    public SplineCurveDrawer(int segments, int lastIndex, int firstIndex, double[] values, long color, Integer selectedIndex, long[] colors, double range) {
        super(1);
        this.segments = segments;
        this.lastIndex = lastIndex;
        this.firstIndex = firstIndex;
        this.values = values;
        this.color = color;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.range = range;
    }

    /**
     * Maps a value to a y coordinate: d2 / d is clamped to 0..1 and inverted so larger values sit
     * higher. With f = 10, f2 = 100, d = 50, d2 = 25 the result is 10 + 100 * 0.5 = 60. A zero d
     * gives an infinite or NaN ratio before the clamp.
     */
    public static float interpolateClamped(float f, float f2, double d, double d2) {
        return (f2 * (1.0f - com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((float) (d2 / d), 0.0f, 1.0f))) + f;
    }

    // Catmull-Rom segment from j2 to j3 expressed as a cubic Bezier; j and j4 are the neighbouring points.
    public static void addBezierSegment(long j, long j2, long j3, long j4, AnimationCore.PathBuilder pathBuilder) {
        // The control points are each end point shifted by one sixth of the chord between its two
        // neighbours; the curve passes through j2 and j3 and keeps a matching tangent where
        // segments join.
        float f = 6.0f;
        pathBuilder.cubicTo(Geometry.OffsetValue.getX(j2) + ((Geometry.OffsetValue.getX(j3) - Geometry.OffsetValue.getX(j)) / 6.0f), Geometry.OffsetValue.getY(j2) + ((Geometry.OffsetValue.getY(j3) - Geometry.OffsetValue.getY(j)) / 6.0f), Geometry.OffsetValue.getX(j3) - ((Geometry.OffsetValue.getX(j4) - Geometry.OffsetValue.getX(j2)) / 6.0f), Geometry.OffsetValue.getY(j3) - ((Geometry.OffsetValue.getY(j4) - Geometry.OffsetValue.getY(j2)) / f), Geometry.OffsetValue.getX(j3), Geometry.OffsetValue.getY(j3));
    }

    @Override
    public final Object invoke(Object obj) {
        TextFont.DrawScope $this$Canvas = (TextFont.DrawScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Divides by segments, so segments must be nonzero; the points span (lastIndex -
        // firstIndex) * segmentWidth, which fills the width only when segments equals lastIndex -
        // firstIndex.
        float segmentWidth = Geometry.SizeUtils.getWidth($this$Canvas.getSize()) / this.segments;
        float topPadding = $this$Canvas.toPx(10);
        float bottomPadding = $this$Canvas.toPx(8);
        // Kept at least 1 so a canvas shorter than both paddings still gives a positive drawing
        // band.
        float usableHeight = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(Geometry.SizeUtils.getHeight($this$Canvas.getSize()) - topPadding - bottomPadding, 1.0f);
        ArrayList points = new ArrayList((this.lastIndex - this.firstIndex) + 1);
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            // values must hold every index from firstIndex to lastIndex; x starts at 0 for
            // firstIndex whatever its absolute value.
            long point = Offsets.OffsetFactory.create((i - this.firstIndex) * segmentWidth, interpolateClamped(topPadding, usableHeight, this.range, this.values[i]));
            points.add(new Geometry.OffsetValue(point));
        }
        AnimationCore.PathBuilder fillPathBuilder = AnimationCore.AnimationSpecs.newPath();
        AnimationCore.PathBuilder linePathBuilder = AnimationCore.AnimationSpecs.newPath();
        // With no points both paths stay empty and the draw calls below receive empty paths.
        if (!points.isEmpty()) {
            linePathBuilder.moveTo(Geometry.OffsetValue.getX(((Geometry.OffsetValue) points.get(0)).packed), Geometry.OffsetValue.getY(((Geometry.OffsetValue) points.get(0)).packed));
            int segment = 0;
            for (int segmentCount = points.size() - 1; segment < segmentCount; ) {
                int previousIndex = segment - 1;
                // At the first segment there is no earlier point, so the first point is repeated
                // as its own neighbour, flattening the start tangent.
                long first = (previousIndex >= 0 && previousIndex <= Lists.CollectionIndexes.lastIndex(points) ? (Geometry.OffsetValue) points.get(previousIndex) : new Geometry.OffsetValue(((Geometry.OffsetValue) points.get(0)).packed)).packed;
                Geometry.OffsetValue second = (Geometry.OffsetValue) points.get(segment);
                Geometry.OffsetValue third = (Geometry.OffsetValue) points.get(segment + 1);
                int nextIndex = segment + 2;
                // At the last segment the final point is repeated in the same way.
                long fourth = (nextIndex >= 0 && nextIndex <= Lists.CollectionIndexes.lastIndex(points) ? (Geometry.OffsetValue) points.get(nextIndex) : new Geometry.OffsetValue(((Geometry.OffsetValue) Lists.CollectionUtils.last(points)).packed)).packed;
                long rawOffset = second.packed;
                addBezierSegment(first, rawOffset, ((Geometry.OffsetValue) third).packed, fourth, linePathBuilder);
                segment++;
            }
            // The fill starts at the bottom of the drawing band, rises to the first point, follows
            // the same spline as the line and drops back down, so it closes as an area under the
            // curve.
            fillPathBuilder.moveTo(Geometry.OffsetValue.getX(((Geometry.OffsetValue) points.get(0)).packed), Geometry.SizeUtils.getHeight($this$Canvas.getSize()) - bottomPadding);
            fillPathBuilder.lineTo(Geometry.OffsetValue.getX(((Geometry.OffsetValue) points.get(0)).packed), Geometry.OffsetValue.getY(((Geometry.OffsetValue) points.get(0)).packed));
            int fillSegment = 0;
            // This repeats the line loop so both paths share identical curve geometry; a change to
            // one loop must also be made in the other.
            for (int fillSegmentCount = points.size() - 1; fillSegment < fillSegmentCount; ) {
                int previousIndex2 = fillSegment - 1;
                long first2 = (previousIndex2 >= 0 && previousIndex2 <= Lists.CollectionIndexes.lastIndex(points) ? (Geometry.OffsetValue) points.get(previousIndex2) : new Geometry.OffsetValue(((Geometry.OffsetValue) points.get(0)).packed)).packed;
                Geometry.OffsetValue second2 = (Geometry.OffsetValue) points.get(fillSegment);
                Geometry.OffsetValue third2 = (Geometry.OffsetValue) points.get(fillSegment + 1);
                int nextIndex2 = fillSegment + 2;
                long fourth2 = (nextIndex2 >= 0 && nextIndex2 <= Lists.CollectionIndexes.lastIndex(points) ? (Geometry.OffsetValue) points.get(nextIndex2) : new Geometry.OffsetValue(((Geometry.OffsetValue) Lists.CollectionUtils.last(points)).packed)).packed;
                long rawOffset2 = second2.packed;
                addBezierSegment(first2, rawOffset2, ((Geometry.OffsetValue) third2).packed, fourth2, fillPathBuilder);
                fillSegment++;
            }
            fillPathBuilder.lineTo(Geometry.OffsetValue.getX(((Geometry.OffsetValue) Lists.CollectionUtils.last(points)).packed), Geometry.SizeUtils.getHeight($this$Canvas.getSize()) - bottomPadding);
            fillPathBuilder.close();
        }
        // The gradient fades the fill from 0.34 alpha at its start to 0.02 at its end.
        ApiResult.CacheEntry1[] gradientStops = new ApiResult.CacheEntry1[2];
        Float startStop = Float.valueOf(0.0f);
        long startColor = AnimationCore.ColorUtils.withAlpha(this.color, 0.34f);
        AnimationCore.ColorUtils startColorValue = new AnimationCore.ColorUtils(startColor);
        gradientStops[0] = new ApiResult.CacheEntry1(startStop, startColorValue);
        Float endStop = Float.valueOf(1.0f);
        long endColor = AnimationCore.ColorUtils.withAlpha(this.color, 0.02f);
        AnimationCore.ColorUtils endColorValue = new AnimationCore.ColorUtils(endColor);
        gradientStops[1] = new ApiResult.CacheEntry1(endStop, endColorValue);
        TextFont.DrawScope.drawPathBrush($this$Canvas, fillPathBuilder, PaddingKt.BrushFactory.linearGradient(gradientStops, 0.0f, 0.0f, 14), 0.0f, null, 0, 60);
        float f = 3.5f;
        TextFont.DrawScope.drawPathStroke$default($this$Canvas, linePathBuilder, this.color, new TextFont.StrokeStyle($this$Canvas.toPx(f), 0.0f, 1, 0, null, 26), 52);
        Integer selected = this.selectedIndex;
        // The range check is inclusive on both ends, so the selection can sit on either endpoint;
        // outside it nothing is indexed.
        if (selected != null && new ScrollUtils.ScrollRegion(this.firstIndex, this.lastIndex, 1).contains(selected)) {
            float selX = (selected.intValue() - this.firstIndex) * segmentWidth;
            double selectedValue = this.values[selected.intValue()];
            interpolateClamped(topPadding, usableHeight, this.range, selectedValue);
            TextFont.DrawScope.drawLine$default($this$Canvas, AnimationCore.ColorUtils.withAlpha(this.color, 0.4f), Offsets.OffsetFactory.create(selX, topPadding), Offsets.OffsetFactory.create(selX, Geometry.SizeUtils.getHeight($this$Canvas.getSize()) - bottomPadding), $this$Canvas.toPx(1), 0, 496);
            float dotRadius = $this$Canvas.toPx(4);
            long dotColor = this.color;
            // The dot height comes from colors at the selected index, not from values, so colors
            // must be at least as long as values.
            double dotValue = this.colors[selected.intValue()];
            float dotY = interpolateClamped(topPadding, usableHeight, this.range, dotValue);
            TextFont.DrawScope.drawCircle$default($this$Canvas, dotColor, dotRadius, Offsets.OffsetFactory.create(selX, dotY), null, 120);
            // A smaller circle drawn over the filled dot, of radius 1.8 against 4, leaves a ring
            // in the curve colour.
            TextFont.DrawScope.drawCircle$default($this$Canvas, AnimationCore.ColorUtils.defaultColor, $this$Canvas.toPx((float) 1.8d), Offsets.OffsetFactory.create(selX, interpolateClamped(topPadding, usableHeight, this.range, this.colors[selected.intValue()])), null, 120);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
