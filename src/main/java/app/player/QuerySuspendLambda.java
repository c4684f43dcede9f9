/*
 * Runs one API search for key, with totalSongs and 20 as the numeric arguments, and returns the
 * search result unchanged. It catches nothing, unlike the other loaders, so a thrown error reaches
 * the caller. create ignores the scope argument and copies only key and totalSongs into the new
 * instance.
 */
package app.player;

import app.music.ApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QuerySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final int totalSongs;

    public QuerySuspendLambda(String key, int totalSongs, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.totalSongs = totalSongs;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        return new QuerySuspendLambda(key, totalSongs, continuation);
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) p;
        return ((QuerySuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        ApiClient apiClient = ApiClient.INSTANCE;
        String key = this.key;
        // Arguments go in the order (totalSongs, 20, key), the same order as the count query
        // search(1, 1, input) in IntParseSuspendLambda.
        return apiClient.search(this.totalSongs, 20, key);
    }
}
