/*
 * Searches songs by a keyword fixed at construction and maps each returned triple of strings to a
 * PlaylistItem, as a coroutine body. create copies the keyword into a new instance, stores the
 * scope in savedArg, and invoke runs invokeSuspend on it with Unit. Throwables from the search or
 * the mapping are wrapped as a Result.Failure and replaced by the empty list, so a failed search
 * and a search with no hits look the same to the caller.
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
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedArg;
    public final String keyword;

    public SearchSongs(String keyword, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the keyword carries over between instances; savedArg is set again on each new one.
        SearchSongs result = new SearchSongs(keyword, continuation);
        result.savedArg = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scopeData = (CoroutineScope) obj;
        SearchSongs result = (SearchSongs) create(scopeData, (Continuation) continuation);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    // Maps each search hit (id, name, cover) to a playlist entry; a failed search yields an empty list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineTypes = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scopeData = (CoroutineScope) this.savedArg;
        final String keyword = this.keyword;
        Object searchResultSongs;
        try {
            Iterable songsRaw = ApiClient.INSTANCE.searchSongs(keyword);
            List<PlaylistItem> mappedSongs = new ArrayList<>(CollectionSizes.sizeOrDefault(songsRaw));
            // The list becomes the result only if every hit maps; a throw partway through
            // overwrites it with a failure value.
            searchResultSongs = mappedSongs;
            // This cast to Iterable<Triple> is unchecked. An element that is not a Triple throws
            // ClassCastException on this loop and is caught below.
            for (Triple s : (Iterable<Triple>) songsRaw) {
                mappedSongs.add(new PlaylistItem((String) s.getFirst(), (String) s.getSecond(), (String) s.getThird()));
            }
        } catch (Throwable th) {
            searchResultSongs = ResultKt.createFailure(th);
        }
        // Any failure is returned as EmptyList.INSTANCE, and a success returns the mapped list.
        return searchResultSongs instanceof Result.Failure ? EmptyList.INSTANCE : searchResultSongs;
    }
}
