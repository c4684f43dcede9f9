/*
 * Canvas lambda that draws a full circular track and then a progress arc over it, both inset by
 * half the stroke width. The arc rotates with a fixed sweep while the indicator is indeterminate
 * or activeState is true; otherwise it starts at -90 degrees and sweeps in proportion to
 * sweepFraction.
 */
package app.playlist;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.font.ui.JunColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Canvas lambda: draws the track circle and the progress arc (rotating
 *  while indeterminate/active, fraction-based otherwise). */
public final class ProgressArcDrawer extends Lambda implements Function1 {
    public final JunColors brush;
    public final boolean indeterminate;
    public final float sweepFraction;
    public final MutableState activeState;
    public final InfiniteTransition.TransitionAnimationState animState;

    public ProgressArcDrawer(JunColors brush, boolean indeterminate, float sweepFraction,
                      MutableState activeState, InfiniteTransition.TransitionAnimationState animState) {
        super(1);
        this.brush = brush;
        this.indeterminate = indeterminate;
        this.sweepFraction = sweepFraction;
        this.activeState = activeState;
        this.animState = animState;
    }

    @Override public Object invoke(Object p) {
        DrawScope d = (DrawScope) p;
        Intrinsics.checkNotNullParameter(d, "$this$Canvas");
        float stroke = app.text.font.DrawScope.toPx(d, 2.6f);
        // Offsetting by half the stroke keeps the stroke's outer edge inside the canvas.
        float strokeOff = stroke / 2.0f;
        // Both values read from getSize(d) lose one full stroke. For example, 100 and 100 with a
        // stroke of 8 give 92 by 92 at offset (4, 4).
        long size = A2A3.A2A3_2.AD6GnFV49O3i(
                AfRzyTzz7nPH5dk.A5xzq9_2.A4HFKgPnk9deO(app.text.font.DrawScope.getSize(d)) - stroke,
                AfRzyTzz7nPH5dk.A5xzq9_2.A3BVP3ueHlRw(app.text.font.DrawScope.getSize(d)) - stroke);
        // The track is drawn first, from 0 through 360 degrees, with brush.primary passed through
        // A3BVP3ueHlRw with 0.18f, so the arc drawn next lies on top of it.
        AgOclPtt.A5ZsP1af2Xmdx_2.AnmUld2Zm3QL(
                d,
                Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(brush.primary, 0.18f),
                0.0f, 360.0f, false,
                CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(strokeOff, strokeOff),
                size, app.text.font.Stroke.create(stroke, 0.0f, 1, 0, null, 26), 832);
        // Short-circuit: when indeterminate is true, activeState is never read; otherwise it must
        // hold a non-null Boolean or the unboxing throws.
        boolean active = indeterminate || (Boolean) activeState.getValue();
        float startAngle = active ? ((Number) animState.getValue()).floatValue() : -90.0f;
        // When active, the sweep is a fixed 100 degrees starting at the animated angle. Otherwise
        // a sweepFraction of 0.25 gives 90 degrees from -90.
        float sweepAngle = active ? 100.0f : sweepFraction * 360.0f;
        AgOclPtt.A5ZsP1af2Xmdx_2.AnmUld2Zm3QL(d, brush.primary, startAngle, sweepAngle, false,
                CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(strokeOff, strokeOff),
                size, app.text.font.Stroke.create(stroke, 0.0f, 1, 0, null, 26), 832);
        return Unit.INSTANCE;
    }
}
