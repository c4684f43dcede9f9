package app.player;

import apiresult.Unit;
import app.music.ApiClient;
import app.music.ApiClient2;
import app.music.MusicRepository;
import continuation.Continuation;
import coroutines.SuspendLambdaBase;
import functions.Function2;
import intrinsics.CoroutineTypes;
import java.util.List;
import results.ResultHandler;
import scope.ScopeData;

/**
 * Coroutine body with no captured state, so create builds a fresh instance each time and ignores
 * the scope argument.
 */
public final class LikedSongs extends SuspendLambdaBase implements Function2 {

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData scopeData = (ScopeData) obj;
        return ((LikedSongs) create((Continuation) continuation, scopeData)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LikedSongs(2, continuation);
    }

    // Loads the ids of the liked playlist and turns the matching songs into a titled section.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineTypes coroutineTypes = CoroutineTypes.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any request is made.
        ResultHandler.throwOnFailure(obj);
        final ApiClient apiClient = ApiClient.INSTANCE;
        // Unlike the search and hot lists, a failure here is not caught and reaches the caller.
        List fetchPlaylistIds = apiClient.fetchPlaylistIds(ApiClient2.likedPlaylistId);
        final MusicRepository musicRepository = MusicRepository.INSTANCE;
        // The section title is the fixed string passed first; the songs follow playlist id order
        // from songsFromIds.
        return musicRepository.toSongs("网易云我喜欢", apiClient.songsFromIds(fetchPlaylistIds));
    }

    public LikedSongs(int i, Continuation continuation) {
        super(i, continuation);
    }
}
