/*
 * Builds a tween animation spec for Java and applies tween's default mask itself.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Home of the name animation.AnimationSpecs, which the decompiled report sheet uses for
 * AnimationSpecKt. Only the members that a caller needs stand here.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(durationMillis, delayMillis, easing) with tween's default mask (bit 1: no delay, bit 2: FastOutSlowInEasing). */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Example: tween(300, 100, easing, 6) gives a 300 ms tween with no delay and
        // FastOutSlowInEasing, while mask 0 keeps the 100 and easing. durationMillis is always
        // passed as given.
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
