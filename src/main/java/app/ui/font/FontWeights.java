package app.ui.font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Home of the name app.ui.font.FontWeights, which the decompiled code uses for the weights of
 * FontWeight.Companion. Only the members that a caller needs stand here.
 */
public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
}
