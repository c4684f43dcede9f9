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
 * Suspend block that adds a song to favorites when favorite is true, or removes it otherwise;
 * yields true only on code 0.
 */
public final class SetFavorite extends SuspendBlock implements BinaryFunction {
    public final boolean favorite;
    public final Song song;

    public SetFavorite(Song song, SuspendCallback continuation, boolean favorite) {
        super(2, continuation);
        this.favorite = favorite;
        this.song = song;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        boolean z = this.favorite;
        return new SetFavorite(this.song, continuation, z);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((SetFavorite) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringChecks.isBlank(token)) {
            return Boolean.FALSE;
        }
        Song target = this.song;
        JSONObject response;
        if (this.favorite) {
            ConcurrentHashMap map = ApiClient3.cache;
            // Adding sends the whole song as JSON in the body.
            response = ApiClient3.request("/api/favorites", SongStore.songToJson(target), token, 8);
        } else {
            ConcurrentHashMap map = ApiClient3.cache;
            // Removing puts the song key in the path and sends DELETE with no body.
            response = ApiClient3.requestWithMethod("/api/favorites/" + ApiClient2.songKey(target), null, token, "DELETE");
        }
        return response != null && response.optInt("code", -1) == 0;
    }
}
