package app.music;

import org.json.JSONObject;

import continuations.SuspendCallback;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import results.ResultChecks;
import scopes.TaskScope;

/**
 * Suspend block that signs in with username and password and hands the response to
 * SongStore.parseAuth.
 */
public final class Login extends SuspendBlock implements BinaryFunction {
    public final String username;
    public final String password;

    public Login(String username, String password, SuspendCallback continuation) {
        super(2, continuation);
        this.username = username;
        this.password = password;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new Login(this.username, this.password, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((Login) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            JSONObject body = new JSONObject();
            // The same username goes into the request body and to parseAuth.
            String user = this.username;
            // No token is passed since none exists before login; a null response is still handed
            // to parseAuth.
            return SongStore.parseAuth(ApiClient3.request("/api/login",
                    body.put("username", user).put("password", this.password), null, 12), user);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
