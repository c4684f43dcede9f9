/*
 * Builds the liked-songs section. invokeSuspend reads the playlist id held in
 * ApiClient2.likedPlaylistId, fetches that playlist's song ids and resolves them to songs. It then
 * passes the songs and a fixed title to MusicRepository.toSongs, whose return value is the
 * coroutine result. create ignores the scope and only binds the continuation, so instances keep no
 * state. No error handling is done here, so a throw from any of these calls reaches whoever
 * invoked the lambda.
 */
package app.player;

import kotlin.Unit;
import app.music.ApiClient;
import app.music.ApiClient2;
import app.music.MusicRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LikedSongs extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        return ((LikedSongs) create(scopeData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LikedSongs(2, continuation);
    }

    // Loads the ids of the liked playlist and turns the matching songs into a titled section.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ApiClient apiClient = ApiClient.INSTANCE;
        // The id list must be fetched first, because songsFromIds below is built from it.
        List fetchPlaylistIds = apiClient.fetchPlaylistIds(ApiClient2.likedPlaylistId);
        final MusicRepository musicRepository = MusicRepository.INSTANCE;
        return musicRepository.toSongs("网易云我喜欢", apiClient.songsFromIds(fetchPlaylistIds));
    }

    public LikedSongs(int i, Continuation continuation) {
        super(i, continuation);
    }
}
