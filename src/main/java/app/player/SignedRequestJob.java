/*
 * Loads the playlists of the user identified by ApiClient.uid inside a coroutine body. It extracts
 * their ids and turns them into songs through MusicRepository.toSongs under a fixed label. A
 * Throwable from any of these calls makes the job return an empty list instead of propagating it.
 */
package app.player;

import app.music.ApiClient;
import app.music.MusicRepository;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignedRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public SignedRequestJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start builds a fresh instance with arity 2 and stores the given scope on it.
        SignedRequestJob job = new SignedRequestJob(2, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SignedRequestJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object $result2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            ApiClient client = ApiClient.INSTANCE;
            // The uid is read when the job runs, so it reflects whatever ApiClient holds at that
            // moment.
            List playlists = client.fetchPlaylists(ApiClient.uid);
            MusicRepository repository = MusicRepository.INSTANCE;
            // The label string is passed through unchanged, and the id list comes from extractIds
            // applied to the fetched playlists.
            $result2 = MusicRepository.toSongs("\u7f51\u6613\u4e91\u6211\u559c\u6b22", client.extractIds(playlists));
        } catch (Throwable th) {
            $result2 = ResultKt.createFailure(th);
        }
        Object obj2 = $result2;
        // A failed request yields an empty list
        return obj2 instanceof Result.Failure ? EmptyList.INSTANCE : obj2;
    }
}
