/*
 * No-argument action whose behaviour depends on which constructor built it: each constructor sets
 * $kind, and invoke switches on that value. $notifyA and $notifyB hold different types for each
 * kind. They are a callback and a state, a callback and a one-argument function, or a coroutine
 * scope and an AccessCheck, so each branch casts them back to the types its constructor stored.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import app.access.AccessCheck;
import app.coroutines.FinishPrefsToSpPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda extends Lambda implements Function0 {
    public final int $i;
    public final int $kind;
    public final Object $notifyA;
    public final Object $notifyB;

    public DispatchLambda(int i, AccessCheck accessCheck, CoroutineScope coroutineScope) {
        super(0);
        this.$kind = 2;
        this.$notifyA = coroutineScope;
        this.$notifyB = accessCheck;
        this.$i = i;
    }

    public DispatchLambda(int i, MutableState mutableState, Function0 function0) {
        super(0);
        this.$kind = 0;
        this.$i = i;
        this.$notifyA = function0;
        this.$notifyB = mutableState;
    }

    public DispatchLambda(Function1 function1, int i, Function0 function0) {
        super(0);
        this.$kind = 1;
        this.$notifyB = function1;
        this.$i = i;
        this.$notifyA = function0;
    }

    public final Object invoke() {
        // Kind 0 writes $i into the state before calling the callback, so the callback already
        // sees the new value. Kind 1 hands $i to the function instead, and calls finishTask rather
        // than startTask. The default branch, kind 2, launches the tooltip job in the scope and
        // returns without waiting for it.
        switch (this.$kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CircleDots.AppTaskRunner.startTask();
                float f = LabeledInputFieldKt.Infinity;
                ((MutableState) this.$notifyB).setValue(Integer.valueOf(this.$i));
                ((Function0) this.$notifyA).invoke();
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                CircleDots.AppTaskRunner.finishTask();
                ((Function1) this.$notifyB).invoke(Integer.valueOf(this.$i));
                ((Function0) this.$notifyA).invoke();
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                CircleDots.AppTaskRunner.startTask();
                TooltipJobsKt$launchShowTooltipJobs$1 job = new TooltipJobsKt$launchShowTooltipJobs$1((AccessCheck) this.$notifyB, this.$i, null);
                FinishPrefsToSpPlan.launch$default((CoroutineScope) this.$notifyA, null, 0, job, 3);
                return unit3;
        }
    }
}
