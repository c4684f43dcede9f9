package app.music;

import java.util.concurrent.ConcurrentHashMap;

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
 * Suspend block that deletes one playlist by id; yields true only on code 0.
 */
public final class DeletePlaylist extends SuspendBlock implements BinaryFunction {
    public final long playlistId;

    public DeletePlaylist(long playlistId, SuspendCallback continuation) {
        super(2, continuation);
        this.playlistId = playlistId;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new DeletePlaylist(this.playlistId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((DeletePlaylist) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String token = ApiClient2.token;
        if (!StringChecks.isBlank(token)) {
            long id = this.playlistId;
            // Ids of zero or below are never sent, so a blank token or an unset id both give
            // false.
            if (id > 0L) {
                ConcurrentHashMap map = ApiClient3.cache;
                // The id goes in the path and the DELETE carries no body.
                JSONObject response = ApiClient3.requestWithMethod("/api/playlists/" + id, null, token, "DELETE");
                return response != null && response.optInt("code", -1) == 0;
            }
        }
        return Boolean.FALSE;
    }
}
