/*
 * Runs once as a coroutine body: it builds a DelayedFadeRoutine from the captured $source and
 * $scale and passes it with $target to DCeeMq4.ASAEbueAloqxekT_2.AIt. Whatever that call returns
 * is written into the MutableState $scope so composition code can read it. Nothing in the body
 * suspends, so each run finishes in a single invokeSuspend call and yields Unit.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredValueLauncher extends SuspendLambda implements Function2 {
    public final float $scale;

    public final AGcnVR5li.A4HFKgPnk9deO_2 $source;

    public final DI6RJpQ9.A4HFKgPnk9deO_2 $target;

    public final MutableState $scope;

    public DeferredValueLauncher(DI6RJpQ9.A4HFKgPnk9deO_2 coroutineScope, AGcnVR5li.A4HFKgPnk9deO_2 mutableFlow, float f,
            MutableState valueHolder, Continuation continuation) {
        // The 2 is the arity of the Function2 this lambda implements: scope and continuation.
        super(2, continuation);

        this.$target = coroutineScope;
        this.$source = mutableFlow;
        this.$scale = f;
        this.$scope = valueHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance holding the same captured values and the caller's
        // continuation.
        return new DeferredValueLauncher($target, $source, $scale, $scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeferredValueLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        //noinspection unused
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any side effect happens.
        ResultKt.throwOnFailure(obj);
        DCeeMq4.Ap2uA_2 coroutinescope = DCeeMq4.ASAEbueAloqxekT_2.AIt($target,
                null,
                0,
                new DelayedFadeRoutine($source, $scale, null),
                3);
        float f = PlayerScreenKt.ControlHeight;

        $scope.setValue(coroutinescope);
        return Unit.INSTANCE;
    }
}
