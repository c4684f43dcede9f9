/*
 * Sends a username and password to /api/login and passes the reply to SongStore.parseAuth together
 * with the username, returning whatever that method produces. Unlike the other requests beside it,
 * this one needs no stored token: it passes null as the token and 12 as the last argument. How a
 * null or failed reply is handled is left entirely to parseAuth.
 */
package app.music;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class Login extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String username;
    public final String password;

    /**
     * Both credentials are captured here so that create can copy them into the instance that
     * actually runs.
     */
    public Login(String username, String password, Continuation continuation) {
        super(2, continuation);
        this.username = username;
        this.password = password;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new Login(this.username, this.password, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((Login) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            JSONObject body = new JSONObject();
            // The username is read once and used twice, in the request body and as parseAuth's
            // second argument, so both see the same value.
            String user = this.username;
            return SongStore.parseAuth(ApiClient3.request("/api/login",
                    body.put("username", user).put("password", this.password), null, 12), user);
        } catch (Throwable error) {
            // Failures from building the JSON body or from the request are rethrown as they are.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
