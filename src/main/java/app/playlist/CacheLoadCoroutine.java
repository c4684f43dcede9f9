/*
 * Wraps one load from LyricsReader.getLyrics, keyed by cacheKey and limited by ttlMillis, as a
 * two-argument coroutine body whose result is either the loaded value or, when the load fails, an
 * empty list. invoke first builds a fresh instance through create and then runs invokeSuspend on
 * it at once, so each launch works on its own copy of the key and TTL.
 */
package app.playlist;

import app.music.LyricsReader;
import app.ui.privacy.PrivacyScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cacheKey;
    public Object coroutineScope;
    public final long ttlMillis;

    public CacheLoadCoroutine(String cacheKey, long ttlMillis, Continuation completion) {
        super(2, completion);
        this.cacheKey = cacheKey;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CacheLoadCoroutine coroutine = new CacheLoadCoroutine(this.cacheKey, this.ttlMillis, completion);
        coroutine.coroutineScope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope other = (CoroutineScope) receiver;
        return ((CacheLoadCoroutine) create(other, (Continuation) completion)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object result;
        CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(previousResult);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        String key = this.cacheKey;
        long ttl = this.ttlMillis;
        try {
            // Anything getLyrics throws is caught rather than rethrown, and the value returned by
            // failureOf takes its place.
            result = LyricsReader.getLyrics(key, ttl);
        } catch (Throwable error) {
            result = PrivacyScreens.failureOf(error);
        }
        // a failed load yields an empty list
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        if (result instanceof kotlin.Result.Failure) {
            result = emptyList;
        }
        return result;
    }
}
