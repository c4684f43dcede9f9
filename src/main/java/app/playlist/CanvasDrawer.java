/*
 * Each instance pairs a color set with a fixed integer and is called as a one-argument function
 * that receives a Compose draw scope. invoke switches on that integer, issues a fixed sequence of
 * line, circle, arc, path or rounded-rectangle draws, and returns ApiResult.Unit.INSTANCE. Nothing
 * is kept between calls: each branch reads its colors from the color set's fields as it draws, and
 * recomputes positions from the scope's size, its shorter side, or the
 * RecomposeHolder.ComposeRuntime helpers. Some branches draw exactly the same shapes as another (0
 * and 4, 3 and 8, 6 and 14), so editing one leaves its twin unchanged.
 */
package app.playlist;

import app.text.font.DrawScope;
import app.text.font.DrawStyle;
import app.text.font.Stroke;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import app.font.ui.ColorSchemes;
import app.font.ui.JunColors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Draws one of the small canvas icons; {@code index} selects which one. */
public final class CanvasDrawer extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke; values 0 to 23 pick their own case, and
     * every other value, negative ones included, falls through to the default cross.
     */
    public final int index;
    /**
     * Only the primary, secondary, subText, text and card fields are read, and they are read again
     * on every call rather than cached, so the colors come from whatever this object holds at draw
     * time.
     */
    public final JunColors state;

    /**
     * The arity of 1 passed to the Kotlin Lambda base matches the single draw scope argument that
     * invoke receives through Function1.
     */
    public CanvasDrawer(JunColors colors, int i) {
        super(1);
        this.index = i;
        this.state = colors;
    }

    /**
     * The cast on the next line runs before the switch, so an argument that is not a DrawScope
     * throws ClassCastException whatever the index is; every case returns the same
     * ApiResult.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        switch (this.index) {
            case 0:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The stroke width dp is computed once and shared by the circle and the arc below,
                // so both outlines always have the same thickness.
                long primary = this.state.primary;
                float dp = RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f);
                // Outlined circle of radius toPx(0.2f), centered at fadeColor(0.32f,
                // colorAt(0.5f)); the stroke uses 0 as its third argument, while the arc's stroke
                // passes 1, so the two outlines are not built with identical Stroke settings.
                DrawScope.drawCircle$default(scope, primary, RecomposeHolder.ComposeRuntime.toPx(scope, 0.2f), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.32f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.5f)), Stroke.create(dp, 0.0f, 0, 0, null, 30), 104);
                // The arc's bounds start at fadeColor(0.52f, colorAt(0.16f)), and the size pairs
                // colorAt(0.68f) with half the canvas height, so on a canvas 40 high the box is 20
                // high.
                DrawScope.drawArc$default(scope, primary, 180.0f, 180.0f, false,
                        RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.52f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.16f)),
                        Geometry.SizeFactory.sizeOf(RecomposeHolder.ComposeRuntime.colorAt(scope, 0.68f), Dimensions.SizeUtils.height(DrawScope.getSize(scope)) * 0.5f),
                        Stroke.create(dp, 0.0f, 1, 0, null, 26), 832);
                return ApiResult.Unit.INSTANCE;
            case 1:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // One stroke in subText passed through drawRule with 0.6f, running between the
                // fraction pairs (0.5, 0.2) and (0.5, 0.8) given to fadeColor and colorAt.
                DrawScope.drawLine$default(scope, Graphics.DrawRule.drawRule(this.state.subText, 0.6f),
                        RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)),
                        RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)),
                        RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 2:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long color = Graphics.DrawRule.drawRule(this.state.subText, 0.6f);
                // This first line is the same call as case 1; the second line swaps the fraction
                // pairs to (0.2, 0.5) and (0.8, 0.5), so the two strokes cross at the shared pair
                // (0.5, 0.5).
                DrawScope.drawLine$default(scope, color, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                DrawScope.drawLine$default(scope, color, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.2f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.5f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.8f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.5f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 3:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Two strokes that meet at the shared pair (0.5, 0.72): the first comes from (0.1,
                // 0.2) and the second goes on to (0.9, 0.2). Case 8 repeats this drawing
                // unchanged.
                long color2 = Graphics.DrawRule.drawRule(this.state.subText, 0.6f);
                DrawScope.drawLine$default(scope, color2, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.1f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.72f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                DrawScope.drawLine$default(scope, color2, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.72f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.9f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 4:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Same drawing as case 0, with its own copies of the color and the stroke width.
                long primary2 = this.state.primary;
                float dp2 = RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f);
                DrawScope.drawCircle$default(scope, primary2, RecomposeHolder.ComposeRuntime.toPx(scope, 0.2f), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.32f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.5f)), Stroke.create(dp2, 0.0f, 0, 0, null, 30), 104);
                DrawScope.drawArc$default(scope, primary2, 180.0f, 180.0f, false,
                        RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.52f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.16f)),
                        Geometry.SizeFactory.sizeOf(RecomposeHolder.ComposeRuntime.colorAt(scope, 0.68f), Dimensions.SizeUtils.height(DrawScope.getSize(scope)) * 0.5f),
                        Stroke.create(dp2, 0.0f, 1, 0, null, 26), 832);
                return ApiResult.Unit.INSTANCE;
            case 5:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The smaller circle is drawn second, so it is painted on top of the larger one;
                // swapping the two calls would hide it under the larger circle.
                DrawScope.drawCircle$default(scope, this.state.primary, RecomposeHolder.ComposeRuntime.toPx(scope, 0.5f), 0L, null, 124);
                DrawScope.drawCircle$default(scope, AnimationCore.ColorUtils.WHITE, RecomposeHolder.ComposeRuntime.toPx(scope, 0.22f), 0L, null, 124);
                return ApiResult.Unit.INSTANCE;
            case 6:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long color3 = this.state.text;
                // Two strokes in the text color, 0.14 wide, running (0.08, 0.8) to (0.5, 0.22) and
                // back out to (0.92, 0.8); they share the middle pair, so the joint stays closed.
                // Case 14 is identical.
                DrawScope.drawLine$default(scope, color3, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.08f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                DrawScope.drawLine$default(scope, color3, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.92f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 7:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The lens radius scales with the shorter side, but its center uses colorAt for x
                // and the full height for y, so on a non-square canvas the circle's size and its
                // position follow different dimensions.
                float lensRadius = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope)) * 0.32f;
                float lensX = RecomposeHolder.ComposeRuntime.colorAt(scope, 0.38f);
                float lensY = Dimensions.SizeUtils.height(DrawScope.getSize(scope)) * 0.38f;
                DrawScope.drawCircle$default(scope, this.state.subText, lensRadius, ImagePainter.OffsetFactory.offset(lensX, lensY), Stroke.create(RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f), 0.0f, 0, 0, null, 30), 104);
                // The handle starts at 0.7 of the radius along both axes, that is 0.7 × √2 ≈ 0.99
                // radii from the center on the down-right diagonal, so it begins right at the lens
                // outline; with radius 10 it starts at (x + 7, y + 7).
                float handleStart = lensRadius * 0.7f;
                DrawScope.drawLine$default(scope, this.state.subText, ImagePainter.OffsetFactory.offset(lensX + handleStart, lensY + handleStart), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.88f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.88f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 8:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long color4 = Graphics.DrawRule.drawRule(this.state.subText, 0.6f);
                DrawScope.drawLine$default(scope, color4, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.1f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.72f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                DrawScope.drawLine$default(scope, color4, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.72f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.9f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.2f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.16f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 9:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Cases 9, 10 and 11 pass a different label to checkNotNullParameter; only that
                // string differs, and the drawing code that follows is ordinary.
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$NotifKey");
                long color5 = this.state.primary;
                float width = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // With a 100 × 100 canvas the bar is a stroke 10 wide at x 22 from y 25 to 75; the
                // triangle then has its base at x 82 (y 22 to 78) and its tip at (36, 50), so the
                // triangle points toward the bar.
                DrawScope.drawLine$default(scope, color5, ImagePainter.OffsetFactory.offset(width * 0.22f, 0.25f * height), ImagePainter.OffsetFactory.offset(width * 0.22f, 0.75f * height), width * 0.1f, 1, 480);
                // A fresh Path is built on every call from the current size; close() adds the
                // third side back to the start so drawPath fills a complete triangle.
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(width * 0.82f, height * 0.22f);
                path.lineTo(width * 0.82f, height * 0.78f);
                path.lineTo(width * 0.36f, height * 0.5f);
                path.close();
                DrawScope.drawPath$default(scope, path, color5, null, 60);
                return ApiResult.Unit.INSTANCE;
            case 10:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$NotifKey");
                long color6 = this.state.primary;
                float width2 = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height2 = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // Two bars of the same size and corner radius: on a 100 × 100 canvas they span x
                // 30 to 45 and 55 to 70, both y 22 to 78, with corner radius 6, leaving a gap of
                // 10 between them.
                long offset = ImagePainter.OffsetFactory.offset(width2 * 0.3f, height2 * 0.22f);
                long barSize = Geometry.SizeFactory.sizeOf(width2 * 0.15f, height2 * 0.56f);
                float cornerSize = 0.06f * width2;
                long cornerRadius = Geometry.SizeFactory.cornerRadius(cornerSize, cornerSize);
                DrawScope.drawRoundRect$default(scope, color6, offset, barSize, cornerRadius, null, 240);
                // The second bar recomputes the same size and corner radius instead of reusing
                // barSize and cornerRadius, so changing one bar's locals does not reshape the
                // other.
                DrawScope.drawRoundRect$default(scope, color6, ImagePainter.OffsetFactory.offset(width2 * 0.55f, height2 * 0.22f), Geometry.SizeFactory.sizeOf(width2 * 0.15f, height2 * 0.56f), Geometry.SizeFactory.cornerRadius(cornerSize, cornerSize), null, 240);
                return ApiResult.Unit.INSTANCE;
            case 11:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$NotifKey");
                long color7 = this.state.primary;
                float width3 = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height3 = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // Mirror of case 9: the triangle's base is at 0.18 of the width and its tip at
                // (0.64, 0.5), pointing toward the bar drawn next at 0.78 of the width.
                Path path2 = AndroidPath_androidKt.Path();
                path2.moveTo(width3 * 0.18f, height3 * 0.22f);
                path2.lineTo(width3 * 0.18f, height3 * 0.78f);
                path2.lineTo(width3 * 0.64f, height3 * 0.5f);
                path2.close();
                DrawScope.drawPath$default(scope, path2, color7, null, 60);
                DrawScope.drawLine$default(scope, color7, ImagePainter.OffsetFactory.offset(width3 * 0.78f, 0.25f * height3), ImagePainter.OffsetFactory.offset(width3 * 0.78f, height3 * 0.75f), width3 * 0.1f, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 12:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width4 = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height4 = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // Every stroke width and radius in this case is scaled from lineWidth = 0.09 of
                // the width, so on a canvas 100 wide the base line is 9.9 wide and the bottom dot
                // has radius 9.
                float lineWidth = width4 * 0.09f;
                // Filled arc whose bounds run from y 0.22 to 0.72 of the height (0.22 + 0.5), so
                // its bottom edge sits on the same 0.72 line as the base stroke drawn after it.
                DrawScope.drawArc$default(scope, this.state.primary, 180.0f, 180.0f, true,
                        ImagePainter.OffsetFactory.offset(width4 * 0.18f, height4 * 0.22f),
                        Geometry.SizeFactory.sizeOf(width4 * 0.64f, height4 * 0.5f),
                        DrawStyle.defaultStyle, 832);
                long offset2 = ImagePainter.OffsetFactory.offset(width4 * 0.12f, height4 * 0.72f);
                long offset3 = ImagePainter.OffsetFactory.offset(width4 * 0.88f, height4 * 0.72f);
                DrawScope.drawLine$default(scope, this.state.primary, offset2, offset3, lineWidth * 1.1f, 1, 480);
                // The dot sits centered at (0.5, 0.84) of the size, below the 0.72 base line; with
                // a 100 × 100 canvas it has radius 9 at (50, 84).
                DrawScope.drawCircle$default(scope, this.state.primary, lineWidth, ImagePainter.OffsetFactory.offset(width4 * 0.5f, height4 * 0.84f), null, 120);
                // The small arc's bounds span x 0.38 to 0.62 and y 0.08 to 0.26, so it is centered
                // over the larger arc, whose bounds begin at y 0.22.
                long offset4 = ImagePainter.OffsetFactory.offset(width4 * 0.38f, height4 * 0.08f);
                long arcSize = Geometry.SizeFactory.sizeOf(width4 * 0.24f, height4 * 0.18f);
                androidx.compose.ui.graphics.drawscope.Stroke stroke = Stroke.create(lineWidth, 0.0f, 0, 0, null, 30);
                DrawScope.drawArc$default(scope, this.state.primary, 180.0f, 180.0f, false, offset4, arcSize, stroke, 832);
                return ApiResult.Unit.INSTANCE;
            case 13:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Two strokes in subText, 0.12 wide, running (0.2, 0.22) to (0.5, 0.7) and back up
                // to (0.8, 0.22); unlike cases 3 and 8 the color is not passed through drawRule.
                long lineColor = this.state.subText;
                DrawScope.drawLine$default(scope, lineColor, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.2f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.7f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f), 1, 480);
                DrawScope.drawLine$default(scope, lineColor, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.7f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.8f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.12f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 14:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long color8 = this.state.text;
                DrawScope.drawLine$default(scope, color8, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.08f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                DrawScope.drawLine$default(scope, color8, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.22f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.92f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.8f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 15:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long lineColor2 = this.state.subText;
                float width5 = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height5 = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // Both strokes pass through (0.66w, halfHeight), and their outer ends at 0.22 and
                // 0.78 of the height are each 0.28 from the middle, so the chevron is symmetric
                // about the horizontal center line; on 100 × 100 it runs (38, 22), (66, 50), (38,
                // 78).
                float halfHeight = height5 / 2.0f;
                long offset5 = ImagePainter.OffsetFactory.offset(width5 * 0.38f, height5 * 0.22f);
                long offset6 = ImagePainter.OffsetFactory.offset(width5 * 0.66f, halfHeight);
                float chevronWidth = width5 * 0.12f;
                DrawScope.drawLine$default(scope, lineColor2, offset5, offset6, chevronWidth, 1, 480);
                DrawScope.drawLine$default(scope, lineColor2, ImagePainter.OffsetFactory.offset(width5 * 0.66f, halfHeight), ImagePainter.OffsetFactory.offset(width5 * 0.38f, height5 * 0.78f), chevronWidth, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 16:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Two strokes in subText, 0.14 wide, from (0.25, 0.3) to (0.5, 0.7) and then to
                // (0.75, 0.3), sharing the middle pair.
                DrawScope.drawLine$default(scope, this.state.subText, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.25f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.3f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.7f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                DrawScope.drawLine$default(scope, this.state.subText, RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.5f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.7f)), RecomposeHolder.ComposeRuntime.fadeColor(scope, 0.75f, RecomposeHolder.ComposeRuntime.colorAt(scope, 0.3f)), RecomposeHolder.ComposeRuntime.toPx(scope, 0.14f), 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 17:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // All points here scale from the shorter side and start at the origin, so the
                // arrow stays square; on a 200 × 100 canvas side is 100 and the drawing fills only
                // the left 100 × 100.
                float side = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                long arrowColor = ColorSchemes.pickTextColor(this.state.primary);
                // Shaft from (0.25s, 0.5s) to (0.78s, 0.5s); the two head strokes both end at
                // (0.82s, 0.5s), a little past the shaft's end, and start at y 0.26s and 0.74s,
                // each 0.24s from the center line.
                long offset7 = ImagePainter.OffsetFactory.offset(0.25f * side, side * 0.5f);
                long offset8 = ImagePainter.OffsetFactory.offset(0.78f * side, side * 0.5f);
                float arrowWidth = 0.14f * side;
                DrawScope.drawLine$default(scope, arrowColor, offset7, offset8, arrowWidth, 1, 480);
                long offset9 = ImagePainter.OffsetFactory.offset(side * 0.62f, side * 0.26f);
                long offset10 = ImagePainter.OffsetFactory.offset(side * 0.82f, side * 0.5f);
                DrawScope.drawLine$default(scope, arrowColor, offset9, offset10, arrowWidth, 1, 480);
                DrawScope.drawLine$default(scope, arrowColor, ImagePainter.OffsetFactory.offset(side * 0.62f, side * 0.74f), ImagePainter.OffsetFactory.offset(side * 0.82f, side * 0.5f), arrowWidth, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 18:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width7 = Dimensions.SizeUtils.width(DrawScope.getSize(scope));
                float height7 = Dimensions.SizeUtils.height(DrawScope.getSize(scope));
                // three stacked cards, the front one in the primary color
                for (int layer = 0; layer < 3; layer++) {
                    float step = layer;
                    float layerShift = step * height7 * 0.045f;
                    long layerColor = Graphics.DrawRule.drawRule(layer == 2 ? this.state.primary : this.state.secondary, 0.22f * step + 0.25f);
                    long layerOffset = ImagePainter.OffsetFactory.offset(step * width7 * 0.03f + 0.12f * width7, 0.2f * height7 + layerShift);
                    long layerSize = Geometry.SizeFactory.sizeOf(0.7f * width7, 0.42f * height7);
                    float layerCorner = 0.08f * width7;
                    DrawScope.drawRoundRect$default(scope, layerColor, layerOffset, layerSize, Geometry.SizeFactory.cornerRadius(layerCorner, layerCorner), null, 240);
                }
                // The disc is drawn after the cards so it covers them; on a canvas 100 wide it has
                // radius 20 at (45, 44 when the height is 100).
                float discX = width7 * 0.45f;
                float discY = height7 * 0.44f;
                float discRadius = width7 * 0.2f;
                DrawScope.drawCircle$default(scope, this.state.card, discRadius, ImagePainter.OffsetFactory.offset(discX, discY), null, 120);
                // Each ring uses primary through drawRule with 0.22, 0.34, 0.46 and a radius of
                // 0.85, 0.65, 0.45 of the disc radius, which is 17, 13 and 9 when the disc radius
                // is 20; the filled hub drawn after has radius 0.2 × 20 = 4.
                for (int ring = 0; ring < 3; ring++) {
                    float ringStep = ring;
                    DrawScope.drawCircle$default(scope, Graphics.DrawRule.drawRule(this.state.primary, ringStep * 0.12f + 0.22f), (0.85f - ringStep * 0.2f) * discRadius, ImagePainter.OffsetFactory.offset(discX, discY), Stroke.create(width7 * 0.012f, 0.0f, 0, 0, null, 30), 104);
                }
                DrawScope.drawCircle$default(scope, this.state.primary, discRadius * 0.2f, ImagePainter.OffsetFactory.offset(discX, discY), null, 120);
                // Note head, stem and flag all scale from noteSize = 0.09 of the width; on a
                // canvas 100 wide the head has radius 8.1 at noteX 82, and the stem runs at x
                // 89.2.
                float noteX = width7 * 0.82f;
                float noteY = height7 * 0.26f;
                float noteSize = width7 * 0.09f;
                long offset18 = ImagePainter.OffsetFactory.offset(noteX, noteY);
                DrawScope.drawCircle$default(scope, this.state.secondary, noteSize * 0.9f, offset18, null, 120);
                float stemX = 0.8f * noteSize + noteX;
                float stemTop = noteY - 3.1f * noteSize;
                float stemWidth = noteSize * 0.45f;
                // The stem ends at stemTop and the flag stroke starts at that same point, so the
                // two strokes join; the flag then goes to (noteX + 2.6 noteSize, noteY − 2.3
                // noteSize).
                DrawScope.drawLine$default(scope, this.state.secondary, ImagePainter.OffsetFactory.offset(stemX, noteY - 0.15f * noteSize), ImagePainter.OffsetFactory.offset(stemX, stemTop), stemWidth, 1, 480);
                DrawScope.drawLine$default(scope, this.state.secondary, ImagePainter.OffsetFactory.offset(stemX, stemTop), ImagePainter.OffsetFactory.offset(2.6f * noteSize + noteX, noteY - noteSize * 2.3f), stemWidth, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 19:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float side2 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                long plusColor = ColorSchemes.pickTextColor(this.state.primary);
                // Both strokes run from 0.16 to 0.84 of the shorter side and cross at (0.5s,
                // 0.5s); with s = 50 each goes from 8 to 42 and is 7 wide.
                DrawScope.drawLine$default(scope, plusColor, ImagePainter.OffsetFactory.offset(side2 * 0.5f, side2 * 0.16f), ImagePainter.OffsetFactory.offset(side2 * 0.5f, side2 * 0.84f), side2 * 0.14f, 1, 480);
                DrawScope.drawLine$default(scope, plusColor, ImagePainter.OffsetFactory.offset(side2 * 0.16f, side2 * 0.5f), ImagePainter.OffsetFactory.offset(side2 * 0.84f, side2 * 0.5f), side2 * 0.14f, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 20:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float side3 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                long color11 = this.state.text;
                // Strokes from (0.72s, 0.18s) to (0.28s, 0.5s) and then to (0.72s, 0.82s); the
                // second reads this.state.text again, which is the same field stored in color11.
                DrawScope.drawLine$default(scope, color11, ImagePainter.OffsetFactory.offset(side3 * 0.72f, side3 * 0.18f), ImagePainter.OffsetFactory.offset(side3 * 0.28f, side3 * 0.5f), side3 * 0.14f, 1, 480);
                DrawScope.drawLine$default(scope, this.state.text, ImagePainter.OffsetFactory.offset(side3 * 0.28f, side3 * 0.5f), ImagePainter.OffsetFactory.offset(side3 * 0.72f, side3 * 0.82f), side3 * 0.14f, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 21:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Check mark in primary, 0.16s wide: from (0.12s, 0.52s) down to (0.4s, 0.8s),
                // then up to (0.92s, 0.2s), with the corner point recomputed for the second
                // stroke.
                float side4 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                long checkColor = this.state.primary;
                long checkStart = ImagePainter.OffsetFactory.offset(0.12f * side4, 0.52f * side4);
                long checkMiddle = ImagePainter.OffsetFactory.offset(side4 * 0.4f, side4 * 0.8f);
                float checkWidth = side4 * 0.16f;
                DrawScope.drawLine$default(scope, checkColor, checkStart, checkMiddle, checkWidth, 1, 480);
                DrawScope.drawLine$default(scope, this.state.primary, ImagePainter.OffsetFactory.offset(side4 * 0.4f, side4 * 0.8f), ImagePainter.OffsetFactory.offset(0.92f * side4, side4 * 0.2f), checkWidth, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 22:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float side5 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                // Check mark like case 21 but colored with pickTextColor of primary and drawn
                // slightly larger: 0.17s wide, corner at (0.4s, 0.84s), end at (0.92s, 0.16s).
                long tickColor = ColorSchemes.pickTextColor(this.state.primary);
                long offset12 = ImagePainter.OffsetFactory.offset(0.1f * side5, 0.52f * side5);
                long offset13 = ImagePainter.OffsetFactory.offset(0.4f * side5, 0.84f * side5);
                float tickWidth = 0.17f * side5;
                DrawScope.drawLine$default(scope, tickColor, offset12, offset13, tickWidth, 1, 480);
                long offset14 = ImagePainter.OffsetFactory.offset(side5 * 0.4f, side5 * 0.84f);
                long offset15 = ImagePainter.OffsetFactory.offset(side5 * 0.92f, side5 * 0.16f);
                DrawScope.drawLine$default(scope, tickColor, offset14, offset15, tickWidth, 1, 480);
                return ApiResult.Unit.INSTANCE;
            case 23:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float side6 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                long color9 = this.state.subText;
                // The lens has radius 0.32s at (0.4s, 0.4s); the handle starts at (0.62s, 0.62s),
                // which is 0.22 × √2 ≈ 0.311s from the center, just inside the radius, and ends at
                // (0.9s, 0.9s), both 0.14s wide.
                androidx.compose.ui.graphics.drawscope.Stroke lensStroke = Stroke.create(side6 * 0.14f, 0.0f, 0, 0, null, 30);
                DrawScope.drawCircle$default(scope, color9, side6 * 0.32f, ImagePainter.OffsetFactory.offset(side6 * 0.4f, side6 * 0.4f), lensStroke, 104);
                DrawScope.drawLine$default(scope, color9, ImagePainter.OffsetFactory.offset(side6 * 0.62f, side6 * 0.62f), ImagePainter.OffsetFactory.offset(side6 * 0.9f, side6 * 0.9f), side6 * 0.14f, 1, 480);
                return ApiResult.Unit.INSTANCE;
            default:
                scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Reached by any index above 23 or below 0: two diagonals inset 0.12 of the
                // shorter side from each corner, 0.15s wide, crossing at (0.5s, 0.5s); with s = 40
                // they run from 4.8 to 35.2 and are 6 wide.
                float side7 = Dimensions.SizeUtils.minSide(DrawScope.getSize(scope));
                DrawScope.drawLine$default(scope, this.state.subText, ImagePainter.OffsetFactory.offset(side7 * 0.12f, side7 * 0.12f), ImagePainter.OffsetFactory.offset(side7 * 0.88f, side7 * 0.88f), side7 * 0.15f, 1, 480);
                DrawScope.drawLine$default(scope, this.state.subText, ImagePainter.OffsetFactory.offset(side7 * 0.88f, side7 * 0.12f), ImagePainter.OffsetFactory.offset(side7 * 0.12f, side7 * 0.88f), side7 * 0.15f, 1, 480);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
