/*
 * Shared state for the spinner layouts: a replaceable animator used when placing content, and a
 * snapshot-observable packed size. Current and target values are read live from the scope's
 * animation on each call rather than stored here.
 */
package app.animation;

import app.cache.CacheDefaults;
import app.cache.DashCache;
import app.compose.internal.ClickLambda;
import app.compose.internal.ValueSource;
import app.state.BooleanState;
import app.state.SnapshotStateKt;
import app.state.StructuralEqualityPolicy;
import app.ui.Animator;
import app.unit.LongValue;

public final class SpinnerAnimationState implements ValueSource {
    public final ClickLambda scope;
    /**
     * Not final, so the animator can be swapped; placement reads it on every layout pass.
     */
    public Animator progressSource;
    public final BooleanState valueState;
    public final DashCache dashCache;

    public SpinnerAnimationState(ClickLambda profile, Animator animator) {
        this.scope = profile;
        this.progressSource = animator;
        // Starts at packed zero; StackMeasurePolicy overwrites it after each non-lookahead
        // measurement, and structural equality avoids change notifications when the size repeats.
        this.valueState = SnapshotStateKt.mutableStateOf(new LongValue(0L), StructuralEqualityPolicy.INSTANCE);
        long[] emptyEntries = CacheDefaults.EMPTY_ENTRIES;
        this.dashCache = new DashCache();
    }

    @Override
    public final Object getCurrentValue() {
        return this.scope.getAnimation().getCurrentValue();
    }

    @Override
    public final Object getTargetValue() {
        return this.scope.getAnimation().getTargetValue();
    }
}
