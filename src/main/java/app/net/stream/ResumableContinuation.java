/*
 * Suspension frame for AnimatedFloatState.animate. When resumed, it stores the incoming result,
 * marks itself as resumed and re-enters animate with itself as the continuation.
 */
package app.net.stream;

public final class ResumableContinuation extends coroutine.ContinuationStep {
    public ComposeFunctions.Action callback;
    public float progress;
    public Object result;
    public ApiResult.Handle consumer;

    public AnimatedFloatState filterState;
    public int resumeFlags;
    public final AnimatedFloatState owner;

    public ResumableContinuation(AnimatedFloatState state, coroutine.ContinuationStep continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Passing this frame lets animate pick up its saved fields instead of starting over.
        return this.owner.animate(null, null, this);
    }
}
