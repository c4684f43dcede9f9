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
import java.util.List;
import results.ResultHandler;
import scope.ScopeData;

/**
 * Coroutine body that carries the search keyword; each create copies it into a new instance.
 */
public final class SearchSongs extends SuspendLambdaBase implements Function2 {
    public Object savedArg;
    public final String keyword;

    public SearchSongs(String keyword, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchSongs result = new SearchSongs(keyword, continuation);
        // The scope argument is kept so the body can read it back after create.
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ScopeData scopeData = (ScopeData) obj;
        SearchSongs result = (SearchSongs) create((Continuation) continuation, scopeData);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps each search hit (id, name, cover) to a playlist entry; a failed search yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineTypes coroutineTypes = CoroutineTypes.COROUTINE_SUSPENDED;
        ResultHandler.throwOnFailure(obj);
        ScopeData scopeData = (ScopeData) this.savedArg;
        final String keyword = this.keyword;
        Object searchResultSongs;
        try {
            Iterable songsRaw = ApiClient.INSTANCE.searchSongs(keyword);
            // Capacity is sized from the raw result, so one allocation covers every hit.
            List<PlaylistItem> mappedSongs = new ArrayList<>(CollectionSizes.sizeOf(songsRaw));
            // Assigned before the loop so the catch can replace it; a partly filled list is never
            // returned on failure.
            searchResultSongs = mappedSongs;
            for (ApiResponse s : (Iterable<ApiResponse>) songsRaw) {
                // Each field is cast to String, so a non-String id, name or cover throws and the
                // whole search falls back to empty.
                mappedSongs.add(new PlaylistItem((String) s.id, (String) s.name, (String) s.cover));
            }
        } catch (Throwable th) {
            searchResultSongs = ResultHandler.failureOf(th);
        }
        // Callers cannot tell a failed search from one with no hits; both give the shared empty
        // list.
        return searchResultSongs instanceof Failure ? EmptyList.INSTANCE : searchResultSongs;
    }
}
