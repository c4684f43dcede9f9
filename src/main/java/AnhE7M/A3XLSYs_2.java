/*
 * Scroll helpers: a remembered ScrollState and a vertical-scroll modifier driven by it.
 */
package AnhE7M;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Home of the obfuscated name AnhE7M.A3XLSYs_2: rememberScrollState() and Modifier.verticalScroll(state). */
public final class A3XLSYs_2 {
    private A3XLSYs_2() {
    }

    public static ScrollState AWlqa8MaT7Vh4LB(Composer composer) {
        // Starts at position 0 and, being remembered, keeps its position across recompositions.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier AaA0kA4B_bYqmW8T(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, a null flingBehavior takes the default fling, and false keeps
        // position 0 at the top.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
