/*
 * Requests a one-item search for input and returns only the total it reports. create keeps input
 * and stores the scope in result. invoke runs the body at once and returns its value. Any thrown
 * error becomes a Result failure, which maps to 0, so the caller always gets an Integer.
 */
package app.player;

import app.music.ApiClient;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IntParseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String input;

    public IntParseSuspendLambda(String input, Continuation continuation) {
        super(2, continuation);
        this.input = input;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        IntParseSuspendLambda lambda = new IntParseSuspendLambda(input, continuation);
        lambda.result = p;
        return lambda;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) p;
        return ((IntParseSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failureOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHandler.PrivacyScreens.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        String queryString = this.input;
        try {
            // Only total is read from the response; the returned items are ignored.
            int i = ApiClient.INSTANCE.search(1, 1, queryString).total;
            failureOf = Integer.valueOf(i);
        } catch (Throwable th) {
            // Because Throwable is caught, errors as well as exceptions are turned into a failure
            // value and never rethrown.
            failureOf = ResultHandler.PrivacyScreens.failureOf(th);
        }
        Integer numValueOf = Integer.valueOf(0);
        // 请求失败时返回 0
        return failureOf instanceof Result.Failure ? numValueOf : failureOf;
    }
}
