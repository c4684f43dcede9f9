/*
 * Coroutine body that runs a keyword search capped by a limit and returns a list of Song objects.
 * It fetches a pair of raw song lists on the IO dispatcher and falls back to two empty lists when
 * the fetch throws. It fills blank covers in the first list from the second, then merges and
 * dedupes through MusicApi and converts each entry with MusicRepository.toSong.
 */
package app.music;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SearchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $keyword;
    public final int $limit;

    public SearchSuspend(String what, int i, Continuation continuation) {
        super(2, continuation);
        this.$keyword = what;
        this.$limit = i;
    }

    @Override
    public final Continuation create(Object anObject, Continuation continuation) {
        return new SearchSuspend(this.$keyword, this.$limit, continuation);
    }

    @Override
    public final Object invoke(Object who, Object what) {
        CoroutineScope coroutinecoroutine = (CoroutineScope) who;
        SearchSuspend finishandgo = (SearchSuspend) create((Object) coroutinecoroutine, (Continuation) what);
        Object finish = Unit.INSTANCE;
        return finishandgo.invokeSuspend(finish);
    }

    @Override
    public final Object invokeSuspend(Object go) {
        Object result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(go);
        MusicApi songs2 = MusicApi.instance;
        int result = this.$limit;
        String match2 = this.$keyword;
        ChangeCheck.Intrinsics.checkNotNullParameter(match2, "keyword");
        Object songs;
        try {
            FetchPageContinuation fetch = new FetchPageContinuation(match2, result, null);
            // runBlocking waits on the current thread until the fetch on the IO dispatcher
            // finishes. Any Throwable it raises is turned into a failure value in the catch below.
            songs = (Pair) BuildersKt.runBlocking(Dispatchers.getIO(), fetch);
        }
        catch (Throwable running) {
            songs = ResultHandler.PrivacyScreens.failureOf(running);
        }
        Iterable result3 = EmptyList.INSTANCE;
        Pair provider = new Pair(result3, result3);

        // A failed fetch falls back to two empty lists
        Pair rows = (Pair) (songs instanceof kotlin.Result.Failure ? provider : songs);

        List fresh = (List) rows.getFirst();
        List songs3 = (List) rows.getSecond();
        int i = songs3.size();
        // Maps id to cover for entries of the second list that have a non-empty cover. When ids
        // repeat, the later entry wins.
        HashMap ceilings = new HashMap(i * 2);
        for (RawSong track : (List<RawSong>) songs3) {
            if (track.cover.length() > 0) {
                ceilings.put(track.id, track.cover);
            }
        }
        // When the first list is empty, songs3 stays as the second list, and that list is what
        // gets merged.
        if (!fresh.isEmpty()) {
            ArrayList temperatures = new ArrayList(ApiUtils.CollectionSizes.capacityOf(fresh));
            songs3 = temperatures;
            // Blank covers are taken from the cached entry with the same id
            for (RawSong track : (List<RawSong>) fresh) {
                String cover = track.cover;
                if (StringCheck.StringUtils2.isBlank(cover)) {
                    cover = (String) ceilings.get(track.id);
                    if (cover == null) {
                        cover = "";
                    }
                }
                temperatures.add(RawSong.copy(track, null, null, null, cover, 0L, 47));
            }
        }
        // If songs3 ends up empty, result3 keeps the empty list and the method returns an empty
        // list.
        if (!songs3.isEmpty()) {
            result3 = MusicApi.dedupeSongs(songs2.mergeSongs(songs3));
        }
        List balanceindex = new ArrayList(ApiUtils.CollectionSizes.capacityOf(result3));
        for (Object track2 : result3) {
            // Each merged entry is converted with the same fixed string constant as the second
            // argument.
            balanceindex.add(MusicRepository.toSong((RawSong) track2, "\u641c\u7d22"));
        }
        return balanceindex;
    }
}
