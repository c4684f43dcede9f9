/*
 * Loads the hot-songs list through the static ApiClient.fetchHotSongs and maps every triple of
 * strings to a PlaylistItem, as a coroutine body. create makes a new instance with arity 2 and
 * keeps the scope in savedArg, and invoke runs invokeSuspend on it with Unit. Errors thrown while
 * fetching or mapping are caught, wrapped as a Result.Failure and replaced by the empty list.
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

public final class HotSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedArg;

    public HotSongs(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so the scope saved in savedArg belongs to one run only.
        HotSongs result = new HotSongs(2, continuation);
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        HotSongs result = (HotSongs) create(scopeData, (Continuation) continuation);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps the hot songs to playlist entries; a failed request yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scopeData = (CoroutineScope) this.savedArg;
        Object fetchHotSongsResult;
        try {
            Iterable fetchHotSongs = ApiClient.fetchHotSongs();
            List arrayList = new ArrayList(CollectionSizes.sizeOrDefault(fetchHotSongs));
            // The list is the result only if the loop finishes; a throw partway through replaces
            // it with a failure value.
            fetchHotSongsResult = arrayList;
            Iterator it = fetchHotSongs.iterator();
            while (it.hasNext()) {
                Triple toPlaylistItem = (Triple) it.next();
                // The three triple parts are cast to String and passed in order. A wrong type
                // throws inside the try and ends in the empty list.
                arrayList.add(new PlaylistItem((String) toPlaylistItem.getFirst(), (String) toPlaylistItem.getSecond(), (String) toPlaylistItem.getThird()));
            }
        } catch (Throwable th) {
            fetchHotSongsResult = ResultKt.createFailure(th);
        }
        // A Result.Failure is turned into EmptyList.INSTANCE, so callers never see the failure
        // object itself.
        return fetchHotSongsResult instanceof Result.Failure ? EmptyList.INSTANCE : fetchHotSongsResult;
    }

}
