/*
 * Coroutine body that loads the listen history from DailyTallyStore and reduces it to a
 * ListenStats: the number of distinct days, the number of distinct songs, total listened
 * milliseconds and milliseconds listened on the current day. invoke builds a fresh instance
 * through create, which stores the scope as receiver, and then runs invokeSuspend once; the body
 * has no suspension points. Any throwable during loading or counting is caught, and the caller
 * then gets an empty ListenStats instead of an error.
 */
package app.playlist;

import app.music.DailyTallyStore;
import app.music.ListenEntry;
import app.ui.privacy.PrivacyScreens;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListStatsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ListStatsCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListStatsCollector collector = new ListStatsCollector(2, continuation);
        collector.receiver = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListStatsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        try {
            // entries is iterated four times below, so it must be re-iterable rather than a
            // one-shot sequence.
            Iterable<ListenEntry> entries = DailyTallyStore.load();
            long today = DailyTallyStore.currentDay();
            long totalMs = 0;
            for (ListenEntry listenEntry : entries) {
                totalMs += listenEntry.ms;
            }
            ArrayList todayEntries = new ArrayList();
            for (Object entry : entries) {
                // Only entries whose day equals currentDay() count toward todayMs. For example,
                // entries of 1000 ms and 500 ms today plus 2000 ms yesterday give todayMs 1500 and
                // totalMs 3500.
                if (((ListenEntry) entry).day == today) {
                    todayEntries.add(entry);
                }
            }
            Iterator it = todayEntries.iterator();
            long todayMs = 0;
            while (it.hasNext()) {
                todayMs += ((ListenEntry) it.next()).ms;
            }
            ArrayList dayValues = new ArrayList(ApiUtils.CollectionSizes.toList(entries));
            for (ListenEntry dayEntry : entries) {
                dayValues.add(new Long(dayEntry.day));
            }
            // Distinct days are counted by putting every entry's day into a set, so two entries on
            // the same day count once.
            int size = ApiUtils.CollectionUtils.toSet(dayValues).size();
            ArrayList songValues = new ArrayList(ApiUtils.CollectionSizes.toList(entries));
            for (ListenEntry songEntry : entries) {
                songValues.add(new Long(songEntry.songId));
            }
            outcome = new ListenStats(size, ApiUtils.CollectionUtils.toSet(songValues).size(), totalMs, todayMs);
        } catch (Throwable error) {
            outcome = PrivacyScreens.failureOf(error);
        }
        ListenStats listenStats = new ListenStats();
        // A caught failure yields the default ListenStats built just above instead of the failure
        // value.
        return outcome instanceof kotlin.Result.Failure ? listenStats : outcome;
    }
}
