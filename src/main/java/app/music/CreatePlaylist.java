package app.music;

import org.json.JSONObject;

import continuations.SuspendCallback;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import results.ResultChecks;
import scopes.TaskScope;
import text.StringChecks;

/**
 * Suspend block that creates a playlist under the given name and yields its id as a Long, or null
 * when there is no session or the call fails.
 */
public final class CreatePlaylist extends SuspendBlock implements BinaryFunction {
    public final String name;

    public CreatePlaylist(String name, SuspendCallback continuation) {
        super(2, continuation);
        this.name = name;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new CreatePlaylist(this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((CreatePlaylist) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            String token = ApiClient2.token;
            boolean blank = StringChecks.isBlank(token);
            Long id = null;
            if (blank) {
                return null;
            }
            JSONObject response = ApiClient3.request("/api/playlists",
                    new JSONObject().put("name", this.name), token, 8);
            if (response == null) {
                return null;
            }
            // A missing "code" reads as -1, so only an explicit 0 counts as success.
            if (response.optInt("code", -1) != 0) {
                return null;
            }
            JSONObject data = response.optJSONObject("data");
            // A success without a "data" object still returns null, same as a failure.
            if (data != null) {
                long playlistId = data.optLong("id");
                id = new Long(playlistId);
            }
            return id;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
