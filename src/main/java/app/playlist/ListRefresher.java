package app.playlist;

import java.util.ArrayList;
import java.util.Iterator;

import app.music.Song2;
import app.player.PlayerUiState;

/**
 * Coroutine body that marks the reveal as complete and replaces the track list with the ids of the
 * current queue.
 */
public final class ListRefresher extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final int $percpu;
    public final AbOR9Y.AID509KSyv6_2 $tracks;
    public final PlayerUiState $uiState;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $revealComplete;

    public ListRefresher(int percpu, AbOR9Y.AID509KSyv6_2 tracks, PlayerUiState uiState, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 revealComplete, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.$percpu = percpu;
        this.$tracks = tracks;
        this.$uiState = uiState;
        this.$revealComplete = revealComplete;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object value) {
        return new ListRefresher(this.$percpu, this.$tracks, this.$uiState, this.$revealComplete, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        ((ListRefresher) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, (DCeeMq4.ARu2UHJS_2) scope)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        // With percpu at zero or below, nothing is written and the track list keeps its old
        // contents.
        if (this.$percpu > 0) {
            AGcnVR5li.AQ8m7XNEl9_Q8_2 tint = ClockHolder.GreenTint;
            this.$revealComplete.setValue(true);
            // The list is cleared and then refilled, so ids from a previous queue never remain
            // alongside the new ones.
            this.$tracks.clear();
            Iterable iterable = this.$uiState.queue;
            // Sized from the queue up front; an empty queue leaves the track list empty but still
            // sets revealComplete.
            ArrayList arrayList = new ArrayList(CyCu.AFcGYzjgBf_9_2.A_xYUUnTW1n(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(new Long(((Song2) it.next()).id));
            }
            // All ids are added in one call after the loop, in queue order, including any
            // duplicate ids.
            this.$tracks.addAll(arrayList);
        }
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
