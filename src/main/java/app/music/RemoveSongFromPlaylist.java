package app.music;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Suspend-lambda body that removes one song from a playlist and yields true only when the server
 * confirms.
 */
public final class RemoveSongFromPlaylist extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final long $playlistId;
    public final long $songId;

    public RemoveSongFromPlaylist(long playlistId, long songId, D2r.A4HFKgPnk9deO_2 completion) {
        super(2, completion);
        this.$playlistId = playlistId;
        this.$songId = songId;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 completion, Object value) {
        return new RemoveSongFromPlaylist(this.$playlistId, this.$songId, completion);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        DCeeMq4.ARu2UHJS_2 coroutineScope = (DCeeMq4.ARu2UHJS_2) scope;
        return ((RemoveSongFromPlaylist) this.A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, coroutineScope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 suspended = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        String token = ApiClient2.token;
        // No request is sent when the token check fails or the playlist id is zero or negative;
        // both cases yield false.
        if (!DCG.AFcGYzjgBf_9_2.A_VW(token) && this.$playlistId > 0L) {
            ConcurrentHashMap cache = ApiClient3.cache;
            JSONObject response = ApiClient3.request("/api/playlists/" + this.$playlistId + "/songs/" + this.$songId, null, token, "DELETE");
            // A null response or a missing "code" field (defaulting to -1) counts as failure; only
            // code 0 is success.
            return response != null ? response.optInt("code", -1) == 0 : false;
        }
        return Boolean.FALSE;
    }
}
