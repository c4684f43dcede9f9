package app.player;

import apiresult.Unit;
import app.music.ApiClient;
import app.music.MusicRepository;
import continuation.Continuation;
import coroutines.SuspendLambdaBase;
import functions.Function2;
import intrinsics.CoroutineTypes;
import java.util.List;
import results.ResultHandler;
import scope.ScopeData;

/**
 * Coroutine body bound to one playlist; both id and title are carried over by create.
 */
public final class PlaylistSection extends SuspendLambdaBase implements Function2 {
    public final String playlistId;
    public final String title;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData scopeData = (ScopeData) obj;
        PlaylistSection result = (PlaylistSection) create((Continuation) continuation, scopeData);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Loads the songs of the playlist and turns them into a section with the given title.
    @Override
    public final Object invokeSuspend(Object results) {
        CoroutineTypes coroutineTypes = CoroutineTypes.COROUTINE_SUSPENDED;
        // Propagates a failure passed in on resume before any request.
        ResultHandler.throwOnFailure(results);
        MusicRepository repository = MusicRepository.INSTANCE;
        // No try here, so an exception from the fetch reaches the caller instead of becoming an
        // empty section.
        List responses = ApiClient.INSTANCE.fetchPlaylistSongs(this.playlistId);
        return repository.toSongs(this.title, responses);
    }

    /**
     * Argument order is title then playlist id, opposite to the field declarations; swapping them
     * silently mislabels sections.
     */
    public PlaylistSection(String title, String playlistId, Continuation continuation) {
        super(2, continuation);
        this.title = title;
        this.playlistId = playlistId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies id and title so each run of the coroutine fetches the same playlist.
        return new PlaylistSection(
                this.title,
                this.playlistId,
                continuation);
    }
}
