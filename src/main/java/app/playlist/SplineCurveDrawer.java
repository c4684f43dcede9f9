/*
 * Draws a smoothed line chart on a Compose Canvas. Each value from firstIndex to lastIndex becomes
 * a point, spaced evenly across the width and placed at a height from interpolateClamped.
 * Consecutive points are joined by Catmull-Rom curves written as cubic Beziers. The same curve is
 * built twice: once as the stroked line, and once as an area closed down to the bottom padding and
 * filled with a vertical fade of the line colour. When selectedIndex lies inside the drawn range,
 * a faint vertical guide and a two-circle marker are added at its x.
 */
package app.playlist;

import Dimensions.SizeUtils;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import app.brush.BrushFactory;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

/**
 * All inputs are final and set at construction, so new data needs a new instance; invoke runs with
 * the Canvas's DrawScope on each draw.
 */
public final class SplineCurveDrawer extends Lambda implements Function1 {
    /**
     * The number of index steps the canvas width is split into. With 0, segmentWidth becomes
     * infinite or NaN.
     */
    public final int segments;
    public final int lastIndex;

    public final int firstIndex;

    /**
     * Indexed by absolute index, so it must cover every index from firstIndex to lastIndex.
     */
    public final double[] values;
    public final long color;
    public final Integer selectedIndex;
    public final long[] counts;
    /**
     * Divisor that turns a value into a height ratio in interpolateClamped.
     */
    public final double range;

    public SplineCurveDrawer(int segments, int lastIndex, int firstIndex, double[] values, long color, Integer selectedIndex, long[] counts, double range) {
        super(1);
        this.segments = segments;
        this.lastIndex = lastIndex;
        this.firstIndex = firstIndex;
        this.values = values;
        this.color = color;
        this.selectedIndex = selectedIndex;
        this.counts = counts;
        this.range = range;
    }

    /**
     * d2 / d is passed with bounds 0 and 1 through A_xYUUnTW1n, and the result r gives f + f2 * (1
     * - r). So r = 1 lands at f (top) and r = 0 at f + f2; with f 10, f2 100 and r 0.25 the y is
     * 85.
     */
    public static float interpolateClamped(float f, float f2, double d, double d2) {
        return (f2 * (1.0f - com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((float) (d2 / d), 0.0f, 1.0f))) + f;
    }

