package app.player;

import java.util.ArrayList;

/**
 * Loads the default playlists as PlaylistItem values, returning an empty list on any failure.
 */
public final class LoadDefaultsSuspendLambda extends ContinuationTypes.SuspendLambda implements ComposeFunctions.Function2 {
    public Object result;

    public LoadDefaultsSuspendLambda(int i, CoroutineTypes.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object p) {
        // Always passes arity 2, whatever value the original instance was built with.
        LoadDefaultsSuspendLambda lambda = new LoadDefaultsSuspendLambda(2, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) p;
        return ((LoadDefaultsSuspendLambda) create((CoroutineTypes.Continuation) continuation, coroutineScope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) this.result;
        try {
            // Called statically, unlike getAllPlaylists, which goes through INSTANCE.
            Iterable defaultPlaylists = PlayerModels.ApiClient.getDefaultPlaylists();
            ArrayList arrayList = new ArrayList<>(ApiUtils.CollectionSizes.sizeOf(defaultPlaylists));
            failureOf = arrayList;
            for (ApiResult.ApiResponse item : (Iterable<ApiResult.ApiResponse>) defaultPlaylists) {
                // Any bad cast or a mid-iteration error discards the items already added, because
                // the result becomes a failure and maps to the empty list.
                arrayList.add(new PlaylistItem((String) item.id, (String) item.name, (String) item.coverUrl));
            }
        } catch (Throwable th) {
            failureOf = ResultHandler.PrivacyScreens.failureOf(th);
        }
        ApiUtils.EmptyList emptyList = ApiUtils.EmptyList.INSTANCE;
        // 请求失败时返回空列表
        return failureOf instanceof ApiResult.Failure ? emptyList : failureOf;
    }
}
