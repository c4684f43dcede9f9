/*
 * Coroutine body that asks the server to change the password of the account tied to the shared
 * token, yielding a Boolean. It reads the token from ApiClient2. If the token is blank, it returns
 * false without any request; otherwise it sends both passwords in one JSON body through
 * ApiClient3.request.
 */
package app.music;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/** Sends a password change request; resolves to whether the server answered with code 0. */
public final class ChangePassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String oldPassword;
    public final String newPassword;

    public ChangePassword(String oldPassword, String newPassword, Continuation completion) {
        super(2, completion);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance carrying the same two passwords, so the coroutine can
        // be started more than once without shared state.
        return new ChangePassword(oldPassword, newPassword, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Runs the body at once with Unit as input. The scope is only cast and is not otherwise
        // used.
        return ((ChangePassword) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            String token = ApiClient2.token;
            if (StringsKt.isBlank(token)) {
                return Boolean.FALSE;
            }
            JSONObject response = ApiClient3.request("/api/change-password",
                    new JSONObject().put("old_password", oldPassword).put("new_password", newPassword), token, 8);
            // A missing code defaults to -1 and counts as failure, as does a null response.
            return response != null && response.optInt("code", -1) == 0;
        } catch (Throwable e) {
            // Any error thrown by the request reaches the caller unchanged instead of becoming
            // false.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
