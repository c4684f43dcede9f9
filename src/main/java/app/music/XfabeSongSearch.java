package app.music;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that searches through the xfabe endpoint and hands the "data.songs" array to the
 * shared song parser.
 */
public final class XfabeSongSearch extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public Object scope;
    public final String keyword;
    public final int limit;

    public XfabeSongSearch(String keyword, int limit, Coroutines.Continuation continuation) {
        this.keyword = keyword;
        this.limit = limit;
        super(2, continuation);
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object value) {
        XfabeSongSearch searchLambda = new XfabeSongSearch(this.keyword, this.limit, continuation);
        // Keeps the launching scope on the new instance so invokeSuspend can read it.
        searchLambda.scope = value;
        return searchLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScopeData.CoroutineScope scope = (ScopeData.CoroutineScope) p1;
        return ((XfabeSongSearch) create((Coroutines.Continuation) p2, scope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure($result);
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) this.scope;
        String keyword = this.keyword;
        int limit = this.limit;
        try {
            String encode = URLEncoder.encode(keyword, "UTF-8");
            ChangeCheck.Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            JSONObject json = MusicApi.fetchJson("https://node.api.xfabe.com/api/wangyi/search?search=" + encode + "&limit=" + limit, null);
            Object songsArray = null;
            JSONObject data = json != null ? json.optJSONObject("data") : null;
            if (data != null) {
                songsArray = data.optJSONArray("songs");
            }
            // A missing "data" or "songs" node passes null to parseSongs.
            Object songs = MusicApi.parseSongs((JSONArray) songsArray);
            // Parser failures are turned into an empty list so callers never receive a Failure
            // value.
            if (songs instanceof ApiResult.Failure) {
                return collections.EmptyList.INSTANCE;
            }
            return songs;
        } catch (Throwable t) {
            Object fail = ResultHandler.PrivacyScreens.failureOf(t);
            if (fail instanceof ApiResult.Failure) {
                return collections.EmptyList.INSTANCE;
            }
            return fail;
        }
    }
}
