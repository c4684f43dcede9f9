/*
 * Builds a notices request path from the fields captured at construction, fetches it through
 * ApiClient3.getJson, and maps each usable entry of data.notices to an AppNotice, keeping server
 * order. Three outcomes are kept apart: null when there is no response or no "data" object, an
 * empty list when "notices" is absent, and otherwise the list of entries that are JSON objects
 * with non-blank content. Any throwable raised on the way, including the checked exception
 * URLEncoder.encode declares, reaches the caller unchanged.
 */
package app.music;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import ResultHandler.PrivacyScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringCheck.StringUtils2;

/**
 * Fetches the notices for channel=stable and versionCode=6 from
 * /api/app/notices. Returns null when the response or its "data" object is
 * missing.
 */
public final class FetchNotices extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long p1 = this.uid;
        String p3 = this.deviceKey;
        String p4 = this.username;
        // The constructor takes sinceId, deviceKey, uid, username, model in that order, which
        // differs from the field order; all five are copied so the new instance sends the same
        // query.
        return new FetchNotices(this.sinceId, p3, p1, p4, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FetchNotices) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Optional query parameters: blank strings and a non-positive uid are
    // left out of the request.
    public final long uid;
    /**
     * Always sent as the since parameter, even when zero or negative.
     */
    public final long sinceId;
    public final String deviceKey;
    public final String username;
    public final String model;

    public FetchNotices(long sinceId, String deviceKey, long uid, String username, String model, Continuation continuation) {
        super(2, continuation);
        this.sinceId = sinceId;
        this.deviceKey = deviceKey;
        this.uid = uid;
        this.username = username;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            PrivacyScreens.throwOnFailure(result);

            // Example: sinceId 5, a blank deviceKey, uid 0, username "a b" and a blank model give
            // "/api/app/notices?since=5&channel=stable&versionCode=6&username=a+b", since
            // URLEncoder turns a space into "+".
            StringBuilder sb = new StringBuilder("/api/app/notices?since=" + this.sinceId + "&channel=stable&versionCode=6");
            if (!StringUtils2.isBlank(this.deviceKey)) {
                // Values are form-encoded as UTF-8, so characters such as "&" or "=" inside them
                // cannot split the query.
                sb.append("&deviceKey=").append(java.net.URLEncoder.encode(this.deviceKey, "UTF-8"));
            }
            if (this.uid > 0L) sb.append("&uid=").append(this.uid);
            if (!StringUtils2.isBlank(this.username)) {
                sb.append("&username=").append(java.net.URLEncoder.encode(this.username, "UTF-8"));
            }
            if (!StringUtils2.isBlank(this.model)) {
                sb.append("&model=").append(java.net.URLEncoder.encode(this.model, "UTF-8"));
            }
            ConcurrentHashMap map = ApiClient3.cache;
            org.json.JSONObject root = ApiClient3.getJson(sb.toString());
            if (root == null) return null;
            org.json.JSONObject data = root.optJSONObject("data");
            if (data == null) return null;
            org.json.JSONArray arr = data.optJSONArray("notices");
            // An empty list, not null: the reply did have a data object, only without a notices
            // array.
            if (arr == null) return EmptyList.INSTANCE;
            IntRange intRange = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, arr.length());
            List items = new ArrayList();
            IntIterator it = intRange.iterator();
            while (it.hasNext()) {
                // optJSONObject gives null for entries that are not objects, so those are skipped
                // instead of failing the whole list.
                org.json.JSONObject noticeJson = arr.optJSONObject(it.nextInt());
                AppNotice appNotice = null;
                if (noticeJson != null) {
                    String content = noticeJson.optString("content", "");
                    boolean is_blank_check = StringUtils2.isBlank(content);
                    // A notice whose content is empty or whitespace-only is dropped, even if it
                    // has a title.
                    if (is_blank_check) {
                        appNotice = null;
                    } else {
                        long id = noticeJson.optLong("id", 0L);
                        String title = noticeJson.optString("title", "");
                        // A blank title falls back to the fixed heading "公告", so every kept notice
                        // has a title.
                        String final_title = StringUtils2.isBlank(title) ? "公告" : title;
                        // Missing fields take defaults: id, created_at and daily_limit become 0,
                        // level becomes "info", and image_url and link_url become "".
                        appNotice = new AppNotice(
                                id,
                                final_title,
                                content,
                                noticeJson.optString("level", "info"),
                                noticeJson.optLong("created_at", 0L),
                                noticeJson.optInt("daily_limit", 0),
                                noticeJson.optString("image_url", ""),
                                noticeJson.optString("link_url", "")
                        );
                    }
                }
                if (appNotice != null) {
                    items.add(appNotice);
                }
            }
            return items;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only lets the compiler see that
            // this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (from URLEncoder.encode) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, without
        // being wrapped.
        throw (T) thrown;
    }
}
