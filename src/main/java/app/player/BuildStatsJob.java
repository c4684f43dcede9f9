/*
 * Computes statistics for a given track list inside a coroutine body. It captures the tracks, a
 * PlayerViewModel and a StatsRange, and when run it reads the view model's current song list. It
 * then hands all three to SongStore.buildStats and returns that result without suspending.
 */
package app.player;

import app.music.SongStore;
import app.music.StatsRange;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $tracks;
    public final PlayerViewModel $repository;
    public final StatsRange $cache;

    public BuildStatsJob(List list, PlayerViewModel playerViewModel, StatsRange statsCache, Continuation continuation) {
        super(2, continuation);
        this.$tracks = list;
        this.$repository = playerViewModel;
        this.$cache = statsCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the captured values into a fresh instance bound to the new
        // continuation, so one constructed job can be launched more than once.
        PlayerViewModel playerViewModel = this.$repository;
        StatsRange statsCache = this.$cache;
        return new BuildStatsJob(this.$tracks, playerViewModel, statsCache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BuildStatsJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The song list is read from the state flow when the job runs, not when it was built, so
        // state changes made in between are seen.
        List allSongs = ((PlayerUiState) this.$repository.stateFlow.getValue()).allSongs;
        return SongStore.buildStats(this.$tracks, allSongs, this.$cache);
    }
}
