/*
 * Loads the default playlists through the static ApiClient.getDefaultPlaylists and maps each
 * Triple to a PlaylistItem in the order returned. create gives a new instance arity 2 and stores
 * the scope in result, and invoke runs the body right away. If the fetch or any conversion throws,
 * the list built so far is discarded and an empty list is returned.
 */
package app.player;

import app.music.ApiClient;
import kotlin.Result;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadDefaultsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    /**
     * The constructor forwards the caller's arity, while create always uses 2.
     */
    public LoadDefaultsSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        LoadDefaultsSuspendLambda lambda = new LoadDefaultsSuspendLambda(2, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) p;
        return ((LoadDefaultsSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        try {
            Iterable defaultPlaylists = ApiClient.getDefaultPlaylists();
            // The list is given a starting size from defaultPlaylists through capacityOf.
            ArrayList arrayList = new ArrayList<>(ApiUtils.CollectionSizes.capacityOf(defaultPlaylists));
            failureOf = arrayList;
            for (Triple item : (Iterable<Triple>) defaultPlaylists) {
                // Each part of the Triple is cast to String; a wrong type throws inside the try,
                // so the whole load falls back to the empty list instead of giving a partial one.
                arrayList.add(new PlaylistItem((String) item.getFirst(), (String) item.getSecond(), (String) item.getThird()));
            }
        } catch (Throwable th) {
            failureOf = ResultHandler.PrivacyScreens.failureOf(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // 请求失败时返回空列表
        return failureOf instanceof Result.Failure ? emptyList : failureOf;
    }
}
