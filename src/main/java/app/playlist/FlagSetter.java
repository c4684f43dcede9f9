/*
 * Applies a Boolean value to shared static flags through three shared instances whose
 * switching_field picks the target. Code 0 writes FlagHolder.enabled and
 * StateFlags.primaryEnabled, and codes 1 and 2 write StateFlags.secondaryEnabled. In every case a
 * false value also raises StateFlags.disabledCount by one.
 */
package app.playlist;

import state.StateFlags;

public final class FlagSetter implements DHzAEaFYfx.A5ZsP1af2Xmdx_2 {
    public final int switching_field;
    public static final FlagSetter ACTIVE = new FlagSetter(0);
    public static final FlagSetter PAUSED = new FlagSetter(1);
    public static final FlagSetter MUTED = new FlagSetter(2);

    public FlagSetter(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object A2A3(Object value, D2r.A4HFKgPnk9deO_2 continuation) {
        switch (this.switching_field) {
            case 0: {
                // The value is cast and unboxed, so a null throws NullPointerException and any
                // non-Boolean throws ClassCastException.
                boolean booleanValue = (Boolean) value;
                FlagHolder flagHolder = FlagHolder.INSTANCE;
                FlagHolder.enabled = booleanValue;
                boolean previous = StateFlags.primaryEnabled;
                StateFlags.primaryEnabled = booleanValue;
                if (!booleanValue) {
                    // every switch to false bumps the counter
                    AWlqa8MaT7Vh4LB.AgOclPtt_2 counter = StateFlags.disabledCount;
                    // The increment reads ADB_() and then writes through AF1nC6RU8. With the
                    // counter at 4, a false value leaves it at 5, and a false that repeats a flag
                    // already false still counts.
                    counter.AF1nC6RU8(counter.ADB_() + 1);
                }
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            case 1: {
                boolean booleanValue = (Boolean) value;
                boolean previous = StateFlags.primaryEnabled;
                // Unlike code 0, neither FlagHolder.enabled nor primaryEnabled is written here.
                StateFlags.secondaryEnabled = booleanValue;
                if (!booleanValue) {
                    AWlqa8MaT7Vh4LB.AgOclPtt_2 counter = StateFlags.disabledCount;
                    counter.AF1nC6RU8(counter.ADB_() + 1);
                }
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
            default: {
                boolean booleanValue = (Boolean) value;
                boolean previous = StateFlags.primaryEnabled;
                StateFlags.secondaryEnabled = booleanValue;
                if (!booleanValue) {
                    AWlqa8MaT7Vh4LB.AgOclPtt_2 counter = StateFlags.disabledCount;
                    counter.AF1nC6RU8(counter.ADB_() + 1);
                }
                return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
            }
        }
    }
}
