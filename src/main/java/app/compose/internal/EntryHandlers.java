/*
 * Holds one shared Easing, read once when the class loads, for keyframes that give no easing of
 * their own.
 */
package app.compose.internal;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Home of the name EntryHandlers, which the keyframe entries use for their default easing,
 * EasingKt.getLinearEasing(). Only the members that a caller needs stand here.
 */
public final class EntryHandlers {
    private EntryHandlers() {
    }

    /** LinearEasing, the easing of a keyframe that names none. */
    public static final Easing DEFAULT = EasingKt.getLinearEasing();
}
