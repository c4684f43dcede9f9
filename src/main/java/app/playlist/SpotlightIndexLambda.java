/*
 * Coroutine body that reports the countdown's current count: each run reads getCount from the
 * captured controller and passes it, boxed, to the callback. create here takes the continuation
 * first and the scope second, and invoke calls it in that order.
 */
package app.playlist;

public final class SpotlightIndexLambda extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {

    public final ComposeFunctions.Function1 callback;
    public final ComposerHolder.Countdown controller;

    public SpotlightIndexLambda(ComposeFunctions.Function1 function1, ComposerHolder.Countdown countdown, Coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.controller = countdown;
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object obj) {
        SpotlightIndexLambda spotlightIndexLambda = new SpotlightIndexLambda(this.callback, this.controller, continuation);
        return spotlightIndexLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) obj;
        SpotlightIndexLambda spotlightIndexLambda = (SpotlightIndexLambda) create((Coroutines.Continuation) obj2, coroutineScope);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        spotlightIndexLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        ComposerHolder.ColorSchemeHolder colorSchemeHolder = SpotlightTutorialKt.LocalTutorialState;
        // The count is read at the moment the body runs, so the callback sees the countdown's
        // value at that time. Nothing suspends, so invoke returns Unit right away.
        this.callback.invoke(new Integer(controller.getCount()));
        return ApiResult.Unit.INSTANCE;
    }
}
