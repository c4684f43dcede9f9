/*
 * Nested-scroll hook for a lazy list that tracks two separate offsets. A positive pull offset
 * lives in scrollOffsetAnimatable and grows when the list is at its top and the gesture has source
 * 1. A negative overscroll offset lives in overscrollOffset and is fed by the movement the list
 * reports after scrolling. onPreScroll lets either offset absorb movement before the list sees it,
 * cancelling the animation or fling job that may be writing the same state. onPreFling decides at
 * release whether to invoke the settled callback or request a fling back to 0. onPostScroll folds
 * movement into the overscroll offset, bounded by overscrollLimitState.
 */
package app.playlist;

public final class PullOverscrollConnection implements nestedscroll.NestedScrollConnection {
    public final runtime.MutableState isInteractingState;
    public final lazy.LazyListState nestedScrollState;
    public final runtime.MutableState overscrollOffset;
    public final float maxOverscrollSize;
    public final runtime.MutableFloatState scrollOffsetAnimatable;
    public final runtime.MutableState animationJobState;
    public final runtime.MutableState flingJobState;
    public final functions.Function1 onOverscrollCallback;
    public final runtime.MutableState overscrollLimitState;
    public final float releaseThreshold;
    public final runtime.MutableState onSettledCallback;
    public final runtime.MutableState isFlingingState;
    public final functions.Function1 onFlingCallback;

    public PullOverscrollConnection(runtime.MutableState isInteracting, lazy.LazyListState nestedScroll,
                     runtime.MutableState overscroll, float maxOverscroll, runtime.MutableFloatState scrollOffset,
                     runtime.MutableState animationJob, runtime.MutableState flingJob, functions.Function1 onOverscroll,
                     runtime.MutableState overscrollLimit, float threshold, runtime.MutableState onSettled,
                     runtime.MutableState isFlinging, functions.Function1 onFling) {
        this.isInteractingState = isInteracting;
        this.nestedScrollState = nestedScroll;
        this.overscrollOffset = overscroll;
        this.maxOverscrollSize = maxOverscroll;
        this.scrollOffsetAnimatable = scrollOffset;
        this.animationJobState = animationJob;
        this.flingJobState = flingJob;
        this.onOverscrollCallback = onOverscroll;
        this.overscrollLimitState = overscrollLimit;
        this.releaseThreshold = threshold;
        this.onSettledCallback = onSettled;
        this.isFlingingState = isFlinging;
        this.onFlingCallback = onFling;
    }
    /**
     * Returns the y movement taken before the list scrolls; 0L means nothing is consumed and the
     * list receives the full delta.
     */
    @Override
    public final long onPreScroll(long offset, int source) {
        float delta = geometry.OffsetValue.getY(offset);
        if (delta == 0.0f) {
            return 0L;
        }
        boolean is_downward = source == 1;
        runtime.State isInteracting = this.isInteractingState;
        runtime.State scopeState = this.animationJobState;
        runtime.MutableFloatState scrollOffset = this.scrollOffsetAnimatable;
        // An upward move while a pull offset is showing and no interaction is flagged shrinks the
        // pull first, so the list does not scroll until the offset is spent. The animation job is
        // cancelled so it stops writing the same value.
        if (is_downward && scrollOffset.getFloatValue() > 0.0f && delta < 0.0f && !(Boolean) isInteracting.getValue()) {
            coroutines.Job job = (coroutines.Job) scopeState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            float consumed = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(delta, -scrollOffset.getFloatValue());
            scrollOffset.setFloatValue(scrollOffset.getFloatValue() + consumed);
            return offsets.Offsets.create(0.0f, consumed);
        }
        // Downward moves are taken here only once the list cannot scroll back any further.
        if (delta > 0.0f && !this.nestedScrollState.getCanScrollBackward()) {
            runtime.MutableState overscroll = this.overscrollOffset;
            // A negative overscroll is undone before any pull offset grows, and the fling job is
            // cancelled so it stops changing the same value.
            if (((Number) overscroll.getValue()).floatValue() < 0.0f) {
                coroutines.Job job = (coroutines.Job) this.flingJobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                float consumed = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_Lv_E1B(delta, -((Number) overscroll.getValue()).floatValue());
                overscroll.setValue(((Number) overscroll.getValue()).floatValue() + consumed);
                return offsets.Offsets.create(0.0f, consumed);
            }
            if (is_downward && !(Boolean) isInteracting.getValue()) {
                coroutines.Job job = (coroutines.Job) scopeState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                // For example, at 90 of a 100 maximum the ratio passed on is 0.1, with 0.15 and
                // 1.0 as bounds, while at 0 the ratio is 1.
                float current = scrollOffset.getFloatValue();
                float max_size = this.maxOverscrollSize;
                // Resistance grows as the offset approaches its maximum.
                float next = delta * com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(1.0f - (current / max_size), 0.15f, 1.0f) + scrollOffset.getFloatValue();
                scrollOffset.setFloatValue(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_Lv_E1B(next, max_size));
                // The full delta is reported as consumed even though only the scaled amount was
                // added, so the list itself does not move during a pull.
                return offsets.Offsets.create(0.0f, delta);
            }
        }
        return 0L;
    }

