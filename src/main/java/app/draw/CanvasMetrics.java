/*
 * Three canvas-relative measures for Java draw code, each handed to ComposeRuntime. On a 200 by
 * 100 canvas, dpToPx(scope, 0.1f) gives 10 from the smaller side and scaledPx(scope, 0.1f) gives
 * 20 from the width. pivot(scope, 0.5f, 30f) packs the offset (30, 50), with x passed through and
 * y taken from the height.
 */
package app.draw;

import RecomposeHolder.ComposeRuntime;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Home of the name app.draw.CanvasMetrics, which the decompiled code uses for the outlined DrawScope
 * size steps that RecomposeHolder.ComposeRuntime holds (fractions of the canvas, so that an icon
 * keeps its proportions at any size). Offsets are the packed long of an Offset. Only the members
 * that a caller needs stand here.
 */
public final class CanvasMetrics {
    private CanvasMetrics() {
    }

    /** ComposeRuntime.toPx: size.minDimension * fraction. */
    public static float dpToPx(DrawScope scope, float fraction) {
        return ComposeRuntime.toPx(scope, fraction);
    }

    /** ComposeRuntime.colorAt: size.width * fraction. */
    public static float scaledPx(DrawScope scope, float fraction) {
        return ComposeRuntime.colorAt(scope, fraction);
    }

    /** ComposeRuntime.fadeColor: Offset(x, size.height * fraction). */
    public static long pivot(DrawScope scope, float fraction, float x) {
        return ComposeRuntime.fadeColor(scope, fraction, x);
    }
}
