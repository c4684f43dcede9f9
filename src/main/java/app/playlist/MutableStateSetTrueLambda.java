/*
 * Coroutine body that sets the captured Compose MutableState to true and completes without
 * suspending. invoke makes a fresh copy bound to the given continuation, runs it with Unit, and
 * returns Unit itself instead of the body's result.
 */
package app.playlist;

import app.ui.privacy.PrivacyScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MutableStateSetTrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState visibleState;

    public MutableStateSetTrueLambda(MutableState valueHolder, Continuation continuation) {
        super(2, continuation);
        this.visibleState = valueHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MutableStateSetTrueLambda(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MutableStateSetTrueLambda lambda = (MutableStateSetTrueLambda) create(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = ApiResult.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PrivacyScreens.throwOnFailure(obj);
        // Writing the state notifies Compose, so composables that read it are recomposed; running
        // the lambda again leaves the value true.
        this.visibleState.setValue(Boolean.TRUE);
        return ApiResult.Unit.INSTANCE;
    }
}
