/*
 * Coroutine body that sends one song to a playlist's songs endpoint, yielding a Boolean. It needs
 * a non-blank token from ApiClient2 and a positive playlist id. If either check fails, it returns
 * false with no request; otherwise the song is converted by SongStore.songToJson and passed to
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

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** Posts a song to a playlist; resolves to whether the server answered with code 0. */
public final class PlaylistSongsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long playlistId;
    public final Song2 holder;

    public PlaylistSongsCheck(long playlistId, Song2 holder, Continuation completion) {
        super(2, completion);
        this.playlistId = playlistId;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with the same playlist id and song.
        return new PlaylistSongsCheck(playlistId, holder, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((PlaylistSongsCheck) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        if (!StringsKt.isBlank(token)) {
            long id = playlistId;
            // Zero and negative ids are rejected here, so only ids from 1 upward reach the server.
            if (id > 0L) {
                ConcurrentHashMap map = ApiClient3.cache;
                // The id goes into the path, so playlist 42 gives /api/playlists/42/songs.
                JSONObject response = ApiClient3.request("/api/playlists/" + id + "/songs",
                        SongStore.songToJson(holder), token, 8);
                // There is no catch here, so exceptions from the request reach the caller
                // directly.
                return response != null && response.optInt("code", -1) == 0;
            }
        }
        return Boolean.FALSE;
    }
}
