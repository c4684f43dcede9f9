/*
 * A coroutine body that turns a playlist name and a string of song keys into songs:
 * ApiClient.parseKeys parses the key string, and MusicRepository.toSongs builds the result from
 * the name and the parsed keys. create copies both strings into a new instance tied to the given
 * continuation, and invoke runs that copy with Unit.
 */
package app.player;

import app.music.ApiClient;
import app.music.MusicRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaylistSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistName;
    public final String keys;

    public PlaylistSaveJob(String playlistName, String keys, Continuation continuation) {
        super(2, continuation);
        this.playlistName = playlistName;
        this.keys = keys;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value, the scope, is not kept; only the captured name and keys carry over.
        return new PlaylistSaveJob(playlistName, keys, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaylistSaveJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        MusicRepository repository = MusicRepository.INSTANCE;
        // parseKeys runs first, so if it throws, toSongs is never reached.
        return MusicRepository.toSongs(playlistName, ApiClient.INSTANCE.parseKeys(keys));
    }
}
