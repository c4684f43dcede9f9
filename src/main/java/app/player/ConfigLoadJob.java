/*
 * Wraps DailyTallyStore.loadRaw in a coroutine body with no captured values, so running it just
 * returns whatever that call loads.
 */
package app.player;

import app.music.DailyTallyStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public ConfigLoadJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver is ignored and the arity is fixed at 2 to match the two-argument invoke,
        // whatever arity the first instance was built with.
        return new ConfigLoadJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ConfigLoadJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The body has no suspension point of its own, so the loaded value is returned directly as
        // the coroutine's result.
        return DailyTallyStore.loadRaw();
    }
}
