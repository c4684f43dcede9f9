package app.music;

/**
 * Saved state for a suspended fetchSongsCached call; the label records the resume point.
 */
public final class LoadCacheContinuation extends D3ouguzOmMcUq.A3XLSYs_2 {
    public String cacheKey;
    public Object result;
    public int label;
    public final MusicRepository owner;

    public LoadCacheContinuation(MusicRepository musicRepository, D3ouguzOmMcUq.A3XLSYs_2 continuation) {
        super(continuation);
        this.owner = musicRepository;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so fetchSongsCached reuses this state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSongsCached(null, 0, this);
    }
}
