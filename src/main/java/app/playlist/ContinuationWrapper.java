package app.playlist;

public final class ContinuationWrapper extends coroutinebase.ContinuationFrame {
    public sync.AsyncLock lock;
    public Object result;
    public int label;

    public ContinuationWrapper(callbacks.Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for the locked trim to pick up on re-entry.
        this.result = obj;
        // mark the frame as resumed before re-entering the loader
        this.label |= Integer.MIN_VALUE;
        ArtworkLoader artworkLoader = ArtworkLoader.INSTANCE;
        return ArtworkLoader.trimCacheLocked(this);
    }
}
