/*
 * Deletes one playlist by id on the server and yields true only when the reply's code is 0. invoke
 * creates a copy carrying playlistId and runs invokeSuspend. That method needs both a non-blank
 * shared token and a positive id, and otherwise returns false without a request. The id is
 * appended to /api/playlists/ and sent with the DELETE method and no body.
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

public final class DeletePlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long playlistId;

    public DeletePlaylist(long playlistId, Continuation continuation) {
        super(2, continuation);
        this.playlistId = playlistId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeletePlaylist(this.playlistId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((DeletePlaylist) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String token = ApiClient2.token;
        if (!StringsKt.isBlank(token)) {
            long id = this.playlistId;
            // Zero and negative ids are rejected locally; for example, an id of 0 returns false
            // and never reaches the server.
            if (id > 0L) {
                ConcurrentHashMap map = ApiClient3.cache;
                JSONObject response = ApiClient3.requestWithMethod("/api/playlists/" + id, null, token, "DELETE");
                // A null reply, or one whose code is missing (read as -1) or not 0, gives false.
                return response != null && response.optInt("code", -1) == 0;
            }
        }
        return Boolean.FALSE;
    }
}
