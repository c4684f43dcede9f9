/*
 * Passes the composer first and the modifier second to app.layout.Spacers.spacer, which does all
 * the layout work; nothing is kept between calls.
 */
package AN4Bm;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.Spacers;

/** Home of the obfuscated name AN4Bm.A3BVP3ueHlRw_2: Spacer(modifier), through the home app.layout.Spacers. */
public final class A3BVP3ueHlRw_2 {
    private A3BVP3ueHlRw_2() {
    }

    public static void A3BVP3ueHlRw(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
