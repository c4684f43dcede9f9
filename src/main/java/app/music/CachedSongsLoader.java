/*
 * Loads the song list saved as a JSON array in the app's files directory and turns it into Song2
 * objects for MusicRepository. It is a coroutine body: create copies the application into a fresh
 * instance, and invoke runs invokeSuspend once, which never suspends. It shares two static fields
 * with MusicRepository: cacheDir, which it sets lazily to the cache file, and cachedSongs, which
 * it fills only when something was loaded. A missing file, or one that cannot be read or parsed,
 * yields an empty list and leaves cachedSongs as it was.
 */
package app.music;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;


// --- Cargar caché de canciones ---
public final class CachedSongsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only to find the files directory the first time the cache path is resolved.
     */
    public final Application application;

    public CachedSongsLoader(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CachedSongsLoader(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedSongsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        Application application = this.application;
        // cacheDir is static and set at most once here, so later runs reuse whatever File is
        // already stored there.
        if (MusicRepository.cacheDir == null) {
            MusicRepository.cacheDir = new File(application.getApplicationContext().getFilesDir(), "online_songs_cache.json");
        }
        File file = MusicRepository.cacheDir;
        // This is the default result, returned when the file is absent or cannot be read or
        // parsed.
        List list = EmptyList.INSTANCE;
        if (file != null && file.exists()) {
            try {
                // The whole file is read as UTF-8 text in one go, and a malformed array throws
                // into the catch below.
                JSONArray jSONArray = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
                // The capacity is the raw entry count, so skipped entries leave the list shorter
                // than the array.
                ArrayList arrayList = new ArrayList(jSONArray.length());
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    // Elements that are not objects, such as bare numbers, make optJSONObject
                    // return null and are dropped.
                    if (optJSONObject != null) {
                        // For a missing key optString gives an empty string rather than null, and
                        // that is what the length check below relies on.
                        String optString = optJSONObject.optString("sid");
                        Intrinsics.checkNotNull(optString);
                        // Entries without a song id are skipped
                        if (optString.length() != 0) {
                            String optString2 = optJSONObject.optString("cov");
                            // optLong gives 0 when "id" or "d" is absent or not numeric.
                            long optLong = optJSONObject.optLong("id");
                            String optString3 = optJSONObject.optString("t");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            String optString4 = optJSONObject.optString("a");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                            String optString5 = optJSONObject.optString("al");
                            Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                            long optLong2 = optJSONObject.optLong("d");
                            LyricsManager.AudioProxyServer urlBuilder = LyricsManager.AudioProxyServer.instance;
                            // The playback Uri is built from the song id each time it is loaded
                            // and is not read from the cache.
                            Uri parse = Uri.parse(urlBuilder.build(optString));
                            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                            Intrinsics.checkNotNull(optString2);
                            // An empty "cov" gives a null cover Uri, while the raw string is still
                            // passed to Song2 as its own argument.
                            Uri parse2 = optString2.length() <= 0 ? null : Uri.parse(optString2);
                            String optString6 = optJSONObject.optString("fp");
                            Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                            String optString7 = optJSONObject.optString("fn");
                            Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
                            String optString8 = optJSONObject.optString("fmt");
                            Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
                            // The format string goes through normalizeQuality, and a missing "lc"
                            // falls back to 0.
                            arrayList.add(new Song2(optLong, optString3, optString4, optString5, optLong2, parse, parse2, optString2, optString6, optString7, optString, MusicRepository.normalizeQuality(optString8), optJSONObject.optLong("lc", 0L)));
                        }
                    }
                }
                result = arrayList;
            } catch (Throwable th) {
                // Any Throwable, including I/O errors, is kept as a failure value here instead of
                // escaping the coroutine.
                result = ResultKt.createFailure(th);
            }
            // On a read or parse failure the empty list is kept
            if (!(result instanceof kotlin.Result.Failure)) {
                list = (List) result;
            }
        }
        // An empty result is not stored, so an empty or broken cache file never overwrites songs
        // that were already loaded.
        if (!list.isEmpty()) {
            MusicRepository musicRepository2 = MusicRepository.INSTANCE;
            MusicRepository.cachedSongs = list;
        }
        return list;
    }
}
