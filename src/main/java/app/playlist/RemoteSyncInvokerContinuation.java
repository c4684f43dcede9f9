package app.playlist;

import kotlin.coroutines.Continuation;
import ResultHandler.PrivacyScreens;
import StyleHolder.PlayerUiState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A suspend block with no suspension point. Each run finishes within a single invokeSuspend call.
 */
public final class RemoteSyncInvokerContinuation extends SuspendSupport.SuspendBlock implements ComposeFunctions.Function2 {
    public final PlayerUiState complianceManager;

    public RemoteSyncInvokerContinuation(PlayerUiState complianceManager, Continuation continuation) {
        super(2, continuation);
        this.complianceManager = complianceManager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RemoteSyncInvokerContinuation(this.complianceManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) obj;
        // create builds a new instance on every invoke, so state from an earlier run is never
        // reused.
        RemoteSyncInvokerContinuation continuation = (RemoteSyncInvokerContinuation) create((Continuation) obj2, coroutineScope);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the incoming result is raised here, before the state is
        // published.
        PrivacyScreens.checkResult(obj);
        // Publishes the current state into a shared static holder.
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3XLSYs = this.complianceManager.currentState;
        return ApiResult.Unit.INSTANCE;
    }
}
