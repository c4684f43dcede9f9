/*
 * Holds the resume state for PlayerViewModel.fetchContent$musiccloud. On resume it stores the
 * result, flags label, and calls back into that method with itself so the method continues where
 * it paused.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateContinuation extends ContinuationImpl {
    public final PlayerViewModel statsService;
    public int label;
    public Object result;

    public ResumeStateContinuation(PlayerViewModel statsService, ContinuationImpl continuation) {
        super(continuation);
        this.statsService = statsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return statsService.fetchContent$musiccloud(null, this);
    }
}
