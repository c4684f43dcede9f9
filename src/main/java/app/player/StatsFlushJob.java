/*
 * A coroutine body that, when run, calls loadInitialData on the held PlayerViewModel and completes
 * with Unit. invoke creates a new instance through create, bound to the given continuation, and
 * runs it straight away; the value passed to create is not kept.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StatsFlushJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel statsService;

    public StatsFlushJob(PlayerViewModel statsService, Continuation continuation) {
        super(2, continuation);
        this.statsService = statsService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatsFlushJob(statsService, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StatsFlushJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failed Result, before any data is loaded.
        ResultKt.throwOnFailure(unit);
        statsService.loadInitialData();
        return Unit.INSTANCE;
    }
}
