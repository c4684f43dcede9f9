/*
 * Keeps Alignment.Center as a static field, read once from Alignment.Companion when the class
 * loads, so callers share that one object.
 */
package ComposeUi;

import androidx.compose.ui.Alignment;

/**
 * Home of the name ComposeUi.ComposeTextStyles, which the decompiled code uses for
 * androidx.compose.ui.Alignment's constants. Only the members that a caller needs stand here.
 */
public final class ComposeTextStyles {
    private ComposeTextStyles() {
    }

    /** Alignment.Center. */
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();
}
