package app.playlist;

/**
 * Coroutine that loads lyrics for a cache key. It never surfaces a load error to the caller.
 */
public final class CacheLoadCoroutine extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public final String cacheKey;
    public Object coroutineScope;
    public final long ttlMillis;

    public CacheLoadCoroutine(String cacheKey, long ttlMillis, Coroutines.Continuation completion) {
        super(2, completion);
        this.cacheKey = cacheKey;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation completion, Object scope) {
        CacheLoadCoroutine coroutine = new CacheLoadCoroutine(this.cacheKey, this.ttlMillis, completion);
        // The scope is stored on the new instance only. The prototype built by the constructor
        // keeps coroutineScope null.
        coroutine.coroutineScope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineCore.CoroutineScope other = (CoroutineCore.CoroutineScope) receiver;
        return ((CacheLoadCoroutine) create((Coroutines.Continuation) completion, other)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object result;
        CoroutineIntrinsics.CoroutineSingletons intrinsics = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resumed value is a failure, before any work starts.
        ResultHandler.PrivacyScreens.throwOnFailure(previousResult);
        CoroutineCore.CoroutineScope coroutineScope = (CoroutineCore.CoroutineScope) this.coroutineScope;
        String key = this.cacheKey;
        long ttl = this.ttlMillis;
        // Any Throwable, including errors and cancellation, is turned into a failure value here
        // rather than propagated.
        try {
            result = ImageItem.LyricsReader.getLyrics(key, ttl);
        } catch (Throwable error) {
            result = ResultHandler.PrivacyScreens.failureOf(error);
        }
        // a failed load yields an empty list
        ApiUtils.EmptyList emptyList = ApiUtils.EmptyList.INSTANCE;
        // A failed load yields an empty list. Callers therefore cannot tell an error apart from a
        // key with no lyrics.
        if (result instanceof ApiResult.Failure) {
            result = emptyList;
        }
        return result;
    }
}
