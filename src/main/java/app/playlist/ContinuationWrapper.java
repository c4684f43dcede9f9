/*
 * Suspension frame for ArtworkLoader.trimCacheLocked, with a Mutex slot alongside the result and
 * label; resuming stores the result, sets the label's sign bit and re-enters trimCacheLocked with
 * itself.
 */
package app.playlist;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;

    public ContinuationWrapper(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the loader
        this.label |= Integer.MIN_VALUE;
        ArtworkLoader artworkLoader = ArtworkLoader.INSTANCE;
        return artworkLoader.trimCacheLocked(this);
    }
}
