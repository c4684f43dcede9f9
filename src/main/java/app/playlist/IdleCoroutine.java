package app.playlist;

/**
 * Coroutine body that only checks the incoming result and completes without touching manualEdit.
 */
public final class IdleCoroutine extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 $manualEdit;

    public IdleCoroutine(AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 manualEdit, D2r.A4HFKgPnk9deO_2 continuation) {
        super(2, continuation);
        this.$manualEdit = manualEdit;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object value) {
        // A restart only copies the manualEdit holder into a new instance.
        return new IdleCoroutine(this.$manualEdit, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        ((IdleCoroutine) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, (DCeeMq4.ARu2UHJS_2) scope)).AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
