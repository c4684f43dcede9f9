/*
 * Collects Boolean values from a flow and acts only on false. It then acts only if the float in
 * $lowState is above zero and both the paused and listener states read false. In that case it
 * either runs the function held in $activeSpeed or sends 0 to $whenHigh.
 */
package app.playlist;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThresholdChecker implements FlowCollector {
    public final State $paused;
    public final State $listener;
    public final float $endVolume;
    public final State $activeSpeed;
    public final Function1 $whenHigh;
    public final FloatState $lowState;

    public ThresholdChecker(State paused, State listener, float endVolume, State activeSpeed, Function1 whenHigh, FloatState lowState) {
        this.$paused = paused;
        this.$listener = listener;
        this.$endVolume = endVolume;
        this.$activeSpeed = activeSpeed;
        this.$whenHigh = whenHigh;
        this.$lowState = lowState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Unit unit = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
        if (!booleanValue) {
            float floatValue = this.$lowState.getFloatValue();
            if (floatValue > 0.0f && !((Boolean) this.$paused.getValue()).booleanValue() && !((Boolean) this.$listener.getValue()).booleanValue()) {
                // With $endVolume at 0.5, a level of 0.7 or 0.5 runs the $activeSpeed function and
                // 0.3 calls $whenHigh with 0. A level of 0 or below does nothing, because the
                // outer check fails.
                if (floatValue >= this.$endVolume) {
                    ((Function0) this.$activeSpeed.getValue()).invoke();
                } else {
                    this.$whenHigh.invoke(new Float(0.0f));
                }
            }
        }
        // Returns Unit directly, so collection never suspends here. The states must hold Booleans
        // and a Function0, or the casts throw.
        return unit;
    }
}
