package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Home of the name fonts.FontWeights, which the decompiled report sheet uses for FontWeight.Companion.
 * Only the members that a caller needs stand here.
 */
public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
}
