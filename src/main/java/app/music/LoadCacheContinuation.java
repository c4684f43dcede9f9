/*
 * Keeps the suspended state of MusicRepository.fetchSongsCached, with cacheKey and result
 * surviving across suspension, and re-enters that method when resumed.
 */
package app.music;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCacheContinuation extends ContinuationImpl {
    public String cacheKey;
    public Object result;
    public int label;
    public final MusicRepository owner;

    public LoadCacheContinuation(MusicRepository musicRepository, Continuation continuation) {
        super(continuation);
        this.owner = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks the call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSongsCached(null, 0, this);
    }
}
