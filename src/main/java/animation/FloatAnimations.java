/*
 * Animates a float for Java by forwarding to animateFloatAsState.
 */
package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Home of the name animation.FloatAnimations, which the decompiled report sheet uses for
 * AnimateAsStateKt. Only the members that a caller needs stand here.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /** animateFloatAsState(target, spec, label = label); the threshold and listener are the defaults. */
    public static State animateFloatAsState(float target, AnimationSpec spec, String label, Composer composer,
            int changed) {
        // The returned State starts at the first target and moves toward each new target along
        // spec, from its current value. Reading it in composition recomposes on every frame.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.0F, label, null, composer, changed, 20);
    }
}
