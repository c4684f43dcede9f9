/*
 * Coroutine body for a two-argument suspend lambda that holds a MutableState. invoke builds a
 * fresh copy through create and runs it once to completion.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $manualEdit;

    public IdleCoroutine(MutableState manualEdit, Continuation continuation) {
        super(2, continuation);
        this.$manualEdit = manualEdit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance, so the continuation passed in belongs to that run only,
        // while every copy shares the same captured state reference.
        return new IdleCoroutine(this.$manualEdit, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((IdleCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Never suspends: a failed result is rethrown, and otherwise it finishes with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
