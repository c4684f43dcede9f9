/*
 * Coroutine body that, each time it runs, stores the captured start value and the current
 * wall-clock time into two MutableStates. invoke makes a fresh instance through create and runs it
 * once, and nothing suspends.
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

public final class TimestampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $elapsedHolder;
    public final long $startMillis;
    public final MutableState $timestampHolder;

    public TimestampCoroutine(MutableState elapsedHolder, long startMillis, MutableState timestampHolder, Continuation continuation) {
        super(2, continuation);
        this.$elapsedHolder = elapsedHolder;
        this.$startMillis = startMillis;
        this.$timestampHolder = timestampHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimestampCoroutine(this.$elapsedHolder, this.$startMillis, this.$timestampHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((TimestampCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both values are stored boxed as Long, so readers of either state must unbox a Long. With
        // $startMillis at 1500, the first state becomes 1500 whatever the clock says.
        this.$elapsedHolder.setValue(new Long(this.$startMillis));
        // System.currentTimeMillis gives milliseconds since the epoch, so this value moves if the
        // device clock is changed.
        this.$timestampHolder.setValue(new Long(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
