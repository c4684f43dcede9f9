/*
 * Suspended state for UnlockQuorum.updateState: owner is the instance resumed into, result keeps
 * the value it resumes with, and label holds the step with a sign-bit flag.
 */
package app.net.stream;

public final class StateUpdateContinuation extends CoroutineImpl.ContinuationImpl {
    public int label;
    public final UnlockQuorum owner;
    public Object result;
    public UnlockQuorum state;

    public StateUpdateContinuation(UnlockQuorum unlockQuorum, CoroutineImpl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = unlockQuorum;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateState(this);
    }
}
