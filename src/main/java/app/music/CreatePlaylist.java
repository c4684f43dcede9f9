/*
 * Creates a named playlist on the server as a coroutine body and yields the new playlist's id as a
 * Long, or null. invoke builds a fresh instance through create, carrying over the captured name,
 * and then runs invokeSuspend with Unit. invokeSuspend reads the shared ApiClient2.token, posts
 * {"name": ...} to /api/playlists through ApiClient3.request and unwraps the reply's "data"
 * object. Null comes back for a blank token, a null reply, or any code other than 0.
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
import kotlin.text.StringsKt;

public final class CreatePlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public CreatePlaylist(String name, Continuation continuation) {
        super(2, continuation);
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the name is copied into a new instance bound to the
        // given continuation.
        return new CreatePlaylist(this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((CreatePlaylist) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the resumed result holds a failure, it is rethrown before any request is made.
            ResultKt.throwOnFailure(result);
            String token = ApiClient2.token;
            boolean blank = StringsKt.isBlank(token);
            Long id = null;
            if (blank) {
                return null;
            }
            JSONObject response = ApiClient3.request("/api/playlists",
                    new JSONObject().put("name", this.name), token, 8);
            if (response == null) {
                return null;
            }
            // A reply without "code" reads as -1, so it counts as a failure.
            if (response.optInt("code", -1) != 0) {
                return null;
            }
            JSONObject data = response.optJSONObject("data");
            // With code 0 but no "data" object the result stays null; if "data" lacks "id",
            // optLong gives 0, so the id returned is 0.
            if (data != null) {
                long playlistId = data.optLong("id");
                id = new Long(playlistId);
            }
            return id;
        } catch (Throwable error) {
            // Errors from building the JSON or from the request propagate unchanged instead of
            // being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
