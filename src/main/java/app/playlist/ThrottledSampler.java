/*
 * Coroutine body that, while countdown.ADB_() reports a positive value, stamps the current
 * System.nanoTime() into $clock and then calls PlayerScreenKt.animateSliderValues with factor
 * 0.9f. It is the writer counterpart to LimitedSampler, which reads a MutableLongState clock and
 * animates only once more than 80 ms have passed since it. When both get the same state, each run
 * here restarts that window.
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

public final class ThrottledSampler extends SuspendLambda implements Function2 {
    public final MutableLongState $clock;

    public final AGcnVR5li.A4HFKgPnk9deO_2 $source;

    public final DI6RJpQ9.A4HFKgPnk9deO_2 $target;

    public final float $scope;

    public final MutableState $pending;

    public final AWlqa8MaT7Vh4LB.AgOclPtt_2 countdown;

    public ThrottledSampler(AWlqa8MaT7Vh4LB.AgOclPtt_2 countdown, MutableLongState clock, DI6RJpQ9.A4HFKgPnk9deO_2 coroutineScope, MutableState valueHolder, AGcnVR5li.A4HFKgPnk9deO_2 animatedView, float f, Continuation cont) {
        super(2, cont);
        this.countdown = countdown;
        this.$clock = clock;
        this.$target = coroutineScope;
        this.$pending = valueHolder;
        this.$source = animatedView;
        this.$scope = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ThrottledSampler(this.countdown, this.$clock, this.$target, this.$pending, this.$source, this.$scope, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrottledSampler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float f = PlayerScreenKt.ControlHeight;
        // A zero or negative count leaves both the clock and the slider untouched.
        if (this.countdown.ADB_() > 0) {
            long currentTime = System.nanoTime();
            // The timestamp is stored before the animation call, so it marks when this animation
            // started and stays set even if animateSliderValues throws.
            $clock.setLongValue(currentTime);
            PlayerScreenKt.animateSliderValues(this.$target, $pending, this.$source, this.$scope, 0.9f);
        }
        return Unit.INSTANCE;
    }
}
