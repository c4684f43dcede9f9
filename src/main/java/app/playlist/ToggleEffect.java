/*
 * Zero-argument callback that first runs an AppTaskRunner preparation step selected by classId. It
 * then reads a MutableState gate at call time and runs one of two stored actions, returning Unit.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.background.AppTaskRunner;

public final class ToggleEffect extends Lambda implements Function0 {
    public final int classId;
    public final Function0 expandedState;
    public final MutableState $gateState;
    public final Function0 $expandedState$delegate;

    /**
     * whenOn is kept in expandedState and whenOff in $expandedState$delegate. The gate is only
     * read later, inside invoke.
     */
    public ToggleEffect(MutableState gateState, Function0 whenOn, Function0 whenOff, int classId) {
        super(0);
        this.classId = classId;
        this.$gateState = gateState;
        this.expandedState = whenOn;
        this.$expandedState$delegate = whenOff;
    }

    // Runs the first action while the gate value is true, otherwise the second one.
    @Override
    public final Object invoke() {
        // classId 0 and 1 both call AppTaskRunner.prepare. Any other value, negative ones
        // included, calls prepareAlternate instead.
        switch (this.classId) {
            case 0:
                AppTaskRunner.prepare();
                // The state value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException before either action runs.
                if (((Boolean) this.$gateState.getValue()).booleanValue()) {
                    this.expandedState.invoke();
                } else {
                    this.$expandedState$delegate.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                AppTaskRunner.prepare();
                if (((Boolean) this.$gateState.getValue()).booleanValue()) {
                    this.expandedState.invoke();
                } else {
                    this.$expandedState$delegate.invoke();
                }
                return Unit.INSTANCE;
            default:
                AppTaskRunner.prepareAlternate();
                if (((Boolean) this.$gateState.getValue()).booleanValue()) {
                    this.expandedState.invoke();
                } else {
                    this.$expandedState$delegate.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
