/*
 * Forwards one arc-drawing call with colour, offset and size as packed longs; the target is
 * app.text.font.DrawScope, while the imported androidx DrawScope only types the scope argument.
 */
package AgOclPtt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

/**
 * Home of the name AgOclPtt.A5ZsP1af2Xmdx_2, which the decompiled code uses for DrawScope's
 * drawArc$default (colours, offsets and sizes as packed longs). Only the members that a caller
 * needs stand here.
 */
public final class A5ZsP1af2Xmdx_2 {
    private A5ZsP1af2Xmdx_2() {
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style) with its default mask. */
    public static void AnmUld2Zm3QL(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, DrawStyle style, int mask) {
        // mask and every other argument pass through unchanged, so its bits must follow what
        // drawArc$default expects.
        app.text.font.DrawScope.drawArc$default(scope, color, startAngle, sweepAngle, useCenter, topLeft, size, style, mask);
    }
}
