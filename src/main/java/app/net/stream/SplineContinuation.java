/*
 * Suspended state for Motion.OffsetFactory.spline: resuming saves the result, flags the label and
 * calls spline again with null and zero arguments plus this continuation.
 */
package app.net.stream;

public final class SplineContinuation extends CoroutineImpl.ContinuationImpl {
    public int label;
    public Object result;
    public ChangeCheck.TouchPositionHolder state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resuming.
        this.label |= Integer.MIN_VALUE;
        return Motion.OffsetFactory.spline(null, 0.0f, this);
    }

    public SplineContinuation(CoroutineApi.Continuation continuation) {
        super(continuation);
    }
}
