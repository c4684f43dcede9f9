/*
 * Asks the server for the latest stable release, optionally for one bucket, and returns it as a
 * RemoteVersion or null. A release counts only if it has a positive versionCode and a non-blank
 * versionName and apkUrl; the other fields are optional and take defaults. The whole body runs
 * without suspending.
 */
package app.music;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ResultHandler.PrivacyScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringCheck.StringUtils2;

public final class FetchVersion extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the bucket, so the new instance requests the same path.
        return new FetchVersion(this.bucket, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FetchVersion) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 分桶编号；不在 0..99 范围内时请求不带 bucket 参数。
     */
    public final int bucket;

    public FetchVersion(int bucket, Continuation continuation) {
        super(2, continuation);
        this.bucket = bucket;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(result);

        int bucket = this.bucket;
        // Example: bucket 42 gives "/api/app/version?channel=stable&bucket=42", while -1 or 100
        // give the path with no bucket.
        String fetchedUrl = (bucket < 0 || bucket >= 100)
                ? "/api/app/version?channel=stable"
                : "/api/app/version?channel=stable&bucket=" + bucket;
        final org.json.JSONObject resolved = ApiClient3.getJson(fetchedUrl);
        if (resolved == null) return null;

        final org.json.JSONObject versionObj = resolved.optJSONObject("version");
        if (versionObj == null) return null;

        int versionCode = versionObj.optInt("versionCode", 0);
        String versionName = versionObj.optString("versionName", "");
        String apkUrl = versionObj.optString("apkUrl", "");

        // For example, a reply with versionCode 7 but an empty apkUrl returns null, just like a
        // missing "version" object.
        if (versionCode <= 0 || StringUtils2.isBlank(versionName) || StringUtils2.isBlank(apkUrl)) {
            return null;
        }

        // Optional fields: sha256 and changelog default to "", size and minVersionCode to 0, and
        // force to false.
        String sha256 = versionObj.optString("sha256", "");
        long size = versionObj.optLong("size", 0L);
        boolean force = versionObj.optBoolean("force", false);
        int minVersionCode = versionObj.optInt("minVersionCode", 0);
        String changelog = versionObj.optString("changelog", "");
        return new RemoteVersion(versionCode, versionName, apkUrl, sha256, size, force, minVersionCode, changelog);
    }
}
