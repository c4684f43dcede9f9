/*
 * Coroutine body that loads lyrics for a song. It resolves the song's path through ApiClient2 and
 * passes it, with the current durationMs from the view model's state flow, to
 * LyricsReader.getLyrics. create copies the captured song and view model into a fresh instance for
 * each run, and invoke starts that instance's body at once.
 */
package app.playlist;

import app.music.ApiClient2;
import app.music.LyricsReader;
import app.music.Song2;
import app.player.PlayerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.privacy.PrivacyScreens;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Song2 $song;
    public final PlayerViewModel $state;

    public PlaylistLaunchLambda(Song2 song, PlayerViewModel state, Continuation completion) {
        // Arity two: the coroutine scope and the continuation.
        super(2, completion);
        $song = song;
        $state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per run keeps each coroutine's state separate while sharing the same song
        // and view model.
        return new PlaylistLaunchLambda($song, $state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PlaylistLaunchLambda) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(result);
        // The duration comes from the state flow's value at the moment the body runs, not at
        // construction; the lyrics result is returned directly as the coroutine's result.
        return LyricsReader.getLyrics(ApiClient2.resolvePath($song), $state.stateFlow.getValue().durationMs);
    }
}
