/*
 * Suspension frame for ArtworkLoader.runTrim: on resume it stores the incoming result, flags its
 * label and re-enters runTrim with itself as the continuation and null as the first argument.
 */
package app.playlist;

public final class ByteArrayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public long savedLong;
    public Object result;
    public int label;

    public ByteArrayContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the loader
        this.label |= Integer.MIN_VALUE;
        ArtworkLoader artworkLoader = ArtworkLoader.INSTANCE;
        return artworkLoader.runTrim(null, this);
    }
}
