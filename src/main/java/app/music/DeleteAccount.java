package app.music;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import continuations.SuspendCallback;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import results.ResultChecks;
import scopes.TaskScope;
import text.StringChecks;

/**
 * Suspend block that deletes the signed-in account; yields true only when the server answers with
 * code 0.
 */
public final class DeleteAccount extends SuspendBlock implements BinaryFunction {

    public DeleteAccount(int arity, SuspendCallback continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new DeleteAccount(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((DeleteAccount) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        String token = ApiClient2.token;
        // Without a non-blank token no request is sent and the result is false.
        if (StringChecks.isBlank(token)) {
            return Boolean.FALSE;
        }
        ConcurrentHashMap map = ApiClient3.cache;
        // Sent as DELETE with an empty JSON body rather than no body.
        JSONObject response = ApiClient3.requestWithMethod("/api/account/delete", new JSONObject(), token, "DELETE");
        return response != null && response.optInt("code", -1) == 0;
    }
}
