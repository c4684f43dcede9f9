package app.music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that searches through the Meting endpoint and returns a list of RawSong; any
 * failure yields an empty list.
 */
public final class MetingSongSearch extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public final String keyword;
    public final int limit;

    public MetingSongSearch(String keyword, int limit, Coroutines.Continuation continuation) {
        this.keyword = keyword;
        this.limit = limit;
        super(2, continuation);
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object value) {
        return new MetingSongSearch(this.keyword, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScopeData.CoroutineScope scope = (ScopeData.CoroutineScope) p1;
        return ((MetingSongSearch) create((Coroutines.Continuation) p2, scope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure($result);
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.qijieya.cn/meting/?server=netease&type=search&id=");
        String encode;
        try {
            // The keyword is URL-encoded so spaces and non-ASCII text survive in the query string.
            encode = URLEncoder.encode(this.keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        sb.append(encode);
        sb.append("&limit=");
        sb.append(this.limit);
        String body = MusicApi.fetchText(sb.toString(), null);
        List result = collections.EmptyList.INSTANCE;
        if (body != null) {
            try {
                JSONArray arr = new JSONArray(body);
                ArrayList list = new ArrayList(arr.length());
                int i = 0;
                int size = arr.length();
                while (true) {
                    if (i >= size) break;
                    JSONObject obj = arr.optJSONObject(i);
                    if (obj != null) {
                        // The response carries no separate id field, so the id is taken from the
                        // digits after "id=" in each entry's url, e.g. "...?id=12345" gives
                        // "12345".
                        StringCheck.Regex idPattern = new StringCheck.Regex("id=(\\d+)");
                        String urlStr = obj.optString("url");
                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(urlStr, "optString(...)");
                        regex.MatchResult match = StringCheck.Regex.find(idPattern, urlStr);
                        String idStr = null;
                        if (match != null) {
                            // Group values are created lazily and cached on the match
                            if ((collections.MatchGroupValues) match.groupValues == null) {
                                match.groupValues = new collections.MatchGroupValues(match);
                            }
                            collections.MatchGroupValues groups = (collections.MatchGroupValues) match.groupValues;
                            ChangeCheck.Intrinsics.checkNotNull(groups);
                            idStr = (String) groups.get(1);
                        }
                        // Entries whose url holds no id are dropped rather than added with a null
                        // id.
                        if (idStr != null) {
                            String name = obj.optString("name");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                            String artist = obj.optString("artist");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(artist, "optString(...)");
                            String pic = obj.optString("pic");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(pic, "optString(...)");
                            // This endpoint gives no album or duration, so album is "" and
                            // duration 0.
                            list.add(new RawSong(idStr, name, artist, "", pic, 0L));
                        }
                    }
                    i++;
                }
                result = list;
            } catch (Throwable throwable) {
                ResultHandler.PrivacyScreens.failureOf(throwable);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
