/*
 * Runs as a two-argument suspend lambda whose body copies complianceManager.powerSavingAnim into a
 * static field and finishes with Unit without suspending. invoke builds a fresh instance through
 * create and runs its body right away.
 */
package app.playlist;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import app.ui.privacy.PrivacyScreens;
import app.player.PlayerUiState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoteSyncInvokerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerUiState complianceManager;

    public RemoteSyncInvokerContinuation(PlayerUiState complianceManager, Continuation continuation) {
        super(2, continuation);
        this.complianceManager = complianceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance tied to the given continuation, sharing only the
        // captured state.
        return new RemoteSyncInvokerContinuation(this.complianceManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is cast, but create ignores its first parameter.
        RemoteSyncInvokerContinuation continuation = (RemoteSyncInvokerContinuation) create(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        // The body's return value is dropped; invoke always returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to PrivacyScreens.throwOnFailure before the state is copied.
        PrivacyScreens.throwOnFailure(obj);
        // Publishes the current state into a shared static holder.
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3XLSYs = this.complianceManager.powerSavingAnim;
        return ApiResult.Unit.INSTANCE;
    }
}
