/*
 * Coroutine body that starts a slider animation only when enabled and only when enough time has
 * passed since a stored timestamp. When limit is positive, it compares System.nanoTime() with the
 * value in $clock. Past the 80 ms gap, it calls PlayerScreenKt.animateSliderValues with factor
 * 0.5f. It only reads $clock, so the gap is measured from whatever value another writer last
 * stored there.
 */
package app.playlist;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LimitedSampler extends SuspendLambda implements Function2 {
    public final MutableLongState $clock;

    public final AGcnVR5li.A4HFKgPnk9deO_2 $source;

    public final DI6RJpQ9.A4HFKgPnk9deO_2 $target;

    public final float $scope;

    public final MutableState $pending;

    public final int limit;

    public LimitedSampler(int i, MutableLongState clock, DI6RJpQ9.A4HFKgPnk9deO_2 coroutineScope, MutableState valueHolder, AGcnVR5li.A4HFKgPnk9deO_2 animatedView, float f, Continuation cont) {
        super(2, cont);
        this.limit = i;
        this.$clock = clock;
        this.$target = coroutineScope;
        this.$pending = valueHolder;
        this.$source = animatedView;
        this.$scope = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // Arguments follow constructor order (limit, clock, target, pending, source, scale), which
        // differs from field declaration order.
        return new LimitedSampler(this.limit, this.$clock, this.$target, this.$pending, this.$source, this.$scope, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LimitedSampler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A zero or negative limit skips everything and just returns Unit.
        if (this.limit > 0) {
            long currentTime = System.nanoTime();
            float f = PlayerScreenKt.ControlHeight;
            // 80 ms since the last recorded time
            if (currentTime - $clock.getLongValue() > 80000000L) {
                PlayerScreenKt.animateSliderValues(this.$target, $pending, this.$source, this.$scope, 0.5f);
            }
        }
        return Unit.INSTANCE;
    }
}
