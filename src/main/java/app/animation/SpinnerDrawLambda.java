/*
 * One function object with three behaviours chosen by an integer set at construction: placing a
 * measured child, finishing a download record, or drawing a dashed curved arrow. The two untyped
 * fields are cast differently in each branch, so the branch number and the argument types must
 * match or a ClassCastException follows. ProgressMeasurePolicy builds branch 0 with a
 * SpinnerAnimationState and a Placeable; the ThemeColors and ProgressState constructor always
 * builds the drawing branch. packedSize carries a target size in branch 0, a fallback byte count
 * in branch 1 and an arrow tip offset in the drawing branch.
 */
package app.animation;

import android.graphics.DashPathEffect;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.compose.internal.ProgressState;
import app.music.DownloadStatus;
import app.music.DownloadTask;
import app.draw.DrawHelpers;
import kotlin.jvm.internal.Lambda;
import app.geometry.OffsetFactory;
import app.graphics.AnimationSpecs;
import app.graphics.ColorUtils;
import app.graphics.PathBuilder;
import app.graphics.PathEffectWrapper;
import app.layout.LayoutDelegate;
import androidx.compose.ui.layout.Placeable;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import app.theme.ThemeColors;
import app.ui.Animator;
import app.unit.LayoutDirection;
import app.values.OffsetValue;
import app.values.SizeUtils;

public final class SpinnerDrawLambda extends Lambda implements Function1 {

    /**
     * Meaning depends on branch: a packed target size, a fallback file length, or a packed end
     * offset where zero selects a default.
     */
    public final long packedSize;
    /**
     * SpinnerAnimationState in branch 0, the album string in branch 1, ThemeColors when drawing.
     */
    public final Object data;
    /**
     * Placeable in branch 0, a File in branch 1, ProgressState when drawing.
     */
    public final Object spinnerState;
    public final int branch;

    public SpinnerDrawLambda(Object data, Object spinnerState, long packedSize, int branch) {
        super(1);
        this.branch =branch;
        this.data = data;  this.spinnerState = spinnerState; this.packedSize = packedSize;
    }

    public SpinnerDrawLambda(long packedSize, ThemeColors data, ProgressState spinnerState) {
        super(1);
        this.packedSize = packedSize;

        this.data = data; this.spinnerState = spinnerState;
        this.branch =2;
    }

