/*
 * Asks the server to delete the signed-in account and yields Boolean true only when the reply's
 * "code" is 0. The token comes from the shared ApiClient2.token, and a blank one returns false
 * without any request. The call goes through ApiClient3.requestWithMethod with the DELETE method
 * and an empty JSON object as body. A null reply also gives false.
 */
package app.music;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class DeleteAccount extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Callers supply the arity; create always passes 2.
     */
    public DeleteAccount(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // With no captured state, create only needs to bind a new instance to the given
        // continuation.
        return new DeleteAccount(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((DeleteAccount) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringsKt.isBlank(token)) {
            return Boolean.FALSE;
        }
        ConcurrentHashMap map = ApiClient3.cache;
        JSONObject response = ApiClient3.requestWithMethod("/api/account/delete", new JSONObject(), token, "DELETE");
        // A missing code reads as -1, so only an explicit 0 gives true; the boolean is boxed as
        // the coroutine's result.
        return response != null && response.optInt("code", -1) == 0;
    }
}
