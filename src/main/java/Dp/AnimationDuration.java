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
}
