package app.player;

import java.util.List;

import app.music.ApiClient;
import app.music.MusicRepository;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that loads the daily recommended songs for the logged-in account.
 */
public final class DailyRecommend extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public DailyRecommend(int i, D2r.A4HFKgPnk9deO_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new DailyRecommend(2, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2) obj;
        return ((DailyRecommend) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, scope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        ApiClient apiClient = ApiClient.INSTANCE;
        // Without a cookie the request is not sent and an empty list is returned, since
        // recommendations depend on the account.
        boolean loggedOut = DCG.AFcGYzjgBf_9_2.A_VW(ApiClient.cookie);
        List songs = CyCu.AN4Bm_2.ABUB2K8mHEys1GoA;
        if (!loggedOut) {
            JSONArray optJSONArray = null;
            JSONObject response = ApiClient.request$default(apiClient, "/recommend/songs", null, 14);
            if (response != null) {
                // The songs sit under data.dailySongs; if either level is missing the list stays
                // empty.
                JSONObject optJSONObject = response.optJSONObject("data");
                if (optJSONObject != null) {
                    optJSONArray = optJSONObject.optJSONArray("dailySongs");
                }
                if (optJSONArray != null) {
                    songs = ApiClient.parseSongs(optJSONArray);
                }
            }
        }
        // The result always carries the fixed title, even when the list is empty.
        return MusicRepository.toSongs("每日推荐", songs);
    }
}
