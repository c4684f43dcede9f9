package app.player;

import java.util.ArrayList;

/**
 * Loads every playlist as a PlaylistItem list and falls back to an empty list on any failure.
 */
public final class LoadAllSuspendLambda extends ContinuationTypes.SuspendLambda implements ComposeFunctions.Function2 {
    public Object result;

    public LoadAllSuspendLambda(int i, CoroutineTypes.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object p) {
        // Always passes arity 2, whatever value the original instance was built with.
        LoadAllSuspendLambda lambda = new LoadAllSuspendLambda(2, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) p;
        return ((LoadAllSuspendLambda) create((CoroutineTypes.Continuation) continuation, coroutineScope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) this.result;
        try {
            Iterable allPlaylists = PlayerModels.ApiClient.INSTANCE.getAllPlaylists();
            // Presized from the source count, so for example 12 playlists need no resizing.
            ArrayList arrayList = new ArrayList<>(ApiUtils.CollectionSizes.sizeOf(allPlaylists));
            failureOf = arrayList;
            for (ApiResult.ApiResponse item : (Iterable<ApiResult.ApiResponse>) allPlaylists) {
                // A playlist whose id, name or cover is not a String throws ClassCastException,
                // and the whole load then yields the empty list.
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
