/*
 * Linear interpolation for Java callers: (1 - fraction) * start + fraction * stop. For example,
 * lerp(10, 20, 0.25f) gives 12.5, and fractions outside 0 to 1 extrapolate rather than clamp.
 */
package app.math;

import androidx.compose.ui.util.MathHelpersKt;

/**
 * Home of the name app.math.MathHelpers, which the decompiled code uses for Compose UI's
 * lerp(start, stop, fraction). Only the members that a caller needs stand here.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** MathHelpersKt.lerp(start, stop, fraction). */
    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
