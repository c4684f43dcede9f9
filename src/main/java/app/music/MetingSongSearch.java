/*
 * Runs a keyword song search as a coroutine body: it builds a query URL from the URL-encoded
 * keyword and a result limit, fetches the reply text through MusicApi.fetchText, and parses it as
 * a JSON array of RawSong entries. create copies keyword and limit into a new instance bound to
 * the given continuation. invoke builds that instance and runs invokeSuspend with Unit, so each
 * call works on its own copy. A null body, or any error while parsing, gives an empty list.
 */
package app.music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MetingSongSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;
    public final int limit;

    public MetingSongSearch(String keyword, int limit, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MetingSongSearch(this.keyword, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((MetingSongSearch) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any work starts.
        ResultHandler.PrivacyScreens.throwOnFailure($result);
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.qijieya.cn/meting/?server=netease&type=search&id=");
        String encode;
        try {
            // Form encoding turns spaces into "+" and escapes reserved characters, so the keyword
            // cannot break the query string.
            encode = URLEncoder.encode(this.keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every JVM must support, so this branch is not expected to run;
            // the checked exception is rethrown unchecked.
            throw sneakyThrow(e);
        }
        ChangeCheck.Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        sb.append(encode);
        sb.append("&limit=");
        sb.append(this.limit);
        String body = MusicApi.fetchText(sb.toString(), null);
        // Default result. It stays empty when the fetch returns null or when anything inside the
        // parse throws, because the list is assigned only after the whole array is read.
        List result = EmptyList.INSTANCE;
        if (body != null) {
            try {
                JSONArray arr = new JSONArray(body);
                // Sized to the array length as an upper bound, since entries can be skipped.
                ArrayList list = new ArrayList(arr.length());
                int i = 0;
                int size = arr.length();
                while (true) {
                    if (i >= size) break;
                    // optJSONObject yields null for entries that are not objects, and those
                    // entries are skipped.
                    JSONObject obj = arr.optJSONObject(i);
                    if (obj != null) {
                        // The song id is taken from the digits after "id=" in the entry's url
                        // field: "...?id=12345&x=1" gives "12345". Entries whose url has no such
                        // match are dropped.
                        Regex idPattern = new Regex("id=(\\d+)");
                        String urlStr = obj.optString("url");
                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(urlStr, "optString(...)");
                        MatchResult match = idPattern.find(urlStr, 0);
                        String idStr = null;
                        if (match != null) {
                            // Group values are created lazily and cached on the match
                            List groups = match.getGroupValues();
                            ChangeCheck.Intrinsics.checkNotNull(groups);
                            // Group 1 is the captured digit run; group 0 would be the whole
                            // "id=12345" text.
                            idStr = (String) groups.get(1);
                        }
                        if (idStr != null) {
                            String name = obj.optString("name");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                            String artist = obj.optString("artist");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(artist, "optString(...)");
                            String pic = obj.optString("pic");
                            ChangeCheck.Intrinsics.checkNotNullExpressionValue(pic, "optString(...)");
                            // Album is left empty and duration is 0 because neither is read from
                            // the search reply.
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
