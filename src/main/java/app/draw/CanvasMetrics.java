package app.draw;

import Dimensions.SizeUtils;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Lengths and points of the first commit's canvas icons (IconCanvasPainter), as fractions of the
 * canvas, so that an icon keeps its proportions at any size. The app's own class, missing from the
 * first commit, written from its callers.
 */
public final class CanvasMetrics {
    private CanvasMetrics() {
    }

    /** A length: fraction of the canvas's smaller side. */
    public static float dpToPx(DrawScope scope, float fraction) {
        return SizeUtils.minSide(app.text.font.DrawScope.getSize(scope)) * fraction;
    }

    /** An x position: fraction of the canvas width. */
    public static float scaledPx(DrawScope scope, float fraction) {
        return SizeUtils.width(app.text.font.DrawScope.getSize(scope)) * fraction;
    }

    /** The point at x whose y is fraction of the canvas height. */
    public static long pivot(DrawScope scope, float fraction, float x) {
        return OffsetKt.Offset(x, SizeUtils.height(app.text.font.DrawScope.getSize(scope)) * fraction);
    }
}
