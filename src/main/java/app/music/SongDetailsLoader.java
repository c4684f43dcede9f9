/*
 * Fetches details for a list of song ids in one request and returns them as a map from id to
 * RawSong, also storing each entry in MusicApi.songCache. The ids are joined into a bracketed,
 * comma-separated list, URL-encoded and requested through MusicApi.fetchJson. The reply's "songs"
 * array is then read entry by entry. As with the search bodies, create and invoke make a new
 * instance carrying the same api and ids, then run invokeSuspend. A null reply or a missing array
 * gives an empty map.
 */
package app.music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SongDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicApi musicApi;
    public final List ids;

    public SongDetailsLoader(MusicApi musicApi, List ids, Continuation continuation) {
        super(2, continuation);
        this.musicApi = musicApi;
        this.ids = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SongDetailsLoader(this.musicApi, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SongDetailsLoader) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure($result);
        // Throws a NullPointerException here if musicApi is null.
        this.musicApi.getClass();
        String encodedIds;
        try {
            // A limit of -1 means no truncation. For example, ids [1, 2] join to "[1,2]", which
            // encodes to "%5B1%2C2%5D".
            encodedIds = URLEncoder.encode("[" + CollectionsKt.joinToString(this.ids, ",", "", "", -1, "...", null) + "]", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        JSONObject response = MusicApi.fetchJson("https://music.163.com/api/song/detail/?ids=" + encodedIds, "https://music.163.com/");
        JSONArray songsArray = response != null ? response.optJSONArray("songs") : null;
        if (songsArray == null) {
            return MapsKt.emptyMap();
        }
        int length = songsArray.length();
        // Keyed by id text; if the reply repeats an id, the last entry read wins.
        HashMap<String, RawSong> result = new HashMap<String, RawSong>();
        for (int i = 0; i < length; i++) {
            JSONObject obj = songsArray.optJSONObject(i);
            if (obj == null) continue;
            // optString returns "" when "id" is absent, and such entries are skipped; numeric ids
            // come back as their decimal text.
            String idStr = obj.optString("id");
            ChangeCheck.Intrinsics.checkNotNull(idStr);
            if (idStr.length() == 0) continue;
            String artistJoined;
            JSONArray artistsArr = obj.optJSONArray("artists");
            if (artistsArr != null) {
                // Collects "name" from each object in the artists array, skipping non-objects,
                // then drops blank names and joins the rest with commas. For example, "A", " ",
                // "B" gives "A,B". A missing artists array gives "".
                IntRange range = RangesKt.until(0, artistsArr.length());
                ArrayList arr = new ArrayList();
                for (IntIterator it = range.iterator(); it.hasNext();) {
                    int idx = it.nextInt();
                    JSONObject artistObj = artistsArr.optJSONObject(idx);
                    String artistsName = artistObj != null ? artistObj.optString("name") : null;
                    if (artistsName != null) {
                        arr.add(artistsName);
                    }
                }
                ArrayList filtered = new ArrayList();
                for (Object item : arr) {
                    if (!StringCheck.StringUtils2.isBlank((String) item)) {
                        filtered.add(item);
                    }
                }
                artistJoined = CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", null);
            } else {
                artistJoined = null;
            }
            String artist = artistJoined == null ? "" : artistJoined;
            JSONObject album = obj.optJSONObject("album");
            String title = obj.optString("name");
            ChangeCheck.Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
            // Album name and cover fall back to "" when the album object is absent.
            String albumName = album != null ? album.optString("name") : null;
            if (albumName == null) albumName = "";
            String cover = album != null ? album.optString("picUrl") : null;
            if (cover == null) cover = "";
            // optLong yields 0 when duration is missing or not numeric.
            long duration = obj.optLong("duration");
            RawSong songObj = new RawSong(idStr, title, artist, albumName, cover, duration);
            result.put(idStr, songObj);
            // Each parsed song is also written to the shared cache under its id.
            MusicApi.songCache.put(idStr, songObj);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
