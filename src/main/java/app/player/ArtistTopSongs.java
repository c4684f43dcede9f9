/*
 * Coroutine body that loads an artist's top songs. It follows the same create-then-invokeSuspend
 * path as the album loader, but calls "/artist/top/song" with the artist id. The "songs" array of
 * the reply is parsed into a list. That list, or an empty one when the id is blank or no response
 * comes back, is passed with the captured name to MusicRepository.toSongs.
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

public final class ArtistTopSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Name given to toSongs together with the parsed songs.
     */
    public final String $name;
    public final String $artistId;

    public ArtistTopSongs(String str, String str2, Continuation continuation) {
        // 2 is the Function2 arity: the scope plus the continuation.
        super(2, continuation);
        this.$name = str;
        this.$artistId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance carries both captured strings into the fresh continuation.
        return new ArtistTopSongs(this.$name, this.$artistId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ArtistTopSongs) create(scope, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure delivered on resume is thrown here, before the request.
        ResultKt.throwOnFailure(obj);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        ApiClient apiClient = ApiClient.INSTANCE;
        String str = this.$artistId;
        Intrinsics.checkNotNullParameter(str, "artistId");
        // A whitespace-only id counts as missing, so no request is sent.
        boolean blank = StringsKt.isBlank(str);
        List songs = EmptyList.INSTANCE;
        if (!blank) {
            JSONObject response = ApiClient.request$default(apiClient, "/artist/top/song", MapsKt.mapOf(new Pair("id", str)), 8);
            // Without a response the result stays the empty list.
            if (response != null) {
                songs = ApiClient.parseSongs(response.optJSONArray("songs"));
            }
        }
        return MusicRepository.toSongs(this.$name, songs);
    }
}
