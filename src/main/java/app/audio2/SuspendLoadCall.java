package app.audio2;

import app.collections.EmptyItems;

import app.continuation.Continuation;

import app.function.BinaryFunction;

import app.intrinsics.CoroutineSingletons;

import app.lambda.SuspendLambdaBase;

import app.music.LyricsReader;

import app.outcome.ResultFailure;
import app.outcome.UnitValue;

import app.result.ResultHandler;

import app.scope.CoroutineScope;

/**
 * Coroutine body with two arguments, scope and continuation, that reads lyrics for a key at a
 * position.
 */
public final class SuspendLoadCall extends SuspendLambdaBase implements BinaryFunction {
    public Object scope;
    public final String $key;
    public final long $positionMs;
    public SuspendLoadCall(String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$positionMs = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Each call gets a fresh instance holding the same key and position, so one instance is
        // never reused between runs.
        SuspendLoadCall scope2 = new SuspendLoadCall(this.$key, this.$positionMs, continuation);
        scope2.scope = object;
        return scope2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        return ((SuspendLoadCall) create((Continuation) object2, coroutineScope))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; this body never suspends, so that is only
        // the initial value.
        ResultHandler.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String key = this.$key;
        long positionMs = this.$positionMs;
        Object obj;
        try {
            obj = LyricsReader.read(key, positionMs);
        } catch (Throwable th) {
            // Any throwable from the read is wrapped as a failure, so the caller gets an empty
            // result and never the exception.
            obj = ResultHandler.failureOf(th);
        }
        EmptyItems empty = EmptyItems.INSTANCE;
        // a failed read yields an empty result instead of the failure
        return obj instanceof ResultFailure ? empty : obj;
    }
}
