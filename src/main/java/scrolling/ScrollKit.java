/*
 * Static access to Compose's scroll state and to horizontal scrolling with fixed arguments.
 */
package scrolling;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Home of the name scrolling.ScrollKit, which the decompiled report sheet uses for ScrollKt. Only
 * the members that a caller needs stand here.
 */
public final class ScrollKit {
    private ScrollKit() {
    }

    /** rememberScrollState() at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        // The default mask 1 tells the function to use its own default for the initial value; the
        // 0 passed here only fills the slot.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.horizontalScroll(state). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, fling uses its default, and the direction is not reversed.
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
