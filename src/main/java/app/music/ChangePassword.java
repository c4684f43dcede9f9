package app.music;

import org.json.JSONObject;

/** Sends a password change request; resolves to whether the server answered with code 0. */
public final class ChangePassword extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final String oldPassword;
    public final String newPassword;

    public ChangePassword(String oldPassword, String newPassword, D2r.A4HFKgPnk9deO_2 completion) {
        super(2, completion);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 completion, Object value) {
        return new ChangePassword(oldPassword, newPassword, completion);
    }

    /**
     * Creates a fresh instance per invocation so the stored passwords go with the new
     * continuation.
     */
    @Override
    public final Object AF1nC6RU8(Object scopeArg, Object continuation) {
        DCeeMq4.ARu2UHJS_2 scope = (DCeeMq4.ARu2UHJS_2) scopeArg;
        return ((ChangePassword) A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) continuation, scope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        try {
            D3LAK9eSD4bG.A2A3_2 suspended = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
            String token = Session.token;
            // Without a token no request is sent and the result is false.
            if (DCG.AFcGYzjgBf_9_2.A_VW(token)) {
                return Boolean.FALSE;
            }
            JSONObject response = ApiClient.post("/api/change-password",
                    new JSONObject().put("old_password", oldPassword).put("new_password", newPassword), token, 8);
            // A null response or any code other than 0 yields false; a missing code defaults to
            // -1.
            return response != null && response.optInt("code", -1) == 0;
        } catch (Throwable e) {
            // Exceptions thrown while building the request body or posting propagate unchanged to
            // the caller rather than turning into false.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
