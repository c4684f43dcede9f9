/*
 * Coroutine body that copies the text value from the player UI state into the description holder.
 * It finishes without suspending. invoke builds a fresh instance through create and runs the body
 * at once with Unit. create here takes the continuation first and the value second, and invoke
 * passes them in that order.
 */
package app.playlist;

import ComposeRuntime.ValueHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Results.ResultHandler;
import app.player.PlayerUiState;

public final class SetValueSuspendLambda extends CoroutineImpls.SuspendLambdaBase implements ComposeFunctions.Function2 {
    public final PlayerUiState $descriptionState;
    public final ValueHolder $description$delegate;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The continuation goes first and the scope second, matching this class's create; the
        // scope is ignored.
        SetValueSuspendLambda lambda = (SetValueSuspendLambda) create((Continuation) obj2, coroutineScope);
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // The body's return value is not used; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SetValueSuspendLambda(PlayerUiState $descriptionState, ValueHolder $description$delegate, Continuation $completion) {
        super(2, $completion);
        this.$descriptionState = $descriptionState;
        this.$description$delegate = $description$delegate;
    }

    @Override // CoroutineImpls.SuspendLambdaBase
    public final Continuation create(Continuation completion, Object value) {
        return new SetValueSuspendLambda(this.$descriptionState, this.$description$delegate, completion);
    }

    @Override // CoroutineImpls.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the holder is written.
        ResultHandler.throwOnFailure(result);
        // The text is read when the body runs, so the holder gets the state's value at that
        // moment, not at construction.
        String textValue = this.$descriptionState.textValue;
        int visibilityPrivate = AccountScreensKt.VISIBILITY_PRIVATE;
        this.$description$delegate.setValue(textValue);
        return ApiResult.Unit.INSTANCE;
    }
}
