package app.music;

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
 * Suspend block that removes one keyword from the search history; yields true only on code 0.
 */
public final class DeleteSearchKeyword extends SuspendBlock implements BinaryFunction {
    public final String keyword;

    public DeleteSearchKeyword(String keyword, SuspendCallback continuation) {
        super(2, continuation);
        this.keyword = keyword;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object value) {
        return new DeleteSearchKeyword(this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((DeleteSearchKeyword) create((SuspendCallback) continuation, taskScope))
                .execute(UnitValue.INSTANCE);
    }

    @Override
    public final Object execute(Object result) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            String token = ApiClient2.token;
            // A blank token or a blank keyword gives false without sending any request.
            if (!StringChecks.isBlank(token)) {
                String word = this.keyword;
                if (!StringChecks.isBlank(word)) {
                    // The keyword travels in the JSON body.
                    JSONObject response = ApiClient3.request("/api/search-history",
                            new JSONObject().put("keyword", word), token, 8);
                    return response != null && response.optInt("code", -1) == 0;
                }
            }
            return Boolean.FALSE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
