/*
 * Coroutine body that, once run, checks the incoming result and then copies jellyAnim of the
 * captured player state into the static field A3BVP3ueHlRw of AntiFRpGw_2. invoke builds a fresh
 * instance through create, runs its invokeSuspend at once with the unit value and returns that
 * unit value.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.privacy.PrivacyScreens;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.player.PlayerUiState;

/** Suspend lambda that copies a value of the captured player state into a shared static field. */
public final class SessionCopyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured player state.
    public final PlayerUiState session;

    public SessionCopyContinuation(final PlayerUiState session, final Continuation completion){
        super(2, completion);

        this.session = session;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion){
        // Each call returns a new instance bound to the same session; value is ignored.
        final Continuation continuation = new SessionCopyContinuation(session, completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion){
        final SessionCopyContinuation continuation = (SessionCopyContinuation) create(scope, (Continuation) completion);
        final kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result){
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result check comes first, so the field is only written if this call returns
        // normally.
        PrivacyScreens.throwOnFailure(result);
        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw = this.session.jellyAnim;
        return ApiResult.Unit.INSTANCE;
    }

}
