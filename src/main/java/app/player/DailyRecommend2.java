/*
 * Fetches the daily recommended songs from the API client and turns each three-string triple into
 * a PlaylistItem, inside a coroutine body. create stores the scope in savedArg on a new instance,
 * and invoke runs invokeSuspend on it with Unit. invokeSuspend reads the scope back but does not
 * otherwise use it. Any throwable from the fetch or the mapping becomes a Result.Failure and is
 * swapped for the empty list, so those errors never reach the caller.
 */
package app.player;

import kotlin.Triple;
import kotlin.Result;
import kotlin.Unit;
import app.music.ApiClient;
import collections.CollectionSizes;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DailyRecommend2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedArg;

    /**
     * i is the arity handed to SuspendLambda, and create always passes 2.
     */
    public DailyRecommend2(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DailyRecommend2 result = new DailyRecommend2(2, continuation);
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        DailyRecommend2 result = (DailyRecommend2) create(scopeData, (Continuation) continuation);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps the daily recommendations to playlist entries; a failed request yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scopeData = (CoroutineScope) this.savedArg;
        Object dailyRecommendResult;
        try {
            Iterable dailyRecommend = ApiClient.INSTANCE.fetchDailyRecommend();
            // The initial capacity comes from CollectionSizes.sizeOrDefault applied to the fetched
            // iterable.
            List arrayList = new ArrayList(CollectionSizes.sizeOrDefault(dailyRecommend));
            // The result points at the list before it is filled. A throw partway through is caught
            // below and replaces the result, so a half-built list is never returned.
            dailyRecommendResult = arrayList;
            Iterator it = dailyRecommend.iterator();
            while (it.hasNext()) {
                Triple toPlaylistItem = (Triple) it.next();
                // The triple's first, second and third parts go to the PlaylistItem constructor in
                // that order. A part that is not a String throws ClassCastException, which the
                // catch also handles.
                arrayList.add(new PlaylistItem((String) toPlaylistItem.getFirst(), (String) toPlaylistItem.getSecond(), (String) toPlaylistItem.getThird()));
            }
        } catch (Throwable th) {
            dailyRecommendResult = ResultKt.createFailure(th);
        }
        // Any failure becomes the shared empty list, and a successful fetch returns the filled
        // list.
        return dailyRecommendResult instanceof Result.Failure ? EmptyList.INSTANCE : dailyRecommendResult;
    }

}
