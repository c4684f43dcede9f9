/*
 * Coroutine body that looks up lyrics for a captured key and the player state's duration, and
 * returns the result of LyricsReader.getLyrics directly. create copies the two captured values
 * into a fresh instance bound to the given continuation. invoke builds that instance and runs its
 * body at once with Unit; the body has no suspension point of its own.
 */
package app.playlist;

import app.music.LruMap;
import app.music.LyricsReader;
import app.player.PlayerUiState;
import app.ui.privacy.PrivacyScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LongKeyLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistKey;
    public final PlayerUiState playlistState;

    public LongKeyLookupContinuation(String string, PlayerUiState playerUiState, Continuation continuation) {
        super(2, continuation);
        this.playlistKey = string;
        this.playlistState = playerUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LongKeyLookupContinuation(this.playlistKey, this.playlistState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LongKeyLookupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(obj);
        LruMap lruMap = LyricsReader.lineCache;
        // The duration is read from the captured state when the body runs, not when the lambda is
        // built.
        long j = this.playlistState.durationMs;
        String str = this.playlistKey;
        return LyricsReader.getLyrics(str, j);
    }
}
