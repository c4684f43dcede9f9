/*
 * Fetches every playlist from ApiClient and turns each Triple into a PlaylistItem, in the order
 * the API returns them. create makes a fresh instance with arity 2 and stores the scope in result,
 * and invoke runs the body at once. A failure during the call or partway through the conversion
 * replaces the partly filled list and gives an empty list.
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

public final class LoadAllSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    /**
     * The arity given by the caller goes to SuspendLambda, but create always passes 2.
     */
    public LoadAllSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        LoadAllSuspendLambda lambda = new LoadAllSuspendLambda(2, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) p;
        return ((LoadAllSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        try {
            Iterable allPlaylists = ApiClient.INSTANCE.getAllPlaylists();
            // The list is given a starting size from allPlaylists through capacityOf before it is
            // filled.
            ArrayList arrayList = new ArrayList<>(ApiUtils.CollectionSizes.capacityOf(allPlaylists));
            failureOf = arrayList;
            for (Triple item : (Iterable<Triple>) allPlaylists) {
                // The three parts of the Triple are cast to String and passed in order as the
                // constructor arguments; a part that is not a String throws ClassCastException,
                // and the catch turns that into the empty result.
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
