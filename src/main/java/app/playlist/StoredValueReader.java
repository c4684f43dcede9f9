/*
 * Coroutine body that looks up lyrics for one key, using the duration recorded in the captured
 * PlayerUiState. It returns LyricsReader.getLyrics(key, store.durationMs) directly as the
 * coroutine's result rather than Unit, so the caller receives that value when the body completes;
 * nothing here suspends.
 */
package app.playlist;

import app.music.LruMap;
import app.music.LyricsReader;
import app.player.PlayerUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoredValueReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public final PlayerUiState store;

    public StoredValueReader(String key, PlayerUiState store, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoredValueReader(key, store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoredValueReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LruMap lruMap = LyricsReader.lineCache;

        // durationMs is read when the body runs, not when the lambda is built, so a change to
        // store made in between is picked up.
        return LyricsReader.getLyrics(key, store.durationMs);
    }
}
