/*
 * Holds Compose font weights as static fields read once at class load: bold (700) and semiBold
 * (600). Under upper-case names it also holds REGULAR (400), MEDIUM (500) and BOLD, which is the
 * same object as bold.
 */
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

    /** The same weights under the upper-case names of the report sheet (a class named fonts.FontWeights would
     * put a fonts/ folder on the class path, where Robolectric looks for the system fonts). */
    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight BOLD = bold;
}
