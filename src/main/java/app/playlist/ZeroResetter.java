package app.playlist;

/**
 * Coroutine body that puts a float state back to zero when scrolling is disabled.
 */
public final class ZeroResetter extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final boolean $scrollEnabled;
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $uiState;
    public final D5g1KqZeU.A3XLSYs_2 $zeroState;

    public ZeroResetter(boolean scrollEnabled, AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 uiState, D5g1KqZeU.A3XLSYs_2 zeroState, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.$scrollEnabled = scrollEnabled;
        this.$uiState = uiState;
        this.$zeroState = zeroState;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object value) {
        return new ZeroResetter(this.$scrollEnabled, this.$uiState, this.$zeroState, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        ((ZeroResetter) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, (DCeeMq4.ARu2UHJS_2) scope)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        // Skips the write when the value is already 0.0, so an unchanged zero is not set again;
        // with scrolling enabled nothing happens.
        if (!this.$scrollEnabled && ((Number) this.$uiState.getValue()).floatValue() != 0.0f) {
            // The zero goes through zeroState, not straight into uiState.
            this.$zeroState.A3BVP3ueHlRw(new Float(0.0f));
        }
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
