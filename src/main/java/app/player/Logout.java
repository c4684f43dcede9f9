package app.player;

import app.music.ApiClient;

/**
 * Coroutine body that ends the server session; it always completes with unit.
 */
public final class Logout extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public Logout(int i, D2r.A4HFKgPnk9deO_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 continuation, Object obj) {
        return new Logout(2, continuation);
    }

    @Override
    public final Object AF1nC6RU8(Object obj, Object obj2) {
        Logout logout = (Logout) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) obj2, (DCeeMq4.ARu2UHJS_2) obj);
        CyAjc61OwLmM.AFcGYzjgBf_9_2 unit = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
        logout.AFcGYzjgBf_9(unit);
        return unit;
    }

    @Override
    public final Object AFcGYzjgBf_9(Object obj) {
        D3LAK9eSD4bG.A2A3_2 coroutineSingletons = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
        BTnYM3.A4HFKgPnk9deO_2.AUXiom(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        // The logout request is sent only when a cookie is held.
        if (!DCG.AFcGYzjgBf_9_2.A_VW(ApiClient.cookie)) {
            try {
                ApiClient.request$default(apiClient, "/logout", null, 14);
            } catch (Throwable th) {
                // Request errors are swallowed so logout never fails from the caller's side; this
                // body does not clear the stored cookie.
                BTnYM3.A4HFKgPnk9deO_2.AIdY2vfEuPg(th);
            }
        }
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
