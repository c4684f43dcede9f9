/*
 * Coroutine body that loads one album's songs. invoke makes a fresh copy through create, bound to
 * the caller's continuation, and then runs invokeSuspend on it. invokeSuspend requests the album
 * endpoint only when the id is non-blank, and parses the "songs" array from the reply. The parsed
 * list, or an empty one, goes to MusicRepository.toSongs together with the captured name. The body
 * runs straight through without suspending.
 */
package app.player;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.music.ApiClient;
import app.music.MusicRepository;

import org.json.JSONObject;

public final class AlbumSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Label handed unchanged to toSongs next to the song list.
     */
    public final String $name;
    public final String $albumId;

    public AlbumSongs(String str, String str2, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$name = str;
        this.$albumId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured strings so each start gets its own instance tied to the new
        // continuation.
        return new AlbumSongs(this.$name, this.$albumId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AlbumSongs) create(scope, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any request is
        // made.
        ResultKt.throwOnFailure(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        ApiClient apiClient = ApiClient.INSTANCE;
        String str = this.$albumId;
        Intrinsics.checkNotNullParameter(str, "albumId");
        boolean blank = StringsKt.isBlank(str);
        List songs = EmptyList.INSTANCE;
        // A blank id such as "  " skips the network call and yields an empty list.
        if (!blank) {
            JSONObject response = ApiClient.request$default(apiClient, "/album", MapsKt.mapOf(new Pair("id", str)), 8);
            // A null response keeps the empty default instead of failing.
            if (response != null) {
                songs = ApiClient.parseSongs(response.optJSONArray("songs"));
            }
        }
        return MusicRepository.toSongs(this.$name, songs);
    }
}
