/*
 * Layout policy for a single child that sizes itself from an animated packed size instead of the
 * child's own size. It measures the child with the incoming constraints, then chooses a packed
 * width and height: the child's real size during lookahead, otherwise the current value of a state
 * observed through nodeFactory. The result is centred, and its placement is handed to a
 * SpinnerDrawLambda in branch 0, which moves the child using the owner's animator. Intrinsic
 * queries pass straight through to the child.
 */
package app.animation;

import androidx.compose.ui.Alignment;
import app.compose.internal.ObservedState;
import app.compose.internal.RemoteSong;
import app.session.FocusState;
import app.geometry.OffsetFactory;
import androidx.compose.ui.layout.Measurable;
import app.layout.MeasureContext;
import app.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import app.unit.LongValue;

public final class ProgressMeasurePolicy implements MeasurePolicy {
    public final SpinnerAnimationState owner;
    public final RemoteSong nodeFactory;
    public final MutableState boundsProvider;

    public ProgressMeasurePolicy(SpinnerAnimationState owner, RemoteSong nodeFactory, MutableState boundsProvider) {
        this.owner = owner;
        this.nodeFactory = nodeFactory;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        // Each measure pass creates new ProgressScope and PlaybackListener objects bound to the
        // shared owner before observing, so the value read below comes from this call.
        ObservedState snapshotState4 = this.nodeFactory.observe(new ProgressScope(this.owner, 1, this), new PlaybackListener(0, this.owner));
        // Lookahead reports the child's measured size so the target layout is exact, while the
        // main pass uses the animated size, which can differ from the child's size.
        long packSafely = measureContext.isLookingAhead() ? OffsetFactory.packSafely(placeable.width, placeable.height) : ((LongValue) snapshotState4.getValue()).offsetData;
        // The high 32 bits become the layout width and the low 32 bits the height; the packed size
        // is also passed on so placement can animate toward it.
        return measureContext.layout((int) (packSafely >> 32), (int) (packSafely & 4294967295L), Alignment.Center, new SpinnerDrawLambda(owner, placeable,packSafely,0));
    }

    /**
     * All four intrinsic methods ignore the scope and forward the child's answer unchanged, so
     * this policy never changes intrinsic sizes.
     */
    @Override
    public final int minIntrinsicWidth(FocusState intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int intrinsicWidth(FocusState intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.intrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(FocusState intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int intrinsicHeight(FocusState intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.intrinsicHeight(i);
    }
}
