package app.playlist;

import app.player.PlayerUiState;

/** Suspend lambda that copies a value of the captured player state into a shared static field. */
public final class SessionCopyContinuation extends coroutineimpl.SuspendLambda implements functions.Function2 {
    // Captured player state.
    public final PlayerUiState session;

    public SessionCopyContinuation(final PlayerUiState session, final coroutines.Continuation completion){
        super(2, completion);

        this.session = session;
    }

    @Override
    public final coroutines.Continuation create(final coroutines.Continuation completion, final Object value){
        final coroutines.Continuation continuation = new SessionCopyContinuation(session, completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion){
        // A fresh continuation is made per call, so repeated invocations do not share state.
        final SessionCopyContinuation continuation = (SessionCopyContinuation) create((coroutines.Continuation) completion, scope);
        final ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result){
        final Object suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.Results.throwOnFailure(result);
        // The result is checked before the copy, so a failed resume throws and the static field
        // keeps its previous value.
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw = this.session.jellyAnim;
        return ApiResult.Unit.INSTANCE;
    }

}
