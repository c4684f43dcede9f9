/*
 * Removes one keyword from the user's search history on the server and returns true only when the
 * reply code is 0. invoke copies the keyword into a fresh instance and runs invokeSuspend. That
 * method checks the shared ApiClient2.token and then the keyword for blankness, and only then
 * builds a {"keyword": ...} body for /api/search-history. Either blank value returns false with no
 * request made.
 */
package app.music;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class DeleteSearchKeyword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;

    public DeleteSearchKeyword(String keyword, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteSearchKeyword(this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((DeleteSearchKeyword) create(taskScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            String token = ApiClient2.token;
            if (!StringsKt.isBlank(token)) {
                String word = this.keyword;
                // A whitespace-only keyword such as "  " counts as blank and is never sent.
                if (!StringsKt.isBlank(word)) {
                    // The keyword travels in the JSON body rather than in the path, and no
                    // explicit method is passed.
                    JSONObject response = ApiClient3.request("/api/search-history",
                            new JSONObject().put("keyword", word), token, 8);
                    return response != null && response.optInt("code", -1) == 0;
                }
            }
            return Boolean.FALSE;
        } catch (Throwable error) {
            // Checked exceptions from JSONObject.put surface unchanged through this rethrow.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
