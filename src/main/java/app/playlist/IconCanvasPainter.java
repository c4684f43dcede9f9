/*
 * Paints one of two small vector icons onto a Compose Canvas, choosing which by classId. All sizes
 * come from the canvas size or from CanvasMetrics helpers, so the drawing scales with the canvas.
 * The primary colour is used for the main strokes and the secondary colour for accents. Branch 0
 * draws an open upper arc with a rounded pad at each end, a row of seven bars and a curved path.
 * The other branch draws layered rings, a line capped with a dot, and two notes built by
 * drawDoubleStroke.
 */
package app.playlist;

import app.collections.ApiUtils;
import kotlin.Unit;
import app.draw.CanvasMetrics;
import app.font.ui.ColorSchemes;
import kotlin.jvm.functions.Function1;
import Dimensions.SizeUtils;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import AnimationCore.ColorUtils;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.offset.OffsetFactory;
import app.size.SizeFactory;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import java.util.Iterator;

public final class IconCanvasPainter extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. 0 picks the first drawing, and any other value picks the
     * second.
     */
    public final int classId;
    public final long primaryColor;
    public final long secondaryColor;

    public IconCanvasPainter(int i, long j, long j2) {
        super(1);
        this.classId = i;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    // Filled head at (x, y) with a stem and a slanted flag.
    public static final void drawDoubleStroke(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float x, float y, float size) {
        // The head is a filled circle of radius 0.32 × size centred on (x, y).
        DrawScope.drawCircle$default(drawScope, color, size * 0.32f, OffsetFactory.pack(x, y), null, 120);
        // The stem stands at x + 0.28 × size, near the right edge of the head. It runs from just
        // above the centre up to 1.15 × size above it.
        float stemX = (0.28f * size) + x;
        long stemBottom = OffsetFactory.pack(stemX, y - (0.06f * size));
        float stemTopY = y - (1.15f * size);
        long stemTop = OffsetFactory.pack(stemX, stemTopY);
        float strokeWidth = size * 0.16f;
        DrawScope.drawLine$default(drawScope, color, stemBottom, stemTop, strokeWidth, 1, 480);
        // The flag runs from the top of the stem down and to the right, ending at (x + 0.95 ×
        // size, y - 0.86 × size). It uses the same stroke width as the stem, which is 0.16 × size.
        DrawScope.drawLine$default(drawScope, color, OffsetFactory.pack(stemX, stemTopY), OffsetFactory.pack((0.95f * size) + x, y - (0.86f * size)), strokeWidth, 1, 480);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The arc centre is at 50% of the width and 46% of the height, and its radius r
                // comes from dpToPx(0.3).
                float width = SizeUtils.width(DrawScope.getSize(drawScope)) * 0.5f;
                float height = SizeUtils.height(DrawScope.getSize(drawScope)) * 0.46f;
                float dpToPx = CanvasMetrics.dpToPx(drawScope, 0.3f);
                float dpToPx2 = CanvasMetrics.dpToPx(drawScope, 0.05f);
                // The top-left corner is the centre minus r on both axes, so the 2r × 2r bounds
                // are centred on (width, height).
                long pack = OffsetFactory.pack(width - dpToPx, height - dpToPx);
                long sizeOf = SizeFactory.sizeOf(dpToPx * 2, dpToPx * 2);
                long j = this.primaryColor;
                androidx.compose.ui.graphics.drawscope.Stroke stroke = Stroke.create(dpToPx2, 0.0f, 1, 0, null, 26);
                // A start of 180° with a 180° sweep draws only the upper half, from the left point
                // across the top to the right point, and the arc is not joined to the centre.
                DrawScope.drawArc$default(drawScope, j, 180.0f, 180.0f, false, pack, sizeOf, stroke, 832);
                float dpToPx3 = CanvasMetrics.dpToPx(drawScope, 0.14f);
                float dpToPx4 = CanvasMetrics.dpToPx(drawScope, 0.22f);
                float f = dpToPx4 * 0.1f;
                float f2 = 2;
                // The left pad is centred horizontally on the arc's left end (width - r). It
                // starts 0.1 × its height above the arc's end height, so it overlaps the arc
                // slightly.
                long pack2 = OffsetFactory.pack((width - dpToPx) - (dpToPx3 / f2), height - f);
                long sizeOf2 = SizeFactory.sizeOf(dpToPx3, dpToPx4);
                // A corner radius of 0.45 × the pad width makes each pad nearly pill-shaped.
                long cornerRadiusOf = SizeFactory.cornerRadiusOf(dpToPx3 * 0.45f, dpToPx3 * 0.45f);
                long j2 = this.secondaryColor;
                DrawScope.drawRoundRect$default(drawScope, j2, pack2, sizeOf2, cornerRadiusOf, null, 240);
                // This mirrors the left pad about the centre, on the arc's right end at width + r.
                long pack3 = OffsetFactory.pack((width + dpToPx) - (dpToPx3 / f2), height - f);
                long sizeOf3 = SizeFactory.sizeOf(dpToPx3, dpToPx4);
                long cornerRadiusOf2 = SizeFactory.cornerRadiusOf(dpToPx3 * 0.45f, dpToPx3 * 0.45f);
                DrawScope.drawRoundRect$default(drawScope, j2, pack3, sizeOf3, cornerRadiusOf2, null, 240);
                float dpToPx5 = CanvasMetrics.dpToPx(drawScope, 0.035f);
                float dpToPx6 = CanvasMetrics.dpToPx(drawScope, 0.028f);
                // Seven bars centered horizontally.
                float width2 = width - (((6 * dpToPx6) + (7 * dpToPx5)) / f2);
                // All bars share a bottom edge at 86% of the canvas height and grow upward from
                // it.
                float height2 = SizeUtils.height(DrawScope.getSize(drawScope)) * 0.86f;
                // The factors rise to 1.0 in the middle and fall off towards both ends, which sets
                // each bar's relative height.
                Iterator it = ApiUtils.listOf(new Float[]{Float.valueOf(0.28f), Float.valueOf(0.5f), Float.valueOf(0.78f), Float.valueOf(1.0f), Float.valueOf(0.72f), Float.valueOf(0.46f), Float.valueOf(0.24f)}).iterator();
                while (it.hasNext()) {
                    float floatValue = ((Number) it.next()).floatValue();
                    // Each bar's height is 0.22 × the smaller canvas side × its factor, so the
                    // middle bar is the tallest.
                    float minDimension = SizeUtils.minSide(DrawScope.getSize(drawScope)) * 0.22f * floatValue;
                    long j3 = this.primaryColor;
                    // Alpha is 0.55 + 0.4 × factor. For example, 0.28 gives about 0.66 and 1.0
                    // gives 0.95, so taller bars are more opaque.
                    long withAlpha = ColorUtils.withAlpha(j3, (floatValue * 0.4f) + 0.55f);
                    // The top is the baseline minus the bar height, which keeps every bar standing
                    // on the same line.
                    long pack4 = OffsetFactory.pack(width2, height2 - minDimension);
                    long sizeOf4 = SizeFactory.sizeOf(dpToPx5, minDimension);
                    long cornerRadiusOf3 = SizeFactory.cornerRadiusOf(dpToPx5 * 0.5f, dpToPx5 * 0.5f);
                    DrawScope.drawRoundRect$default(drawScope, withAlpha, pack4, sizeOf4, cornerRadiusOf3, null, 240);
                    // Moving on by one bar width plus one gap places the next bar. It must happen
                    // after drawing, or the first bar would be offset.
                    width2 += dpToPx5 + dpToPx6;
                }
                // Heart built from two mirrored cubic curves.
                float scaledPx = CanvasMetrics.scaledPx(drawScope, 0.78f);
                float height3 = SizeUtils.height(DrawScope.getSize(drawScope)) * 0.2f;
                float dpToPx7 = CanvasMetrics.dpToPx(drawScope, 0.075f);
                Path pathBuilder = AndroidPath_androidKt.Path();
                // The path starts at the bottom point, 0.85u below height3, where u is
                // dpToPx(0.075).
                float f3 = (0.85f * dpToPx7) + height3;
                pathBuilder.moveTo(scaledPx, f3);
                float f4 = dpToPx7 * 1.6f;
                float f5 = height3 - (0.25f * dpToPx7);
                float f6 = dpToPx7 * 0.7f;
                float f7 = height3 - (1.15f * dpToPx7);
                // The left curve bends out to scaledPx - 1.6u and ends at the notch at the top
                // centre, height3 - 0.4u.
                pathBuilder.cubicTo(scaledPx - f4, f5, scaledPx - f6, f7, scaledPx, height3 - (dpToPx7 * 0.4f));
                // The right curve uses the left curve's control points reflected in x = scaledPx
                // and returns to the bottom point, so the shape is symmetric.
                pathBuilder.cubicTo(scaledPx + f6, f7, scaledPx + f4, f5, scaledPx, f3);
                pathBuilder.close();
                // The path is drawn in the secondary colour at 90% alpha.
                DrawScope.drawPath$default(drawScope, pathBuilder, ColorUtils.withAlpha(this.secondaryColor, 0.9f), null, 60);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Everything in this branch is centred on the middle of the canvas, with base
                // radius r = dpToPx(0.34).
                float width3 = SizeUtils.width(DrawScope.getSize(drawScope2)) * 0.5f;
                float height6 = SizeUtils.height(DrawScope.getSize(drawScope2)) * 0.5f;
                float dpToPx8 = CanvasMetrics.dpToPx(drawScope2, 0.34f);
                // Concentric rings around the center.
                for (int i = 0; i < 5; i++) {
                    DrawScope.drawCircle$default(drawScope2, ColorUtils.withAlpha(this.primaryColor, (i * 0.05f) + 0.1f), (1.0f - (i * 0.13f)) * dpToPx8, OffsetFactory.pack(width3, height6), Stroke.create(CanvasMetrics.dpToPx(drawScope2, 0.012f), 0.0f, 0, 0, null, 30), 104);
                }
                // A translucent disc at full radius is painted over the rings, and a thicker
                // outline at radius r follows it.
                DrawScope.drawCircle$default(drawScope2, ColorUtils.withAlpha(this.primaryColor, 0.16f), dpToPx8, OffsetFactory.pack(width3, height6), null, 120);
                DrawScope.drawCircle$default(drawScope2, ColorUtils.withAlpha(this.primaryColor, 0.28f), dpToPx8, OffsetFactory.pack(width3, height6), Stroke.create(CanvasMetrics.dpToPx(drawScope2, 0.022f), 0.0f, 0, 0, null, 30), 104);
                // These are painted last so they sit on top. There is a secondary-colour disc of
                // 0.32r, and on it a 0.07r dot whose colour ColorSchemes.pickTextColor derives
                // from the primary colour.
                DrawScope.drawCircle$default(drawScope2, this.secondaryColor, dpToPx8 * 0.32f, OffsetFactory.pack(width3, height6), null, 120);
                DrawScope.drawCircle$default(drawScope2, ColorSchemes.pickTextColor(this.primaryColor), dpToPx8 * 0.07f, OffsetFactory.pack(width3, height6), null, 120);
                // The line runs from the point given by CanvasMetrics.pivot to a point 0.55r right
                // of and 0.62r above the centre.
                long pivot = CanvasMetrics.pivot(drawScope2, 0.16f, CanvasMetrics.scaledPx(drawScope2, 0.86f));
                long pack5 = OffsetFactory.pack((0.55f * dpToPx8) + width3, height6 - (dpToPx8 * 0.62f));
                float dpToPx9 = CanvasMetrics.dpToPx(drawScope2, 0.028f);
                long j4 = this.primaryColor;
                DrawScope.drawLine$default(drawScope2, j4, pivot, pack5, dpToPx9, 1, 480);
                float dpToPx10 = CanvasMetrics.dpToPx(drawScope2, 0.032f);
                // This dot caps the line's start. It recomputes the same pivot call as the line
                // uses, so the two stay aligned.
                DrawScope.drawCircle$default(drawScope2, j4, dpToPx10, CanvasMetrics.pivot(drawScope2, 0.16f, CanvasMetrics.scaledPx(drawScope2, 0.86f)), null, 120);
                // Two notes of different sizes are drawn: the larger one (size dpToPx(0.12)) at
                // 72% height, and the smaller one (size dpToPx(0.08)) further right at 86% height.
                IconCanvasPainter.drawDoubleStroke(drawScope2, this.secondaryColor, CanvasMetrics.scaledPx(drawScope2, 0.16f), SizeUtils.height(DrawScope.getSize(drawScope2)) * 0.72f, CanvasMetrics.dpToPx(drawScope2, 0.12f));
                IconCanvasPainter.drawDoubleStroke(drawScope2, this.secondaryColor, CanvasMetrics.scaledPx(drawScope2, 0.3f), SizeUtils.height(DrawScope.getSize(drawScope2)) * 0.86f, CanvasMetrics.dpToPx(drawScope2, 0.08f));
                return Unit.INSTANCE;
        }
    }
}
