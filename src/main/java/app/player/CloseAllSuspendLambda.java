/*
 * Deletes up to the first eight playlists in a shared Ref, with one API call for each. create
 * copies the Ref into a fresh instance and stores the scope argument in result. invoke builds that
 * instance, runs invokeSuspend once and returns Unit whatever the body produced. Each deletion
 * catches its own failure, so one bad id does not stop the rest.
 */
package app.player;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class CloseAllSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * The Ref's element is read only when the body runs, so the list it holds at that moment is
     * what gets deleted.
     */
    public final Ref.ObjectRef listener;


    public CloseAllSuspendLambda(Ref.ObjectRef listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        CloseAllSuspendLambda lambda = new CloseAllSuspendLambda(listener, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) p;
        CloseAllSuspendLambda lambda = (CloseAllSuspendLambda) create(coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        // The body has no suspending call, so it finishes here and its return value can be
        // dropped.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any deletion starts.
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // 删除最多 8 个歌单，单个失败不影响其余
        for (PlaylistItem item : (List<PlaylistItem>) CollectionsKt.take((Iterable) listener.element, 8)) {
            try {
                app.music.ApiClient.INSTANCE.deletePlaylist(item.id);
            } catch (Throwable th) {
                ResultHandler.PrivacyScreens.failureOf(th);
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
