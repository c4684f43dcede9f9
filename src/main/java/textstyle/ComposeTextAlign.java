/*
 * Holds three font weights for the report sheet's text lines. Each is the same object as its
 * FontWeights source, read once at class initialisation, so reference comparisons hold.
 */
package textstyle;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.font.FontWeights;

/**
 * Home of the name textstyle.ComposeTextAlign, which the decompiled report sheet passes in Text's
 * font-weight slot: the weights of FontWeight.Companion. Only the members that a caller needs stand here.
 */
public final class ComposeTextAlign {
    /**
     * Constants only; never instantiated.
     */
    private ComposeTextAlign() {
    }

    /** SemiBold (the heat-map toggle's label). */
    public static final FontWeight CENTER = FontWeights.semiBold;
    /** Medium (the picked day's line). */
    public static final FontWeight START = FontWeights.MEDIUM;
    /** Normal (the hint while no day is picked). */
    public static final FontWeight END = FontWeights.REGULAR;
}
