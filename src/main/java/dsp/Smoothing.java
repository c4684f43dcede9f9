/*
 * Provides one step of exponential smoothing, moving base toward target by coefficient times the
 * gap.
 */
package dsp;

/**
 * Home of the name dsp.Smoothing, which the decompiled code uses for an outlined one-pole smoothing
 * step, {@code (target - current) * coefficient + base}, called with base = current.
 * Only the members that a caller needs stand here.
 */
public final class Smoothing {
    private Smoothing() {
    }

    /** (target - current) * coefficient + base. */
    public static float follow(float target, float current, float coefficient, float base) {
        // With base equal to current, target 10, current 4 and coefficient 0.25 give 5.5;
        // coefficient 0 holds the value and 1 jumps to target.
        return (target - current) * coefficient + base;
    }

    /** Same step as follow, under the other name the code uses. */
    public static float approach(float target, float current, float coefficient, float base) {
        return (target - current) * coefficient + base;
    }
}
