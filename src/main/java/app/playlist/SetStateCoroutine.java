package app.playlist;

/**
 * Coroutine that writes one captured boolean into a MutableState.
 */
public final class SetStateCoroutine extends ContinuationImpl.SuspendLambda implements ComposeFunctions.Function2 {
    public final boolean value;
    public final ComposerHolder.MutableState state;


    public SetStateCoroutine(boolean value, ComposerHolder.MutableState state, Coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }


    @Override
    public final Coroutines.Continuation create(Coroutines.Continuation continuation, Object arg) {
        // The scope argument is ignored. Each invocation gets a fresh instance with the same value
        // and state.
        return new SetStateCoroutine(value, state, continuation);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineCore.CoroutineScope scope = (CoroutineCore.CoroutineScope) coroutineScope;
        return ((SetStateCoroutine) create((Coroutines.Continuation) continuation, scope)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineIntrinsics.CoroutineSingletons coroutineSingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows a failed resume value before the state is touched.
        ResultHandler.PrivacyScreens.throwOnFailure(previousResult);
        Boolean boolValue = value;
        // The write happens synchronously on the first resume, with no suspension point, so the
        // coroutine finishes at once.
        state.setValue(boolValue);
        return ApiResult.Unit.INSTANCE;
    }
}
