/*
 * Runs a playlist search for one keyword inside a coroutine body. Each string triple from
 * ApiClient.searchPlaylists is mapped into a PlaylistItem, and the resulting list is returned. Any
 * Throwable raised by the search or the mapping is caught, and the job returns an empty list
 * instead, so search errors reach the caller as an empty list.
 */
package app.player;

import app.music.ApiClient;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchPlaylistsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String $keyword;

    public SearchPlaylistsJob(String str, Continuation continuation) {
        super(2, continuation);
        this.$keyword = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchPlaylistsJob job = new SearchPlaylistsJob(this.$keyword, continuation);
        // The scope passed to create is kept on the new instance, where invokeSuspend reads it
        // back.
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SearchPlaylistsJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object $result2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String keyword = this.$keyword;
        try {
            Iterable playlists = ApiClient.INSTANCE.searchPlaylists(keyword);
            // The list is presized through capacityOf and assigned as the result before it is
            // filled, so the loop adds directly to the returned list.
            ArrayList items = new ArrayList(ApiUtils.CollectionSizes.capacityOf(playlists));
            $result2 = items;
            for (Triple item : (Iterable<Triple>) playlists) {
                // Each part of the triple is cast to String. A non-String value throws
                // ClassCastException, which the catch turns into the empty-list result, discarding
                // any items already added.
                items.add(new PlaylistItem((String) item.getFirst(), (String) item.getSecond(), (String) item.getThird()));
            }
        } catch (Throwable th) {
            $result2 = ResultKt.createFailure(th);
        }
        Object obj2 = $result2;
        // A failed search yields an empty list
        return obj2 instanceof Result.Failure ? EmptyList.INSTANCE : obj2;
    }
}
