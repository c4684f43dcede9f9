/*
 * Runs one action on a shared MutableState, chosen by the flag fixed at construction, so an
 * instance always repeats the same action. Depending on the flag, the state must hold a Function0
 * to call or a Boolean to set or invert, or it is cleared to null. Callers must pair each flag
 * with a state of the matching type.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleActionHandler extends Lambda implements Function0 {
    public final int flag;
    public final MutableState controlsVisible;

    public ToggleActionHandler(int flag, MutableState controlsVisible) {
        super(0);
        this.flag = flag;
        this.controlsVisible = controlsVisible;
    }

    @Override
    public final Object invoke() {
        // Flags 0 and 1 cast the held value to Function0 and call it, so any other value fails
        // with ClassCastException.
        switch (this.flag) {
            case 0:
                ((Function0) this.controlsVisible.getValue()).invoke();
                return ApiResult.Unit.INSTANCE;
            case 1:
                ((Function0) this.controlsVisible.getValue()).invoke();
                return ApiResult.Unit.INSTANCE;
            case 2:
                // Autoboxing stores Boolean.FALSE, the same value that case 10 writes explicitly.
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 3:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 4:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 5:
                // Flags 5, 7 and 8 clear the state to null; a later toggle on that state would
                // then fail to unbox with NullPointerException.
                this.controlsVisible.setValue(null);
                return ApiResult.Unit.INSTANCE;
            case 6:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 7:
                this.controlsVisible.setValue(null);
                return ApiResult.Unit.INSTANCE;
            case 8:
                this.controlsVisible.setValue(null);
                return ApiResult.Unit.INSTANCE;
            case 9:
                // Flags 9, 12, 13 and 14 call prepare before changing the state, and the default
                // branch calls release; flag 19 toggles without either call.
                MeasureHolder.AppTaskRunner.prepare();
                MutableState mutableState = this.controlsVisible;
                // Toggling unboxes the current value, so the state must hold a non-null Boolean
                // here.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                return ApiResult.Unit.INSTANCE;
            case 10:
                this.controlsVisible.setValue(Boolean.FALSE);
                return ApiResult.Unit.INSTANCE;
            case 11:
                this.controlsVisible.setValue(Boolean.TRUE);
                return ApiResult.Unit.INSTANCE;
            case 12:
                MeasureHolder.AppTaskRunner.prepare();
                this.controlsVisible.setValue(true);
                return ApiResult.Unit.INSTANCE;
            case 13:
                MeasureHolder.AppTaskRunner.prepare();
                this.controlsVisible.setValue(true);
                return ApiResult.Unit.INSTANCE;
            case 14:
                MeasureHolder.AppTaskRunner.prepare();
                this.controlsVisible.setValue(true);
                return ApiResult.Unit.INSTANCE;
            case 15:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 16:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 17:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 18:
                this.controlsVisible.setValue(false);
                return ApiResult.Unit.INSTANCE;
            case 19:
                MutableState toggledState = this.controlsVisible;
                toggledState.setValue(!((Boolean) toggledState.getValue()));
                return ApiResult.Unit.INSTANCE;
            // Any flag outside 0 to 19, negatives included, calls release and then inverts the
            // Boolean.
            default:
                MeasureHolder.AppTaskRunner.release();
                MutableState defaultState = this.controlsVisible;
                defaultState.setValue(!((Boolean) defaultState.getValue()));
                return ApiResult.Unit.INSTANCE;
        }
    }
}