    // Branch 0 places content, 1 completes a download task, other values draw the dashed arrow
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        long packedSizes = packedSize;
        Object obj = spinnerState; Object obj2 = data;
        switch (branch){
            case 0: {
                LayoutDelegate layoutScope = (LayoutDelegate) o;
                Animator animatorPr = ((SpinnerAnimationState) obj2).progressSource;
                Placeable placeable = (Placeable) obj;
                // Repacks the child's own size so the animator gets both the current child size
                // and the target size from packedSizes.
                long packedSize= OffsetFactory.packSafely(placeable.width, placeable.height);
                Animator progressSource = animatorPr;
                // The animator turns the two sizes into a position; layout direction is fixed to
                // left-to-right, so right-to-left layouts get the same offset.
                LayoutDelegate.place(layoutScope, placeable, progressSource.animate( packedSize, packedSizes, LayoutDirection.Ltr));
                return unit;
            }

            case 1: {
                DownloadTask task = (DownloadTask) o;
                DownloadStatus status = DownloadStatus.COMPLETED;
                int progress =100;
                File file = (File) obj;
                // A missing file falls back to packedSizes, so the stored size is the caller's
                // value rather than zero.
                long size = file.exists()?file.length():packedSizes;
                String album =(String) obj2;
                return DownloadTask.copy(task, status, progress, album, size, 543);
            }

            default:{
                DrawScope drawScope = (DrawScope) o;
                float x = 0.46F;
                float aFloat = SizeUtils.width(drawScope.size()) * 0.5F;
                long corner = DrawHelpers.offset(drawScope, x, aFloat);
                long packedSize1;
                // A zero offset means no tip was given, so the tip defaults to a point derived
                // from fractions of the canvas; otherwise the tip sits 34 dp up and left of the
                // given offset.
                if (OffsetValue.isSame(packedSizes, 0L)) {
                    float x2 = 0.86F;
                    float aFloat1 = DrawHelpers.scaled(drawScope, 0.82F);
                    packedSize1 = DrawHelpers.offset(drawScope, x2, aFloat1);
                } else {
                    float offsetX = OffsetValue.getX(packedSizes);
                    float offsetY = OffsetValue.getY(packedSizes);
                    float px = drawScope.toPx(34f);
                    packedSize1 = OffsetFactory.packFloats (offsetX - px, offsetY - px);
                }

                PathBuilder path = AnimationSpecs.create();
                float x3 = OffsetValue.getX(corner);
                float y = OffsetValue.getY(corner);
                path.moveTo(x3, y);
                // Control points pull the curve away from a straight line: the first lies 28% of
                // the width right and 6% of the height down from the start, the second 10% of the
                // width left and 22% of the height up from the tip; on a 200 by 100 canvas that is
                // start plus (56, 6) and tip minus (20, 22).
                float x4 = OffsetValue.getX(corner) + SizeUtils.width(drawScope.size()) * 0.28F;
                float y2 = OffsetValue.getY(corner) + SizeUtils.height(drawScope.size()) * 0.06F;
                float x5 = OffsetValue.getX(packedSize1) - SizeUtils.width(drawScope.size()) * 0.1F;
                float y3 = OffsetValue.getY(packedSize1) - SizeUtils.height(drawScope.size()) * 0.22F;
                path.cubicTo(x4, y2, x5, y3, OffsetValue.getX(packedSize1), OffsetValue.getY(packedSize1));
                long withAlpha = ColorUtils.withAlpha(((ThemeColors) obj2).primary, 0.75F);
                float strokePx = drawScope.toPx(2.5f);
                // Dashes and gaps are 9 dp each, and the phase comes from the ProgressState's
                // animated value, so changing that value makes the dashes appear to travel along
                // the curve.
                PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(new DashPathEffect(new float[]{drawScope.toPx(9f), drawScope.toPx(9f)}, ((Number) ((ProgressState) obj).animatedValue.getValue()).floatValue()));

                PathBuilder strokePath = path;

                DrawScope drawScope1 = drawScope;
                // The dashed body uses the primary colour at 75% alpha, while both arrowhead
                // strokes below use the full primary colour.
                DrawScope.drawPath(drawScope1, strokePath, withAlpha, new Stroke(strokePx, 0.0f, 0, 0, pathEffectWrapper, 14), 52);
                // The arrowhead is two 11 dp strokes from the tip; at density 1 the first ends at
                // (tipX - 10.45, tipY + 1.65) and the second at (tipX - 1.65, tipY - 10.45).
                float px2 = drawScope1.toPx(11);
                float endX = OffsetValue.getX(packedSize1) - (px2 * 0.95f);
                float y4 = OffsetValue.getY(packedSize1);
                float strokePx2 = px2 * 0.15f;
                float endY = y4 + strokePx2;
                // Keeps the tip, because packedSize1 is reused next for the end of the first
                // arrowhead stroke.
                long packedSizesss =packedSize1;
                packedSize1 =OffsetFactory.packFloats(endX, endY);
                float strokePx3 = drawScope1.toPx(2.5f);

                DrawScope drawScope2 = drawScope;
                DrawScope.drawLine(drawScope2, ((ThemeColors) obj2).primary, packedSizesss, packedSize1, strokePx3, 1, 480);

                long packedSize2;
                DrawScope drawScope3 = drawScope;
                float endX2 = OffsetValue.getX(packedSizesss) - strokePx2;
                float endY2 = OffsetValue.getY(packedSizesss) - (px2 * 0.95f);
                packedSize2 =OffsetFactory.packFloats(endX2, endY2);
                float strokePx4 = drawScope1.toPx(2.5f);
                DrawScope.drawLine(drawScope3, ((ThemeColors) obj2).primary, packedSizesss, packedSize2, strokePx4, 1, 480);
                return unit;
            }

        }
    }

}
