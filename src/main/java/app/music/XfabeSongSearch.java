/*
 * Runs a keyword song search against a second search service as a coroutine body. The URL-encoded
 * keyword and limit go into the query, the JSON reply's data.songs array is handed to
 * MusicApi.parseSongs, and the parsed list is returned. create stores the coroutine scope on the
 * new instance before invokeSuspend runs. A failure value from parsing becomes an empty list, and
 * errors thrown inside the body pass through failureOf with the same check.
 */
package app.music;

import java.net.URLEncoder;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XfabeSongSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed to create; it is read at the start of invokeSuspend.
     */
    public Object scope;
    public final String keyword;
    public final int limit;

    public XfabeSongSearch(String keyword, int limit, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        XfabeSongSearch searchLambda = new XfabeSongSearch(this.keyword, this.limit, continuation);
        searchLambda.scope = value;
        return searchLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((XfabeSongSearch) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String keyword = this.keyword;
        int limit = this.limit;
        try {
            String encode = URLEncoder.encode(keyword, "UTF-8");
            ChangeCheck.Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            JSONObject json = MusicApi.fetchJson("https://node.api.xfabe.com/api/wangyi/search?search=" + encode + "&limit=" + limit, null);
            // Stays null when the reply or its "data" object is missing, and that null is what
            // parseSongs receives.
            Object songsArray = null;
            JSONObject data = json != null ? json.optJSONObject("data") : null;
            if (data != null) {
                songsArray = data.optJSONArray("songs");
            }
            // parseSongs can return a kotlin Result.Failure instead of a list, and that case is
            // mapped to an empty list.
            Object songs = MusicApi.parseSongs((JSONArray) songsArray);
            if (songs instanceof kotlin.Result.Failure) {
                return EmptyList.INSTANCE;
            }
            return songs;
        } catch (Throwable t) {
            Object fail = ResultHandler.PrivacyScreens.failureOf(t);
            if (fail instanceof kotlin.Result.Failure) {
                return EmptyList.INSTANCE;
            }
            return fail;
        }
    }
}
