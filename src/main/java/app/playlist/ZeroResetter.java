/*
 * Coroutine body that resets a float state to 0 through the supplied setter when scrolling is off.
 * invoke runs a fresh instance from create once, without suspending.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ZeroResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $scrollEnabled;
    public final MutableState $uiState;
    public final Function1 $zeroState;

    public ZeroResetter(boolean scrollEnabled, MutableState uiState, Function1 zeroState, Continuation continuation) {
        super(2, continuation);
        this.$scrollEnabled = scrollEnabled;
        this.$uiState = uiState;
        this.$zeroState = zeroState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZeroResetter(this.$scrollEnabled, this.$uiState, this.$zeroState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ZeroResetter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state must hold a Number. With scrolling off, a value of 12.5 calls $zeroState with
        // 0. Scrolling on, or a value of 0, skips the call. A value of -0.0 also skips it, because
        // it compares equal to 0.
        if (!this.$scrollEnabled && ((Number) this.$uiState.getValue()).floatValue() != 0.0f) {
            // The state is not written directly here; a zero reaches it only through $zeroState.
            this.$zeroState.invoke(new Float(0.0f));
        }
        return Unit.INSTANCE;
    }
}
