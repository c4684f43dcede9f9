/*
 * Holds the label and resumed result for a suspended SongStore.checkAccess call, and on resumption
 * calls checkAccess again, passing itself as the continuation.
 */
package app.music;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SongStore this$0;

    public UpdateContinuation(SongStore songstore, Continuation continuation) {
        super(continuation);
        this.this$0 = songstore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return this.this$0.checkAccess(null, this);
    }
}