    // Catmull-Rom segment from j2 to j3 expressed as a cubic Bezier; j and j4 are the neighbouring points.
    public static void addBezierSegment(long j, long j2, long j3, long j4, Path pathBuilder) {
        // Control points are p1 + (p2 - p0) / 6 and p2 - (p3 - p1) / 6. For x values 0, 10, 20, 30
        // they fall at about 13.33 and 16.67. The path must already be at j2, which the preceding
        // moveTo or cubicTo ensures.
        float f = 6.0f;
        pathBuilder.cubicTo(Geometry.OffsetValue.getX(j2) + ((Geometry.OffsetValue.getX(j3) - Geometry.OffsetValue.getX(j)) / 6.0f), Geometry.OffsetValue.getY(j2) + ((Geometry.OffsetValue.getY(j3) - Geometry.OffsetValue.getY(j)) / 6.0f), Geometry.OffsetValue.getX(j3) - ((Geometry.OffsetValue.getX(j4) - Geometry.OffsetValue.getX(j2)) / 6.0f), Geometry.OffsetValue.getY(j3) - ((Geometry.OffsetValue.getY(j4) - Geometry.OffsetValue.getY(j2)) / f), Geometry.OffsetValue.getX(j3), Geometry.OffsetValue.getY(j3));
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope $this$Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Width 300 with 30 segments gives 10 px per index step, and firstIndex sits at x 0.
        float segmentWidth = SizeUtils.width(DrawScope.getSize($this$Canvas)) / this.segments;
        float topPadding = DrawScope.toPx($this$Canvas, 10);
        float bottomPadding = DrawScope.toPx($this$Canvas, 8);
        // Usable height is the canvas height minus the 10 dp top and 8 dp bottom padding, passed
        // with 1f to AXGlh7U.
        float usableHeight = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(SizeUtils.height(DrawScope.getSize($this$Canvas)) - topPadding - bottomPadding, 1.0f);
        // lastIndex must be at least firstIndex - 1. Equal to that gives an empty list; anything
        // smaller makes the capacity negative and ArrayList throws.
        ArrayList points = new ArrayList((this.lastIndex - this.firstIndex) + 1);
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            // x is measured from firstIndex, not from 0, so the first drawn index always starts at
            // the left edge.
            long point = OffsetKt.Offset((i - this.firstIndex) * segmentWidth, interpolateClamped(topPadding, usableHeight, this.range, this.values[i]));
            points.add(point);
        }
        Path fillPathBuilder = AndroidPath_androidKt.Path();
        Path linePathBuilder = AndroidPath_androidKt.Path();
        // With no points both paths stay empty, and only the empty fill and stroke are drawn.
        if (!points.isEmpty()) {
            linePathBuilder.moveTo(Geometry.OffsetValue.getX((Long) points.get(0)), Geometry.OffsetValue.getY((Long) points.get(0)));
            int segment = 0;
            // n points give n - 1 segments, so a single point gives a moveTo with no curve.
            for (int segmentCount = points.size() - 1; segment < segmentCount; ) {
                int previousIndex = segment - 1;
                // At the ends the missing neighbour is replaced by the end point itself. With
                // three points, segment 0 uses (p0, p0, p1, p2) and segment 1 uses (p0, p1, p2,
                // p2).
                long first = (previousIndex >= 0 && previousIndex <= CollectionsKt.getLastIndex(points) ? (Long) points.get(previousIndex) : (Long) points.get(0));
                long second = (Long) points.get(segment);
                long third = (Long) points.get(segment + 1);
                int nextIndex = segment + 2;
                long fourth = (nextIndex >= 0 && nextIndex <= CollectionsKt.getLastIndex(points) ? (Long) points.get(nextIndex) : (Long) CollectionsKt.last(points));
                long rawOffset = second;
                addBezierSegment(first, rawOffset, third, fourth, linePathBuilder);
                segment++;
            }
            // The fill starts on the baseline under the first point, rises to that point, follows
            // the same curve, drops to the baseline under the last point, and closes. Its top edge
            // therefore matches the stroke exactly.
            fillPathBuilder.moveTo(Geometry.OffsetValue.getX((Long) points.get(0)), SizeUtils.height(DrawScope.getSize($this$Canvas)) - bottomPadding);
            fillPathBuilder.lineTo(Geometry.OffsetValue.getX((Long) points.get(0)), Geometry.OffsetValue.getY((Long) points.get(0)));
            int fillSegment = 0;
            for (int fillSegmentCount = points.size() - 1; fillSegment < fillSegmentCount; ) {
                int previousIndex2 = fillSegment - 1;
                long first2 = (previousIndex2 >= 0 && previousIndex2 <= CollectionsKt.getLastIndex(points) ? (Long) points.get(previousIndex2) : (Long) points.get(0));
                long second2 = (Long) points.get(fillSegment);
                long third2 = (Long) points.get(fillSegment + 1);
                int nextIndex2 = fillSegment + 2;
                long fourth2 = (nextIndex2 >= 0 && nextIndex2 <= CollectionsKt.getLastIndex(points) ? (Long) points.get(nextIndex2) : (Long) CollectionsKt.last(points));
                long rawOffset2 = second2;
                addBezierSegment(first2, rawOffset2, third2, fourth2, fillPathBuilder);
                fillSegment++;
            }
            fillPathBuilder.lineTo(Geometry.OffsetValue.getX((Long) CollectionsKt.last(points)), SizeUtils.height(DrawScope.getSize($this$Canvas)) - bottomPadding);
            fillPathBuilder.close();
        }
        // The gradient fades from 34% alpha at the top to 2% at the bottom of the line colour.
        Pair[] gradientStops = new Pair[2];
        Float startStop = Float.valueOf(0.0f);
        long startColor = AnimationCore.ColorUtils.withAlpha(this.color, 0.34f);
        Object startColorValue = AnimationCore.ColorUtils.box(startColor);
        gradientStops[0] = new Pair(startStop, startColorValue);
        Float endStop = Float.valueOf(1.0f);
        long endColor = AnimationCore.ColorUtils.withAlpha(this.color, 0.02f);
        Object endColorValue = AnimationCore.ColorUtils.box(endColor);
        gradientStops[1] = new Pair(endStop, endColorValue);
        // The fill is drawn before the stroke so the line stays on top of the area.
        DrawScope.drawPathBrush($this$Canvas, fillPathBuilder, BrushFactory.verticalGradient(gradientStops, 0.0f, 0.0f, 14), 0.0f, null, 0, 60);
        float f = 3.5f;
        // The line is stroked 3.5 dp wide in the full colour.
        DrawScope.drawPathStroke$default($this$Canvas, linePathBuilder, this.color, Stroke.create(DrawScope.toPx($this$Canvas, f), 0.0f, 1, 0, null, 26), 52);
        Integer selected = this.selectedIndex;
        // IntRange includes both ends, so a selection at firstIndex or lastIndex is drawn, and one
        // outside the range draws nothing.
        if (selected != null && new IntRange(this.firstIndex, this.lastIndex).contains(selected)) {
            // Uses the same x formula as the points, so the marker lines up with the curve's
            // vertices.
            float selX = (selected.intValue() - this.firstIndex) * segmentWidth;
            double selectedValue = this.values[selected.intValue()];
            interpolateClamped(topPadding, usableHeight, this.range, selectedValue);
            // The guide spans from the top padding down to the baseline, 1 dp wide, at 40% alpha.
            DrawScope.drawLine$default($this$Canvas, AnimationCore.ColorUtils.withAlpha(this.color, 0.4f), OffsetKt.Offset(selX, topPadding), OffsetKt.Offset(selX, SizeUtils.height(DrawScope.getSize($this$Canvas)) - bottomPadding), DrawScope.toPx($this$Canvas, 1), 0, 496);
            float dotRadius = DrawScope.toPx($this$Canvas, 4);
            long dotColor = this.color;
            // The dot height comes from the day's own count at the selected index, not from the
            // smoothed values, so counts must be at least as long as values.
            double dotValue = this.counts[selected.intValue()];
            float dotY = interpolateClamped(topPadding, usableHeight, this.range, dotValue);
            DrawScope.drawCircle$default($this$Canvas, dotColor, dotRadius, OffsetKt.Offset(selX, dotY), null, 120);
            // A white 1.8 dp circle drawn over the 4 dp dot at the same centre leaves a coloured
            // ring with a white centre.
            DrawScope.drawCircle$default($this$Canvas, AnimationCore.ColorUtils.WHITE, DrawScope.toPx($this$Canvas, (float) 1.8d), OffsetKt.Offset(selX, interpolateClamped(topPadding, usableHeight, this.range, this.counts[selected.intValue()])), null, 120);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
