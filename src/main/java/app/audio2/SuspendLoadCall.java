/*
 * Coroutine body that loads lyrics for a key at a playback position. It returns the reader's
 * result, or an empty list when the read throws. create copies the captured key and position into
 * a new instance and stores the scope object. invoke builds that instance and runs invokeSuspend
 * with Unit. The body never suspends, so it finishes in one call and keeps no resume state.
 */
package app.audio2;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.music.LyricsReader;

import kotlin.Result;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendLoadCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String $key;
    public final long $positionMs;
    public SuspendLoadCall(String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$positionMs = j;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SuspendLoadCall scope2 = new SuspendLoadCall(this.$key, this.$positionMs, continuation);
        scope2.scope = object;
        return scope2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        return ((SuspendLoadCall) create(coroutineScope, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit, so this
        // passes on that path.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String key = this.$key;
        long positionMs = this.$positionMs;
        Object obj;
        try {
            // A thrown error is wrapped as a Result.Failure so the check below can turn it into
            // the empty list.
            obj = LyricsReader.getLyrics(key, positionMs);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        EmptyList empty = EmptyList.INSTANCE;
        // a failed read yields an empty result instead of the failure
        return obj instanceof Result.Failure ? empty : obj;
    }
}
