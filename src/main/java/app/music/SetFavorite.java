/*
 * Marks or unmarks a song as a favourite on the server and yields true only when the reply's code
 * is 0. A blank shared token returns false without any request. When favorite is true, the song's
 * JSON from SongStore.songToJson is sent to /api/favorites through request. When it is false, the
 * key from ApiClient2.songKey is appended to /api/favorites/ and sent with DELETE and no body.
 */
package app.music;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class SetFavorite extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean favorite;
    public final Song song;

    /**
     * favorite comes last, after the continuation, and create passes it back in that same
     * position.
     */
    public SetFavorite(Song song, Continuation continuation, boolean favorite) {
        super(2, continuation);
        this.favorite = favorite;
        this.song = song;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean z = this.favorite;
        return new SetFavorite(this.song, continuation, z);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((SetFavorite) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        if (StringsKt.isBlank(token)) {
            return Boolean.FALSE;
        }
        Song target = this.song;
        JSONObject response;
        // The flag picks both the path and the payload, and only removal goes through
        // requestWithMethod.
        if (this.favorite) {
            ConcurrentHashMap map = ApiClient3.cache;
            response = ApiClient3.request("/api/favorites", SongStore.songToJson(target), token, 8);
        } else {
            ConcurrentHashMap map = ApiClient3.cache;
            response = ApiClient3.requestWithMethod("/api/favorites/" + ApiClient2.songKey(target), null, token, "DELETE");
        }
        // Both branches judge the reply the same way: a null reply, or a code that is missing
        // (read as -1) or not 0, gives false.
        return response != null && response.optInt("code", -1) == 0;
    }
}
