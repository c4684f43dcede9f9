package app.music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public final class ChartFetcher extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final String name;

    public ChartFetcher(String str, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.name = str;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new ChartFetcher(this.name, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        return ((ChartFetcher) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, (DCeeMq4.ARu2UHJS_2) obj)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        try {
            D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
            BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
            MusicApi musicApi = MusicApi.instance;
            String str = this.name;
            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(str, "name");
            // The chart name is URL-encoded as UTF-8 so spaces and non-ASCII names survive in the
            // query string.
            String encode = URLEncoder.encode(str, "UTF-8");
            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(encode, "encode(...)");
            // A null response, or one lacking a data object, yields an empty song list instead of
            // an error.
            JSONObject fetchJson = MusicApi.fetchJson("https://api.music-host.example/api/wangyi/musicChart?list=".concat(encode), null);
            List list = CyCu.AN4Bm_2.ABUB2K8mHEys1GoA;
            if (fetchJson != null) {
                JSONObject optJSONObject = fetchJson.optJSONObject("data");
                if (optJSONObject != null) {
                    List parseSongs = MusicApi.parseSongs(optJSONObject.optJSONArray("songs"));
                    if (!parseSongs.isEmpty()) {
                        // Parsed songs are merged first and then deduplicated; an empty parse
                        // skips both steps.
                        list = MusicApi.dedupeSongs(musicApi.mergeSongs(parseSongs));
                    }
                }
            }
            // The result pairs the requested chart name with its songs so the caller can tell
            // which chart they belong to.
            return new CyAjc61OwLmM.A6PeYX2wozEm_2(str, list);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this path is not expected to run in practice.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
