package app.music;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** Posts a song to a playlist; resolves to whether the server answered with code 0. */
public final class PlaylistSongsCheck extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final long playlistId;
    public final Song2 holder;

    /**
     * The 2 passed to super is the argument count of the coroutine body.
     */
    public PlaylistSongsCheck(long playlistId, Song2 holder, D2r.A4HFKgPnk9deO_2 completion) {
        super(2, completion);
        this.playlistId = playlistId;
        this.holder = holder;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 completion, Object value) {
        return new PlaylistSongsCheck(playlistId, holder, completion);
    }

    /**
     * Entry point: builds a fresh instance bound to the given continuation and runs it from the
     * start.
     */
    @Override
    public final Object AF1nC6RU8(Object scopeArg, Object continuation) {
        DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2) scopeArg;
        return ((PlaylistSongsCheck) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) continuation, scope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 suspended = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        String token = Session.token;
        // Without a token or with a non-positive playlist id no request is sent and the result is
        // false.
        if (!DCG.AFcGYzjgBf_9_2.A_VW(token)) {
            long id = playlistId;
            if (id > 0L) {
                ConcurrentHashMap map = ApiClient.cache;
                JSONObject response = ApiClient.post("/api/playlists/" + id + "/songs",
                        JsonMappers.toJson(holder), token, 8);
                // A null response, a missing code (defaulting to -1) or any nonzero code all count
                // as failure.
                return response != null && response.optInt("code", -1) == 0;
            }
        }
        return Boolean.FALSE;
    }
}