    /**
     * Runs at release. With no positive pull offset it returns a zero velocity, leaving the whole
     * fling to the list.
     */
    @Override
    public final Object onPreFling(long available, continuations.Continuation continuation) {
        runtime.MutableFloatState scrollOffset = this.scrollOffsetAnimatable;
        if (scrollOffset.getFloatValue() <= 0.0f) {
            return new unit.VelocityVector(0L);
        }
        float current = scrollOffset.getFloatValue();
        float threshold = this.releaseThreshold;
        runtime.State isInteracting = this.isInteractingState;
        // At or past releaseThreshold, the callback currently stored in onSettledCallback is
        // invoked. Below it, a fling toward 0 is requested unless a fling is already flagged. Both
        // paths are skipped while interacting.
        if (current >= threshold && !(Boolean) isInteracting.getValue()) {
            ((functions.Function0) this.onSettledCallback.getValue()).invoke();
        } else if (!(Boolean) this.isFlingingState.getValue() && !(Boolean) isInteracting.getValue()) {
            Float target = new Float(0.0f);
            this.onFlingCallback.invoke(target);
        }
        // Whenever a pull offset was showing, the whole y velocity is returned as consumed, so the
        // list does not fling from this release.
        long consumedVelocity = android.support.v4.media.session.A3BVP3ueHlRw_2.A5xzq9(0.0f, unit.VelocityVector.getY(available));
        return new unit.VelocityVector(consumedVelocity);
    }

    /**
     * Reads y from the consumed argument, the movement the list already performed, and always
     * returns 0L, so this hook only updates state and never takes scroll for itself.
     */
    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        float delta = geometry.OffsetValue.getY(consumed);
        if (delta == 0.0f) {
            return 0L;
        }
        runtime.State limit = this.overscrollLimitState;
        runtime.State scopeState = this.flingJobState;
        runtime.MutableState overscroll = this.overscrollOffset;
        if (delta > 0.0f) {
            // For source 1, an already negative overscroll is reset to 0 through
            // onOverscrollCallback, but only when no fling job is active.
            if (source == 1) {
                if (((Number) overscroll.getValue()).floatValue() < 0.0f) {
                    coroutines.Job job = (coroutines.Job) scopeState.getValue();
                    if (job == null || !job.isActive()) {
                        Float reset = 0.0f;
                        this.onOverscrollCallback.invoke(reset);
                    }
                }
            } else if (((runtime.IntState) this.nestedScrollState.scrollPosition.indexState).getIntValue() <= 1) {
                coroutines.Job job = (coroutines.Job) scopeState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                float next = ((Number) overscroll.getValue()).floatValue() + delta;
                // The sum, for example -30 + 10 = -20, is passed to A_xYUUnTW1n with minus the
                // limit and 0 as bounds before it is stored.
                overscroll.setValue(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(next, -((Number) limit.getValue()).floatValue(), 0.0f));
            }
        } else {
            // Negative movement cancels any fling job and adds to the overscroll regardless of
            // source or list position.
            coroutines.Job job = (coroutines.Job) scopeState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            float next = ((Number) overscroll.getValue()).floatValue() + delta;
            overscroll.setValue(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(next, -((Number) limit.getValue()).floatValue(), 0.0f));
        }
        return 0L;
    }
}
