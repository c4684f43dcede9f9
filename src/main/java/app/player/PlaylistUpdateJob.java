/*
 * A coroutine body that resolves a playlist name and a string of song keys into songs: the keys go
 * through ApiClient.parseKeys, and MusicRepository.toSongs combines the result with the name.
 * invoke makes a new instance through create, bound to the given continuation and holding the same
 * two strings, and runs it with Unit.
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

public final class PlaylistUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistName;
    public final String keys;

    public PlaylistUpdateJob(String playlistName, String keys, Continuation continuation) {
        super(2, continuation);
        this.playlistName = playlistName;
        this.keys = keys;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistUpdateJob(playlistName, keys, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaylistUpdateJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result, before any keys are parsed.
        ResultKt.throwOnFailure(unit);
        MusicRepository repository = MusicRepository.INSTANCE;
        return MusicRepository.toSongs(playlistName, ApiClient.INSTANCE.parseKeys(keys));
    }
}
