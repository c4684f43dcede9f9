/*
 * Coroutine body that requests /api/profile with the current token and turns the JSON reply into a
 * CloudProfile. The reply is used only when it is non-null, has code 0 and contains a data object;
 * otherwise the result is null. A missing user or counts object leaves its fields at an empty
 * string or zero. A thrown error is caught and also yields null, so callers see null on every
 * failure path.
 */
package app.playlist;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;

    public ProfileFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProfileFetcher fetcher = new ProfileFetcher(2, continuation);
        fetcher.receiver = value;
        return fetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileFetcher) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        CloudProfile cloudProfile;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
        try {
            JSONObject response = app.music.ApiClient3.request("/api/profile", null, app.music.ApiClient2.token, 8);
            // optInt defaults to -1 here, so a reply with no code field counts as a failure rather
            // than a success.
            if (response != null && response.optInt("code", -1) == 0) {
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    JSONObject user = data.optJSONObject("user");
                    JSONObject counts = data.optJSONObject("counts");
                    // nickname is null only when user is missing, and it is then replaced with an
                    // empty string so CloudProfile never receives null.
                    String nickname = user != null ? user.optString("nickname", "") : null;
                    if (nickname == null) {
                        nickname = "";
                    }
                    // device_count and listen_seconds are read from data itself. favorites,
                    // playlists, history and searches are read from the nested counts object and
                    // default to 0 without it.
                    cloudProfile = new CloudProfile(nickname, user != null ? user.optLong("created_at", 0L) : 0L, data.optInt("device_count", 0), counts != null ? counts.optInt("favorites", 0) : 0, counts != null ? counts.optInt("playlists", 0) : 0, counts != null ? counts.optInt("history", 0) : 0, data.optLong("listen_seconds", 0L), counts != null ? counts.optInt("searches", 0) : 0);
                    outcome = cloudProfile;
                } else {
                    outcome = null;
                }
            } else {
                outcome = null;
            }
        } catch (Throwable error) {
            outcome = ResultHandler.PrivacyScreens.failureOf(error);
        }
        if (!(outcome instanceof kotlin.Result.Failure)) {
            return outcome;
        }
        return null;
    }
}
