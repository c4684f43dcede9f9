/*
 * Suspended state for SizeModifiers.Composables.fling: resuming saves the result, flags the label
 * and calls fling again with null plus this continuation.
 */
package app.net.stream;

public final class FlingContinuation extends CoroutineImpl.ContinuationImpl {
    public int label;
    public Object result;
    public Scanning.ScanScope state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resuming.
        this.label |= Integer.MIN_VALUE;
        return SizeModifiers.Composables.fling(null, this);
    }

    public FlingContinuation(CoroutineApi.Continuation continuation) {
        super(continuation);
    }
}
