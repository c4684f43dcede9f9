package app.music;

import org.json.JSONObject;

/**
 * Suspend-lambda body that registers a user; the result of parseAuth on the server reply is
 * returned as the lambda's value.
 */
public final class RegisterUser extends D3ouguzOmMcUq.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final String $username;
    public final String $password;

    public RegisterUser(String username, String password, D2r.A4HFKgPnk9deO_2 completion) {
        super(2, completion);
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final D2r.A4HFKgPnk9deO_2 A5ZsP1af2Xmdx(D2r.A4HFKgPnk9deO_2 completion, Object value) {
        // A fresh instance is built per call so each run keeps its own copy of the captured
        // username and password.
        return new RegisterUser(this.$username, this.$password, completion);
    }

    @Override
    public final Object AF1nC6RU8(Object scope, Object completion) {
        DCeeMq4.ARu2UHJS_2 coroutineScope = (DCeeMq4.ARu2UHJS_2) scope;
        return ((RegisterUser) this.A5ZsP1af2Xmdx((D2r.A4HFKgPnk9deO_2) completion, coroutineScope))
                .AFcGYzjgBf_9(CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3);
    }

    @Override
    public final Object AFcGYzjgBf_9(Object result) {
        try {
            D3LAK9eSD4bG.A2A3_2 suspended = D3LAK9eSD4bG.A2A3_2.COROUTINE_SUSPENDED;
            BTnYM3.A4HFKgPnk9deO_2.AUXiom(result);
            JSONObject body = new JSONObject();
            String username = this.$username;
            // The username is also passed on to parseAuth alongside the response; a checked
            // exception from JSONObject.put escapes through sneakyThrow.
            return SongStore.parseAuth(ApiClient3.request$default("/api/register",
                    body.put("username", username).put("password", this.$password), null, 12), username);
        } catch (Throwable thrown) {
            // Rethrown unchanged so the caller sees the original exception type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
