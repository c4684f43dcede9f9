/*
 * Coroutine body that ends the server session. It sends "/logout" only while ApiClient.cookie is
 * non-blank, and any throw from that request is caught and dropped. invoke runs it on a fresh
 * instance and always returns Unit.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.music.ApiClient;

public final class Logout extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity supplied by the caller; create passes 2.
     */
    public Logout(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Logout(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's return value is ignored, and Unit is returned instead.
        Logout logout = (Logout) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logout.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        // With no cookie there is no session to end, so no request is sent.
        if (!StringsKt.isBlank(ApiClient.cookie)) {
            try {
                ApiClient.request$default(apiClient, "/logout", null, 14);
            } catch (Throwable th) {
                // The wrapped failure is discarded, so a failing request still finishes with Unit.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
