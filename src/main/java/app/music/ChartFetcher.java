/*
 * Fetches a named chart from the remote music API and returns it paired with the name it was asked
 * for. It is a coroutine body: create copies the name into a fresh instance, and invoke runs
 * invokeSuspend once without suspending. The name is URL-encoded into the query, and the
 * response's data.songs array is parsed, merged and deduplicated through MusicApi. A null
 * response, a missing "data" object or no parsed songs all give an empty list.
 */
package app.music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ChartFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;

    public ChartFetcher(String str, Continuation continuation) {
        super(2, continuation);
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartFetcher(this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MusicApi musicApi = MusicApi.instance;
            String str = this.name;
            Intrinsics.checkNotNullParameter(str, "name");
            // Encoding turns spaces into plus signs, so for example "Top 50" becomes "Top+50".
            String encode = URLEncoder.encode(str, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            // fetchJson may return null, and that case falls through to the empty list.
            JSONObject fetchJson = MusicApi.fetchJson("https://api.music-host.example/api/wangyi/musicChart?list=".concat(encode), null);
            List list = EmptyList.INSTANCE;
            if (fetchJson != null) {
                JSONObject optJSONObject = fetchJson.optJSONObject("data");
                if (optJSONObject != null) {
                    List parseSongs = MusicApi.parseSongs(optJSONObject.optJSONArray("songs"));
                    // Merging and deduplication run only when parsing produced at least one song.
                    if (!parseSongs.isEmpty()) {
                        list = MusicApi.dedupeSongs(musicApi.mergeSongs(parseSongs));
                    }
                }
            }
            // The unencoded name is returned, so the caller can match each result to the chart it
            // requested.
            return new Pair(str, list);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception gets past the compiler
        // and is thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
