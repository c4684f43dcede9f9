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
 * Coroutine body with no parameters; the scope argument is only stored, never used in the body.
 */
public final class HotSongs extends SuspendLambdaBase implements Function2 {
    public Object savedArg;

    public HotSongs(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HotSongs result = new HotSongs(2, continuation);
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData scopeData = (ScopeData) obj;
        HotSongs result = (HotSongs) create((Continuation) continuation, scopeData);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps the hot songs to playlist entries; a failed request yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineTypes coroutineTypes = CoroutineTypes.COROUTINE_SUSPENDED;
        ResultHandler.throwOnFailure(obj);
        ScopeData scopeData = (ScopeData) this.savedArg;
        Object fetchHotSongsResult;
        try {
            // Called statically, unlike the instance calls in the sibling loaders.
            Iterable fetchHotSongs = ApiClient.fetchHotSongs();
            // Presized from the source so the list does not grow while filling.
            List arrayList = new ArrayList(CollectionSizes.sizeOf(fetchHotSongs));
            // Bound before mapping so a throw part way through is replaced by a failure rather
            // than a partial list.
            fetchHotSongsResult = arrayList;
            Iterator it = fetchHotSongs.iterator();
            while (it.hasNext()) {
                ApiResponse toPlaylistItem = (ApiResponse) it.next();
                // Casting a field that is not a String throws inside the try, turning the whole
                // result empty.
                arrayList.add(new PlaylistItem((String) toPlaylistItem.id, (String) toPlaylistItem.name, (String) toPlaylistItem.cover));
            }
        } catch (Throwable th) {
            fetchHotSongsResult = ResultHandler.failureOf(th);
        }
        // Any throwable, including a bad cast, ends as the shared empty list, so errors are never
        // seen by the caller.
        return fetchHotSongsResult instanceof Failure ? EmptyList.INSTANCE : fetchHotSongsResult;
    }

}
