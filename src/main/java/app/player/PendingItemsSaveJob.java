/*
 * A coroutine body, run with a scope and a continuation, that hands the captured list to
 * MusicRepository.groupByAlbum and returns that call's result as the coroutine's value. invoke
 * builds a fresh instance through create, so each run gets its own continuation while sharing the
 * same list, then starts it with Unit.
 */
package app.player;

import app.music.MusicRepository;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingItemsSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List pendingItems;

    public PendingItemsSaveJob(List pendingItems, Continuation continuation) {
        super(2, continuation);
        this.pendingItems = pendingItems;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingItemsSaveJob(pendingItems, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PendingItemsSaveJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result; otherwise the grouping is
        // computed and returned at once, since no continuation is passed on.
        ResultKt.throwOnFailure(unit);
        MusicRepository repository = MusicRepository.INSTANCE;
        return repository.groupByAlbum(pendingItems);
    }
}
