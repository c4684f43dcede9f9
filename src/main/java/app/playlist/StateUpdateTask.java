/*
 * Performs one write, read or call on a single state holder, chosen by the integer $id fixed at
 * construction. Most branches reset the holder to false, null or an empty list, or set it to true.
 * Four branches write through ChipComposablesKt helpers. Several branches call
 * AppTaskRunner.runTask before writing. Ids 26 and above invoke the Function0 the holder contains.
 * All branches return Unit except id 17, which returns the holder's value as a Float.
 */
package app.playlist;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.background.AppTaskRunner;

/**
 * Zero-argument action that writes to a single state holder; which write is made depends on {@code $id}.
 */
public final class StateUpdateTask extends Lambda implements Function0 {
    /**
     * Ids 0 to 28 have their own case; any other id reaches the default branch, which acts like 26
     * to 28.
     */
    public final int $id;
    /**
     * What the holder must contain depends on $id: a Boolean, a nullable value, a list, a Number
     * for 17, or a Function0 for 26 and above.
     */
    public final MutableState $stateHolder;

    public StateUpdateTask(int i, MutableState mutableState) {
        super(0);
        this.$id = i;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every branch except 17 returns this shared Unit.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$stateHolder;
        int i = this.$id;
        switch (i) {
            case 0:
                // Ids 0, 2, 3 and 13 write through ChipComposablesKt helpers instead of calling
                // setValue directly.
                ChipComposablesKt.writeToggle1(mutableState, false);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                ChipComposablesKt.writeToggle2(mutableState, false);
                return unit;
            case 3:
                ChipComposablesKt.writeToggle6(mutableState, false);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // This case resets to an empty list rather than null, so readers of this holder
                // get a list.
                mutableState.setValue(EmptyList.INSTANCE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                ChipComposablesKt.writeToggle2(mutableState, true);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // This case only reads and returns a value; a holder without a Number fails the
                // cast with ClassCastException.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // runTask runs before the write; if it throws, the holder keeps its old value.
                AppTaskRunner.runTask();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                AppTaskRunner.runTask();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                AppTaskRunner.runTask();
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                AppTaskRunner.runTask();
                mutableState.setValue(null);
                return unit;
            case 26:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 27:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 28:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            default:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
        }
    }
}
