package app.music;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.UrlBuilder;
import app.audio2.AudioProxyServer;

// --- Cargar caché de canciones ---
public final class CachedSongsLoader extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final Application application;

    public CachedSongsLoader(Application application, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new CachedSongsLoader(this.application, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        return ((CachedSongsLoader) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, (DCeeMq4.ARu2UHJS_2) obj)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        Object result;
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        Application application = this.application;
        // The cache file handle is created lazily once and then reused by later loads.
        if (MusicRepository.cacheDir == null) {
            MusicRepository.cacheDir = new File(application.getApplicationContext().getFilesDir(), "online_songs_cache.json");
        }
        File file = MusicRepository.cacheDir;
        List list = CyCu.AN4Bm_2.ABUB2K8mHEys1GoA;
        // A missing file leaves the list empty, so the stored cached songs are not touched.
        if (file != null && file.exists()) {
            try {
                JSONArray jSONArray = new JSONArray(D5eq_Q.A3XLSYs_2.A_Lv_E1B(file));
                ArrayList arrayList = new ArrayList(jSONArray.length());
                int length = jSONArray.length();
                // Entries that are not JSON objects are skipped silently rather than failing the
                // whole load.
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        String optString = optJSONObject.optString("sid");
                        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A3BVP3ueHlRw(optString);
                        // Entries without a song id are skipped
                        if (optString.length() != 0) {
                            String optString2 = optJSONObject.optString("cov");
                            long optLong = optJSONObject.optLong("id");
                            String optString3 = optJSONObject.optString("t");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString3, "optString(...)");
                            String optString4 = optJSONObject.optString("a");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString4, "optString(...)");
                            String optString5 = optJSONObject.optString("al");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString5, "optString(...)");
                            long optLong2 = optJSONObject.optLong("d");
                            UrlBuilder urlBuilder = AudioProxyServer.urlBuilder;
                            // The playback URI is always rebuilt from the song id, never read from
                            // the file, so a stored address cannot go stale.
                            Uri parse = Uri.parse(UrlBuilder.buildUrl(optString));
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(parse, "parse(...)");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A3BVP3ueHlRw(optString2);
                            // An empty cover string becomes a null cover URI instead of an empty
                            // Uri.
                            Uri parse2 = optString2.length() <= 0 ? null : Uri.parse(optString2);
                            String optString6 = optJSONObject.optString("fp");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString6, "optString(...)");
                            String optString7 = optJSONObject.optString("fn");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString7, "optString(...)");
                            String optString8 = optJSONObject.optString("fmt");
                            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A4HFKgPnk9deO(optString8, "optString(...)");
                            // Quality is normalized on read, and a missing like count defaults to
                            // zero.
                            arrayList.add(new Song2(optLong, optString3, optString4, optString5, optLong2, parse, parse2, optString2, optString6, optString7, optString, MusicRepository.normalizeQuality(optString8), optJSONObject.optLong("lc", 0L)));
                        }
                    }
                }
                result = arrayList;
            } catch (Throwable th) {
                // Any error while reading or parsing is captured as a failure result instead of
                // propagating.
                result = BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(th);
            }
            // On a read or parse failure the empty list is kept
            if (!(result instanceof CyAjc61OwLmM.ABUB2K8mHEys1GoA_2)) {
                list = (List) result;
            }
        }
        // An empty result never overwrites songs already held in memory, so a bad or empty file
        // cannot clear them.
        if (!list.isEmpty()) {
            MusicRepository musicRepository2 = MusicRepository.INSTANCE;
            MusicRepository.cachedSongs = list;
        }
        // The loaded list is returned even when it is empty.
        return list;
    }
}
