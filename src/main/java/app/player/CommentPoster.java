/*
 * Posts a text comment on a song through the shared API client and reports the outcome as a
 * Boolean, as a coroutine body. A caller builds an instance with the song id and the text. invoke
 * passes the scope to create, which copies both fields into a fresh instance bound to the given
 * continuation, and then runs invokeSuspend on that copy with Unit. The body has no suspension
 * point, so its Boolean comes straight back from invoke.
 */
package app.player;

import kotlin.Pair;
import kotlin.Unit;
import app.music.ApiClient;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import StringCheck.StringUtils2;

import org.json.JSONObject;

public final class CommentPoster extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String content;

    public final String songId;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments invoke takes, the scope and the
     * continuation.
     */
    public CommentPoster(String songId, String content, Continuation continuation) {
        super(2, continuation);
        this.songId = songId;
        this.content = content;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentPoster(
                this.songId,
                this.content,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        CommentPoster commentPoster = (CommentPoster) create(scopeData, (Continuation) continuation);
        return commentPoster.invokeSuspend(Unit.INSTANCE);
    }

    // Posts the comment on the song; true only when the server answers with code 200.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object result;
        ApiClient apiClient = ApiClient.INSTANCE;
        String songId = this.songId;
        String content = this.content;

        // A null id or null text throws here, before any request map is built.
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(content, "content");
        // With no base URL set, the method returns false without making a request.
        if (StringUtils2.isBlank(ApiClient.baseUrl)) {
            result = Boolean.valueOf(false);
        } else {
            // The query carries t=1, type=0, the song id, the text and a fresh timestamp, so each
            // post sends the current time.
            JSONObject requestJsonGet = ApiClient.requestJson(apiClient, "/comment", MapsKt.mapOf(new Pair("t", "1"), new Pair("type", "0"), new Pair("id", songId), new Pair("content", content), new Pair("timestamp", ApiClient.currentTimestamp())), 12);
            // A null from requestJson means no parsed response, and that counts as a failed post.
            if (requestJsonGet != null) {
                // A missing code field reads as -1, so a reply without one also fails; for example
                // code 200 gives true and code 301 gives false.
                boolean posted = requestJsonGet.optInt("code", -1) == 200;
                result = Boolean.valueOf(posted);
            } else {
                result = false;
            }
        }
        return result;
    }

}
