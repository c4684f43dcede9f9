/*
 * When the count passed as $percpu is positive, replaces a snapshot list of track ids with the ids
 * of the songs now in the player queue and marks a reveal flag done. Otherwise a run changes
 * nothing. invoke creates a fresh instance and runs it once without suspending.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;
import java.util.Iterator;

import app.music.Song2;
import app.player.PlayerUiState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $percpu;
    public final SnapshotStateList $tracks;
    public final PlayerUiState $uiState;
    public final MutableState $revealComplete;

    public ListRefresher(int percpu, SnapshotStateList tracks, PlayerUiState uiState, MutableState revealComplete, Continuation continuation) {
        super(2, continuation);
        this.$percpu = percpu;
        this.$tracks = tracks;
        this.$uiState = uiState;
        this.$revealComplete = revealComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListRefresher(this.$percpu, this.$tracks, this.$uiState, this.$revealComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ListRefresher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.$percpu > 0) {
            this.$revealComplete.setValue(true);
            // Clearing first means the list ends up holding only the queue's ids, in queue order
            // with duplicates kept, so a queue of songs 5, 9, 5 leaves [5, 9, 5].
            this.$tracks.clear();
            Iterable iterable = this.$uiState.queue;
            // collectionSizeOrDefault gives the exact size when the queue is a Collection and 10
            // otherwise; this only presizes the buffer.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(new Long(((Song2) it.next()).id));
            }
            // All ids go in with one addAll after the loop, not one add per song.
            this.$tracks.addAll(arrayList);
        }
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
