package app.playlist;

/**
 * Suspend lambda that looks up lyrics for one song, keyed by songKey and the owner's durationMs.
 */
public final class FlowCollectSuspendLambda extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {

    public final ImageItem.Song2 flow;
    public final StyleHolder.PlayerUiState owner;

    public FlowCollectSuspendLambda(ImageItem.Song2 song2, StyleHolder.PlayerUiState playerUiState, Coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = song2;
        this.owner = playerUiState;
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object obj) {
        ImageItem.Song2 song2 = this.flow;
        StyleHolder.PlayerUiState playerUiState = this.owner;
        FlowCollectSuspendLambda flowCollectSuspendLambda = new FlowCollectSuspendLambda(song2, playerUiState, continuation);
        return flowCollectSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Coroutines.Continuation continuation = (Coroutines.Continuation) obj2;
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // The scope argument is passed along but not stored; only the captured fields drive the
        // lookup.
        FlowCollectSuspendLambda flowCollectSuspendLambda = (FlowCollectSuspendLambda) create(continuation, (ScopeData.CoroutineScope) obj);
        return flowCollectSuspendLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any lookup runs.
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        ImageItem.LruMap lruMap = ImageItem.LyricsReader.lineCache;
        String strSongKey = ImageItem.ApiClient2.songKey(this.flow);
        long j = this.owner.durationMs;
        // The result of getLyrics is returned directly as the coroutine's value.
        return ImageItem.LyricsReader.getLyrics(strSongKey, j);
    }
}
