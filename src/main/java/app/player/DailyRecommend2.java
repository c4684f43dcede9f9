package app.player;

import apiresult.ApiResponse;
import apiresult.Failure;
import apiresult.Unit;
import app.music.ApiClient;
import collections.CollectionSizes;
import collections.EmptyList;
import continuation.Continuation;
import coroutines.SuspendLambdaBase;
import functions.Function2;
import intrinsics.CoroutineTypes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import results.ResultHandler;
import scope.ScopeData;

/**
 * Coroutine body for the daily recommendations; same shape as the hot-songs loader, only the
 * source differs.
 */
public final class DailyRecommend2 extends SuspendLambdaBase implements Function2 {
    public Object savedArg;

    public DailyRecommend2(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DailyRecommend2 result = new DailyRecommend2(2, continuation);
        // Stores the scope so a fresh instance made by create still holds it.
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData scopeData = (ScopeData) obj;
        DailyRecommend2 result = (DailyRecommend2) create((Continuation) continuation, scopeData);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps the daily recommendations to playlist entries; a failed request yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineTypes coroutineTypes = CoroutineTypes.COROUTINE_SUSPENDED;
        ResultHandler.throwOnFailure(obj);
        ScopeData scopeData = (ScopeData) this.savedArg;
        Object dailyRecommendResult;
        try {
            // Any throwable from the fetch is caught below, so a network or parse error never
            // reaches the caller.
            Iterable dailyRecommend = ApiClient.INSTANCE.fetchDailyRecommend();
            List arrayList = new ArrayList(CollectionSizes.sizeOf(dailyRecommend));
            // Set before the loop so the catch can overwrite it; only a fully mapped list or empty
            // is returned.
            dailyRecommendResult = arrayList;
            Iterator it = dailyRecommend.iterator();
            while (it.hasNext()) {
                ApiResponse toPlaylistItem = (ApiResponse) it.next();
                // String casts on id, name and cover; a mismatch throws and discards every item
                // mapped so far.
                arrayList.add(new PlaylistItem((String) toPlaylistItem.id, (String) toPlaylistItem.name, (String) toPlaylistItem.cover));
            }
        } catch (Throwable th) {
            dailyRecommendResult = ResultHandler.failureOf(th);
        }
        // Failure and an empty recommendation list look the same to the caller.
        return dailyRecommendResult instanceof Failure ? EmptyList.INSTANCE : dailyRecommendResult;
    }

}
