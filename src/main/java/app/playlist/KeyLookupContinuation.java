package app.playlist;

/**
 * Coroutine lambda that fetches lyrics for a key. create copies only the key, so each invocation
 * starts from fresh state.
 */
public final class KeyLookupContinuation extends CoroutineLambdas.SuspendLambda implements ComposeFunctions.Function2 {
    public final String key;

    public KeyLookupContinuation(String key, Coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) obj;
        return ((KeyLookupContinuation) create((Coroutines.Continuation) continuation, coroutineScope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object obj) {
        return new KeyLookupContinuation(this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in from a resumed step is rethrown here before the lookup runs.
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        // Reads lineCache only; its value is not used.
        LyricsData.LruMap lruMap = LyricsData.LyricsReader.lineCache;
        // Reads TilePacker.lastY when the coroutine runs, not when it is created.
        return LyricsData.LyricsReader.getLyrics(this.key, TilePacker.lastY);
    }
}
