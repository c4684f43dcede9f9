/*
 * Coroutine body that fetches the daily recommended songs for the logged-in account. A blank
 * ApiClient.cookie means no session, and an empty list is returned without a request. Otherwise
 * the songs come from data.dailySongs of the "/recommend/songs" reply. The list always goes to
 * MusicRepository.toSongs under a fixed label.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.music.ApiClient;
import app.music.MusicRepository;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DailyRecommend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity is taken as an argument; create always passes 2 for the scope and continuation
     * pair.
     */
    public DailyRecommend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DailyRecommend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DailyRecommend) create(scope, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        ApiClient apiClient = ApiClient.INSTANCE;
        // The session cookie set by the phone login gates this request.
        boolean loggedOut = StringsKt.isBlank(ApiClient.cookie);
        List songs = EmptyList.INSTANCE;
        if (!loggedOut) {
            JSONArray optJSONArray = null;
            JSONObject response = ApiClient.request$default(apiClient, "/recommend/songs", null, 14);
            if (response != null) {
                // The songs sit one level down, under "data", so both objects must exist.
                JSONObject optJSONObject = response.optJSONObject("data");
                if (optJSONObject != null) {
                    optJSONArray = optJSONObject.optJSONArray("dailySongs");
                }
                // If "data" or "dailySongs" is missing, optJSONArray stays null and the empty list
                // is kept.
                if (optJSONArray != null) {
                    songs = ApiClient.parseSongs(optJSONArray);
                }
            }
        }
        // The label is fixed here, not passed in, because this list has no album or artist name.
        return MusicRepository.toSongs("每日推荐", songs);
    }
}
