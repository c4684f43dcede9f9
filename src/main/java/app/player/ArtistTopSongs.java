package app.player;

import java.util.List;

import app.music.ApiClient;
import app.music.MusicRepository;

import org.json.JSONObject;

/**
 * Coroutine body that loads an artist's top songs and wraps them under the given name.
 */
public final class ArtistTopSongs extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final String $name;
    public final String $artistId;

    public ArtistTopSongs(String str, String str2, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.$name = str;
        this.$artistId = str2;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new ArtistTopSongs(this.$name, this.$artistId, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2) obj;
        return ((ArtistTopSongs) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, scope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        ApiClient apiClient = ApiClient.INSTANCE;
        String str = this.$artistId;
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(str, "artistId");
        // A blank artist id skips the request and yields an empty song list instead of an error.
        boolean blank = DCG.AFcGYzjgBf_9_2.A_VW(str);
        // Starts as the empty list so a blank id or a null response still produces a result.
        List songs = CyCu.AN4Bm_2.ABUB2K8mHEys1GoA;
        if (!blank) {
            JSONObject response = ApiClient.request$default(apiClient, "/artist/top/song", CyCu.AQ8m7XNEl9_Q8_2.AXEoF6PLWZoSgd(new CyAjc61OwLmM.A6PeYX2wozEm_2("id", str)), 8);
            // A null response keeps the empty list; the named result is returned either way.
            if (response != null) {
                songs = ApiClient.parseSongs(response.optJSONArray("songs"));
            }
        }
        return MusicRepository.toSongs(this.$name, songs);
    }
}
