package app.playlist;

/**
 * Coroutine body that records a start time and the current wall-clock time into two state holders
 * in one step, without suspending.
 */
public final class TimestampCoroutine extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $elapsedHolder;
    public final long $startMillis;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $timestampHolder;

    public TimestampCoroutine(AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 elapsedHolder, long startMillis, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 timestampHolder, D2r.A4HFKgPnk9deO_2 continuation) {
        this.$elapsedHolder = elapsedHolder;
        this.$startMillis = startMillis;
        this.$timestampHolder = timestampHolder;
        super(2, continuation);
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object value) {
        // Each restart gets a fresh instance carrying the same holders and start time, so no state
        // is kept between runs.
        return new TimestampCoroutine(this.$elapsedHolder, this.$startMillis, this.$timestampHolder, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        ((TimestampCoroutine) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, (DCeeMq4.ARu2UHJS_2) scope)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        // The elapsed holder is written before the timestamp holder, so a reader of both sees the
        // start value before the new timestamp.
        this.$elapsedHolder.setValue(new Long(this.$startMillis));
        this.$timestampHolder.setValue(new Long(System.currentTimeMillis()));
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
