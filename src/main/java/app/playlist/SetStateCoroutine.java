/*
 * Coroutine body that writes the stored boolean into the stored MutableState and finishes with the
 * Unit instance, without suspending.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui.privacy.PrivacyScreens;
import kotlin.jvm.functions.Function2;

public final class SetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState state;


    public SetStateCoroutine(boolean value, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }


    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new SetStateCoroutine(value, state, continuation);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Builds a new instance through create and runs its body immediately.
        return ((SetStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(ApiResult.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PrivacyScreens.throwOnFailure(previousResult);
        Boolean boolValue = value;
        // The primitive value is boxed to Boolean because setValue takes an object.
        state.setValue(boolValue);
        return ApiResult.Unit.INSTANCE;
    }
}
