/*
 * Copies the holder's accountName into the MutableState once when the coroutine runs. There is no
 * suspension point, so the body finishes in one step.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import app.player.PlayerUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerUiState holder;
    public final MutableState state;

    public ValueSyncCoroutine(PlayerUiState playerUiState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.holder = playerUiState;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueSyncCoroutine(this.holder, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, builds a new instance, and starts its body
        // with Unit as the initial result.
        return ((ValueSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before state is touched.
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, not at construction, so state gets accountName as
        // it is at that moment.
        this.state.setValue(this.holder.accountName);
        return Unit.INSTANCE;
    }
}
