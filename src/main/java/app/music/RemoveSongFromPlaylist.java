/*
 * Coroutine body that asks the server to remove one song from one playlist and yields true only
 * when the server confirms with code 0. It reads the shared token from ApiClient2, builds a DELETE
 * path from the captured ids and sends it through ApiClient3.request. create and invoke simply
 * rebuild the lambda and run it once without suspending.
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

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RemoveSongFromPlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $playlistId;
    public final long $songId;

    public RemoveSongFromPlaylist(long playlistId, long songId, Continuation completion) {
        super(2, completion);
        this.$playlistId = playlistId;
        this.$songId = songId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveSongFromPlaylist(this.$playlistId, this.$songId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RemoveSongFromPlaylist) this.create(coroutineScope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        // Skips the request and reports false when the token is blank or playlistId is zero or
        // negative; songId is not range-checked and goes into the path as given.
        if (!StringsKt.isBlank(token) && this.$playlistId > 0L) {
            ConcurrentHashMap cache = ApiClient3.cache;
            // Example: playlistId 7 and songId 42 give /api/playlists/7/songs/42, sent with no
            // body.
            JSONObject response = ApiClient3.request("/api/playlists/" + this.$playlistId + "/songs/" + this.$songId, null, token, "DELETE");
            // A null response and a body without code, which defaults to -1, both count as
            // failure.
            return response != null ? response.optInt("code", -1) == 0 : false;
        }
        return Boolean.FALSE;
    }
}
