/*
 * Runs a lyrics lookup for one captured key as a coroutine body. invoke uses create to build a
 * fresh instance bound to the given continuation, then runs invokeSuspend on it with Unit.
 * invokeSuspend first passes the incoming result to throwOnFailure and then returns whatever
 * LyricsReader.getLyrics gives for the key and TilePacker.lastY.
 */
package app.playlist;

import app.music.LruMap;
import app.music.LyricsReader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KeyLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public KeyLookupContinuation(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((KeyLookupContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyLookupContinuation(this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        LruMap lruMap = LyricsReader.lineCache;
        // TilePacker.lastY is read when the body runs, not when the instance is built, so the
        // value used is the one current at that moment.
        return LyricsReader.getLyrics(this.key, TilePacker.lastY);
    }
}
