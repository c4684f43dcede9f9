/*
 * Loads one playlist by id and returns it as a section with a caller-given title, built by
 * MusicRepository.toSongs, as a coroutine body. title and playlistId are set at construction.
 * create copies both into a new instance for each continuation, and invoke runs invokeSuspend on
 * that copy with Unit. The song list comes from ApiClient.parseKeys on the playlist id. Nothing is
 * caught here, so errors propagate to the caller.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import app.music.ApiClient;
import app.music.MusicRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistSection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistId;
    public final String title;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        PlaylistSection result = (PlaylistSection) create(scopeData, (Continuation) continuation);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Loads the songs of the playlist and turns them into a section with the given title.
    @Override
    public final Object invokeSuspend(Object results) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(results);
        MusicRepository repository = MusicRepository.INSTANCE;
        List responses = ApiClient.INSTANCE.parseKeys(this.playlistId);
        return repository.toSongs(this.title, responses);
    }

    /**
     * The arguments come as title first and then playlistId. Both are Strings, so swapping them at
     * a call site would compile and send the title as the id.
     */
    public PlaylistSection(String title, String playlistId, Continuation continuation) {
        super(2, continuation);
        this.title = title;
        this.playlistId = playlistId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistSection(
                this.title,
                this.playlistId,
                continuation);
    }
}
