/*
 * Keeps two FontWeight values, read once from FontWeight.Companion when the class loads.
 */
package B0nTB4xN096W;

import androidx.compose.ui.text.font.FontWeight;

/** Home of the obfuscated name B0nTB4xN096W.ARJ_2: two FontWeight.Companion values. */
public final class ARJ_2 {
    /**
     * Bold is weight 700, and SemiBold in the next field is 600.
     */
    public static final FontWeight AID509KSyv6 = FontWeight.Companion.getBold();
    public static final FontWeight AGcnVR5li = FontWeight.Companion.getSemiBold();

    private ARJ_2() {
    }
}
