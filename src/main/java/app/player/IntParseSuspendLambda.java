package app.player;

/**
 * Runs a single-result search for the query and yields only the total count, or 0 on failure.
 */
public final class IntParseSuspendLambda extends ContinuationTypes.SuspendLambda implements ComposeFunctions.Function2 {
    public Object result;
    public final String input;

    public IntParseSuspendLambda(String input, CoroutineTypes.Continuation continuation) {
        super(2, continuation);
        this.input = input;
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object p) {
        // Each call gets a fresh instance that holds the coroutine scope, so runs share no state.
        IntParseSuspendLambda lambda = new IntParseSuspendLambda(input, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) p;
        return ((IntParseSuspendLambda) create((CoroutineTypes.Continuation) continuation, coroutineScope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) this.result;
        String queryString = this.input;
        try {
            // Page 1 with size 1 is enough here because only the total field of the search result
            // is read.
            int i = PlayerModels.ApiClient.INSTANCE.search(1, 1, queryString).total;
            failureOf = Integer.valueOf(i);
        } catch (Throwable th) {
            // Any Throwable, the API's own errors included, is wrapped in a failure value rather
            // than rethrown.
            failureOf = ResultHandler.PrivacyScreens.failureOf(th);
        }
        Integer numValueOf = Integer.valueOf(0);
        // 请求失败时返回 0
        return failureOf instanceof ApiResult.Failure ? numValueOf : failureOf;
    }
}
