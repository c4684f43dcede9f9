/*
 * Runs once when a drag ends, taking the release velocity. A small offset just launches a spring
 * back. Otherwise it picks a direction and checks whether the fling speed or the drag distance is
 * enough to change page, wrapping the target when repeat mode is ALL. It then either springs the
 * offset back or reports the new page and starts a swipe reset. Animation jobs are kept in shared
 * holders so a later settle can cancel the earlier spring-back.
 */
package app.playlist;

import java.util.List;

// Decides after a drag whether the pager springs back or moves to the neighbouring page.
public final class PagerFlingSettle extends CoroutineInternals.SuspendLambda implements ComposeFunctions.BoolCallback {
    public final int currentPage;
    public final ScopeSupport.CoroutineScope scope;
    public final ComposeFunctions.Function1 onPageChange;
    public final ComposerHolder.AnimatableFloat offset;
    public final StyleHolder.PlayerUiState pagerConfig;
    public final float velocityThreshold;
    public final ComposerHolder.ValueHolder settleJob;
    public final ComposerHolder.ValueHolder animationJob;
    public final float offsetThreshold;
    public final float spacing;
    public final List pages;
    public final ComposerHolder.ValueHolder scrollingState;

    /**
     * The base gets arity 3 to match invoke's receiver scope, velocity and continuation.
     */
    public PagerFlingSettle(float f, ScopeSupport.CoroutineScope coroutineScope, float f2, int i, List list, StyleHolder.PlayerUiState playerUiState, ComposeFunctions.Function1 function1, ComposerHolder.AnimatableFloat animatableFloat, ComposerHolder.ValueHolder valueHolder, ComposerHolder.ValueHolder valueHolder2, float f3, ComposerHolder.Countdown countdownState, ComposerHolder.ValueHolder valueHolder3, Continuations.Continuation continuation) {
        super(3, continuation);
        offsetThreshold = f;
        scope = coroutineScope;
        velocityThreshold = f2;
        currentPage = i;
        pages = list;
        pagerConfig = playerUiState;
        onPageChange = function1;
        offset = animatableFloat;
        animationJob = valueHolder;
        scrollingState = valueHolder2;
        spacing = f3;
        countdown = countdownState;
        settleJob = valueHolder3;
    }

    /**
     * This is the release velocity for one run, set on the fresh copy in invoke before
     * invokeSuspend reads it.
     */
    public float velocity;
    public final ComposerHolder.Countdown countdown;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ScopeData.CoroutineScope receiverScope = (ScopeData.CoroutineScope)object;
        float floatValue = ((Number)object2).floatValue();
        Continuations.Continuation continuation = (Continuations.Continuation)object3;
        // A new instance is built on every call so each settle carries its own velocity, and its
        // invokeSuspend is run directly.
        PagerFlingSettle savedState = new PagerFlingSettle(offsetThreshold, scope, velocityThreshold, currentPage, pages, pagerConfig, onPageChange, offset, animationJob, scrollingState, spacing, countdown, settleJob, continuation);
        savedState.velocity = floatValue;
        ApiResult.Unit stateResult = ApiResult.Unit.INSTANCE;
        savedState.invokeSuspend(stateResult);
        return stateResult;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineIntrinsics.CoroutineSingletons suspended = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // offsetPx holds the direction. It starts at 1 and is lowered below to -1 or 0.
        int offsetPx = 1;
        PrivacyScreens.ResultChecks.throwOnFailure(object);
        float positionFraction = this.velocity;
        ComposerHolder.AnimatableFloat offsetState = offset;
        // Below offsetThreshold the pager springs back. This launch is not stored in animationJob
        // or settleJob.
        if (Math.abs(offsetState.getValue()) < this.offsetThreshold) {
            SpringBounceRoutine pagerSettleSpring = new SpringBounceRoutine(offsetState, null);
            ScopeData.ScopeLauncher.launch(scope, null, 0, pagerSettleSpring, 3);
            return ApiResult.Unit.INSTANCE;
        }
        // direction: -1, 0 or 1, taken from the offset, else from the velocity
        float absolutePosition = offsetState.getValue();
        // An offset at or beyond ±1 sets the direction. Between those values the sign of the
        // velocity decides, and zero velocity gives 0. For example, offset 0.5 with velocity -300
        // gives -1.
        if (absolutePosition <= -1) {
            offsetPx = -1;
        } else if (!(offsetState.getValue() >= 1.0f)) {
            if (positionFraction < 0.0f) {
                offsetPx = -1;
            } else if (!(positionFraction > 0.0f)) {
                offsetPx = 0;
            }
        }
        // A release faster than 420 in magnitude changes page only if it points the same way as
        // the chosen direction. Slower releases instead need an offset of at least
        // velocityThreshold. For example, direction -1 with velocity -600 changes page whatever
        // the offset is.
        boolean strongFling = Math.abs(positionFraction) > 420.0f;
        int n2 = -1;
        boolean pageChange = false;
        if (offsetPx != 0 && (strongFling ? offsetPx == (positionFraction < 0.0f ? -1 : 1) : Math.abs(offsetState.getValue()) >= velocityThreshold)) {
            // A negative direction moves to the next page and a positive one to the previous page.
            n2 = offsetPx < 0 ? currentPage + 1 : currentPage - 1;
            pageChange = true;
        }
        int targetPage = n2;
        // wrap around when the whole list repeats
        if (pageChange && (targetPage < 0 || targetPage >= (pages).size())) {
            if (pagerConfig.repeatMode == ImageItem.RepeatMode.ALL) {
                targetPage = targetPage > CollectionUtils.CollectionIndexes.lastIndex(pages) ? 0 : CollectionUtils.CollectionIndexes.lastIndex(pages);
            }
        }
        ComposerHolder.ValueHolder jobHolder = animationJob;
        // With no valid target, including the -1 left when the page does not change, any running
        // animationJob is cancelled. A spring back using the release velocity then replaces it.
        if (targetPage < 0 || targetPage >= (pages).size()) {
            ScopeData.CancellableJob previousJob = (ScopeData.CancellableJob) jobHolder.getValue();
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            ScaleSpringRoutine pagerScaleBackSpring = new ScaleSpringRoutine(positionFraction, offsetState, null);
            ScopeData.MutableFlow springJob = ScopeData.ScopeLauncher.launch(scope, null, 0, pagerScaleBackSpring, 3);
            jobHolder.setValue(springJob);
        } else {
            ScopeData.CancellableJob previousJob2 = (ScopeData.CancellableJob) jobHolder.getValue();
            if (previousJob2 != null) {
                previousJob2.cancel(null);
            }
            // Scrolling is flagged and the new page is reported before the swipe reset starts. The
            // reset gets both pages, spacing, velocity and the countdown, and its job is kept in
            // settleJob.
            Boolean bool = Boolean.TRUE;
            scrollingState.setValue(bool);
            MeasureHolder.AppTaskRunner.cancelPending();
            onPageChange.invoke(Integer.valueOf(targetPage));
            SwipeResetRoutine pagerSwipeResetRoutine = new SwipeResetRoutine(targetPage, currentPage, spacing, positionFraction, offset, countdown, scrollingState, null);
            ScopeData.MutableFlow swipeJob = ScopeData.ScopeLauncher.launch(scope, null, 0, pagerSwipeResetRoutine, 3);
            settleJob.setValue(swipeJob);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
