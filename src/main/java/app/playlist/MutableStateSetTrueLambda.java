package app.playlist;

/**
 * Suspend lambda that sets the captured visibility state to true when run.
 */
public final class MutableStateSetTrueLambda extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {

    public final ComposerHolder.ValueHolder visibleState;

    public MutableStateSetTrueLambda(ComposerHolder.ValueHolder valueHolder, Coroutines.Continuation continuation) {
        super(2, continuation);
        this.visibleState = valueHolder;
    }

    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object obj) {
        // Each start gets a new instance sharing the same state holder.
        return new MutableStateSetTrueLambda(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope) obj;
        MutableStateSetTrueLambda lambda = (MutableStateSetTrueLambda) create((Coroutines.Continuation) obj2, coroutineScope);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // Runs the body synchronously in this call and returns Unit regardless of its result.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the state changes.
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        // Setting true here is unconditional; repeat runs leave the value true.
        this.visibleState.setValue(Boolean.TRUE);
        return ApiResult.Unit.INSTANCE;
    }
}
