package app.player;

import java.util.List;

/**
 * Deletes the listener's playlists, up to 8 of them, and ignores individual failures.
 */
public final class CloseAllSuspendLambda extends ContinuationTypes.SuspendLambda implements ComposeFunctions.Function2 {
    public Object result;
    public final ChangeCheck.JobHolder listener;


    public CloseAllSuspendLambda(ChangeCheck.JobHolder listener, CoroutineTypes.Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final CoroutineTypes.Continuation create(CoroutineTypes.Continuation continuation, Object p) {
        CloseAllSuspendLambda lambda = new CloseAllSuspendLambda(listener, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) p;
        // The result of invokeSuspend is dropped and Unit is returned, so callers never see a
        // suspension marker from here.
        CloseAllSuspendLambda lambda = (CloseAllSuspendLambda) create((CoroutineTypes.Continuation) continuation, coroutineScope);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) this.result;
        // 删除最多 8 个歌单，单个失败不影响其余
        for (PlaylistItem item : (List<PlaylistItem>) ApiUtils.CollectionUtils.take((Iterable) listener.items, 8)) {
            try {
                PlayerModels.ApiClient.INSTANCE.deletePlaylist(item.id);
            } catch (Throwable th) {
                // The failure is wrapped and discarded so the loop continues with the next
                // playlist.
                ResultHandler.PrivacyScreens.failureOf(th);
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
