package app.player;

/**
 * Fetches one page of 20 search results for the key, with totalSongs passed as the first argument
 * to search.
 */
public final class QuerySuspendLambda extends ContinuationTypes.SuspendLambda implements ComposeFunctions.Function2 {
    public final String key;
    public final int totalSongs;

    public QuerySuspendLambda(String key, int totalSongs, CoroutineTypes.Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.totalSongs = totalSongs;
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object p) {
        // The scope argument is not kept, because invokeSuspend does not use it.
        return new QuerySuspendLambda(key, totalSongs, continuation);
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) p;
        return ((QuerySuspendLambda) create((CoroutineTypes.Continuation) continuation, coroutineScope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        PlayerModels.ApiClient apiClient = PlayerModels.ApiClient.INSTANCE;
        String key = this.key;
        // Exceptions from search are not caught here and propagate to the caller.
        return apiClient.search(this.totalSongs, 20, key);
    }
}
