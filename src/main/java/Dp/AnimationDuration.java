/*
 * Rounds floats to the nearest int through roundToInt. toPx and toInt make the same call, so 2.5f
 * gives 3 from either, and NaN throws from either.
 */
package Dp;

import kotlin.math.MathKt;

/**
 * Home of the name Dp.AnimationDuration, which the decompiled code uses for kotlin.math's
 * roundToInt. Only the members that a caller needs stand here.
 */
public final class AnimationDuration {
    private AnimationDuration() {
    }

    /** MathKt.roundToInt(value). */
    public static int toPx(float value) {
        return MathKt.roundToInt(value);
    }

    /** MathKt.roundToInt(value), under the name StepSemanticsHandler calls. */
    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}
