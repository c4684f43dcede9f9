/*
 * Turns the remote app configuration JSON into one AppRemoteConfig value in a single straight run,
 * with no suspension point between the request and the return. Each field is read with a fallback,
 * so an absent key yields a default rather than an error: lists become empty, booleans take the
 * default given at their read, and strings become "". The two string lists are read the same way,
 * element by element with optString and then stripped of blank entries, and the customer-service
 * strings are trimmed.
 */
package app.music;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ApiUtils.CollectionSizes;
import kotlin.collections.EmptyList;
import ChangeCheck.Intrinsics;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import ResultHandler.PrivacyScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringCheck.StringUtils;
import StringCheck.StringUtils2;

/**
 * Fetches /api/app/config and parses its "config" object into an
 * AppRemoteConfig. Returns null when the response or the "config" object is
 * missing.
 */
public final class FetchAppConfig extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance with arity 2; the value argument is not kept, since
        // the lambda captures nothing.
        return new FetchAppConfig(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Starts the new instance with Unit as the resumed value, so the body runs from its first
        // line.
        return ((FetchAppConfig) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    public FetchAppConfig(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(result);

        org.json.JSONObject root = ApiClient3.getJson("/api/app/config");
        if (root == null) return null;
        org.json.JSONObject c = root.optJSONObject("config");
        if (c == null) return null;
        org.json.JSONArray arr = c.optJSONArray("hotKeywords");
        // Stays the shared empty list when the key is absent; only a present array gets its own
        // ArrayList, so an array holding only blank strings yields an empty ArrayList instead.
        List kws = EmptyList.INSTANCE;
        if (arr != null) {
            IntRange intRange = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, arr.length());
            kws = new ArrayList(CollectionSizes.capacityOf(intRange));
            IntIterator it = intRange.iterator();
            while (it.hasNext()) {
                // For example ["rock", "  ", "jazz"] gives three entries here, and the filter
                // below keeps only "rock" and "jazz".
                kws.add(arr.optString(it.nextInt()));
            }
            List nonBlankKeywords = new ArrayList();
            for (Object element : kws) {
                String keyword = (String) element;
                Intrinsics.checkNotNullParameter(keyword);
                if (!StringUtils2.isBlank(keyword)) {
                    nonBlankKeywords.add(element);
                }
            }
            kws = nonBlankKeywords;
        }

        // A missing "maintenance" key means the app is not in maintenance.
        boolean maintenance = c.optBoolean("maintenance", false);
        String maintenanceText = c.optString("maintenanceText", "");
        Intrinsics.checkNotNullExpressionValue(maintenanceText, "optString(...)");
        String notice = c.optString("notice", "");
        Intrinsics.checkNotNullExpressionValue(notice, "optString(...)");

        // A flag missing from the "flags" object counts as enabled.
        org.json.JSONObject fj = c.optJSONObject("flags");
        AppFlags flags = fj == null ? new AppFlags() : new AppFlags(
                fj.optBoolean("download", true),
                fj.optBoolean("comments", true),
                fj.optBoolean("netease", true),
                fj.optBoolean("register", true),
                fj.optBoolean("guest", true),
                fj.optBoolean("playlist", true)
        );

        // The array is null here when "banners" is absent, and it is passed on as is.
        List banners = ApiClient2.parseBanners(c.optJSONArray("banners"));

        // Unlike "maintenance", this defaults to true, so filtering stays on unless the config
        // turns it off explicitly.
        boolean sensitiveEnabled = c.optBoolean("sensitiveEnabled", true);

        org.json.JSONArray swArr = c.optJSONArray("sensitiveWords");
        List sensitiveWords = EmptyList.INSTANCE;
        if (swArr != null) {
            IntRange intRange2 = AntiFRpGw_2.AqM11VNv4lE2ePVw(0, swArr.length());
            sensitiveWords = new ArrayList(CollectionSizes.capacityOf(intRange2));
            IntIterator it3 = intRange2.iterator();
            while (it3.hasNext()) {
                sensitiveWords.add(swArr.optString(it3.nextInt()));
            }
            List nonBlankWords = new ArrayList();
            for (Object element : sensitiveWords) {
                String word = (String) element;
                Intrinsics.checkNotNullParameter(word);
                if (!StringUtils2.isBlank(word)) {
                    nonBlankWords.add(element);
                }
            }
            sensitiveWords = nonBlankWords;
        }

        org.json.JSONObject csJson = c.optJSONObject("customerService");
        // Each value is trimmed, so " 12345 " is stored as "12345"; with no "customerService"
        // object, the no-argument AppCustomerService is used.
        AppCustomerService customerService = csJson == null ? new AppCustomerService() : new AppCustomerService(
                StringUtils.trim(csJson.optString("qq", "")).toString(),
                StringUtils.trim(csJson.optString("wechat", "")).toString(),
                StringUtils.trim(csJson.optString("email", "")).toString()
        );

        // Arguments are positional and must follow the AppRemoteConfig constructor order:
        // keywords, maintenance and its text, notice, flags, banners, the sensitive-word switch
        // and list, then customer service.
        return new AppRemoteConfig(kws, maintenance, maintenanceText, notice, flags, banners, sensitiveEnabled, sensitiveWords, customerService);
    }
}
