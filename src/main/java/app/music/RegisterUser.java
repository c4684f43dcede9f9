/*
 * Coroutine body that registers an account. It sends the captured username and password as a JSON
 * body to the /api/register endpoint, then passes the response and the username to
 * SongStore.parseAuth, whose value becomes the coroutine's result. create ignores its value
 * argument and rebuilds the lambda from the two captured strings, and invoke runs it at once.
 * Every throwable is rethrown unchanged rather than wrapped.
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

public final class RegisterUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $username;
    public final String $password;

    public RegisterUser(String username, String password, Continuation completion) {
        super(2, completion);
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RegisterUser(this.$username, this.$password, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RegisterUser) this.create(coroutineScope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // throwOnFailure sits inside the try, so a failed resume result is also rethrown
            // through sneakyThrow.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            JSONObject body = new JSONObject();
            String username = this.$username;
            // The token argument is null, and the username is used twice: in the request body and
            // as the second argument to parseAuth.
            return SongStore.parseAuth(ApiClient3.request("/api/register",
                    body.put("username", username).put("password", this.$password), null, 12), username);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // the method to end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
