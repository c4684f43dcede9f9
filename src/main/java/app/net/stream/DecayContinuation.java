/*
 * Suspended state for Motion.OffsetFactory.decay: resuming saves the result, flags the label and
 * calls decay again with null and zero arguments plus this continuation.
 */
package app.net.stream;

public final class DecayContinuation extends CoroutineImpl.ContinuationImpl {
    public int label;
    public Object result;
    public ChangeCheck.TouchPositionHolder state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resuming.
        this.label |= Integer.MIN_VALUE;
        return Motion.OffsetFactory.decay(null, 0.0f, null, this);
    }

    public DecayContinuation(CoroutineApi.Continuation continuation) {
        super(continuation);
    }
}
