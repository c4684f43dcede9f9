/*
 * Coroutine body that moves the visibility state from 1 back to 0 unless the register flag is set.
 * It finishes without suspending. invoke builds a fresh instance through create and runs its body
 * at once with Unit as the resumed result.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Results.ResultHandler;
import app.music.AppFlags;

public final class ResetFlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppFlags $visibilityState;
    public final MutableState $visibility$delegate;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create ignores the scope and binds a new instance to the given continuation, so each
        // call runs with its own state.
        ResetFlagSuspendLambda lambda = (ResetFlagSuspendLambda) create(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is not used; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public ResetFlagSuspendLambda(AppFlags $visibilityState, MutableState $visibility$delegate, Continuation $completion) {
        super(2, $completion);
        this.$visibilityState = $visibilityState;
        this.$visibility$delegate = $visibility$delegate;
    }

    @Override // CoroutineImpls.SuspendLambdaBase
    public final Continuation create(Object value, Continuation completion) {
        return new ResetFlagSuspendLambda(this.$visibilityState, this.$visibility$delegate, completion);
    }

    @Override // CoroutineImpls.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultHandler.throwOnFailure(result);
        // The flag is read when the body runs, not when the lambda is built.
        if (!this.$visibilityState.register) {
            MutableState visibility = this.$visibility$delegate;
            // Only the value 1 changes. For example, 2 stays 2 and 0 stays 0. A non-Number value
            // would throw ClassCastException.
            if (((Number) visibility.getValue()).intValue() == 1) {
                visibility.setValue(0);
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
