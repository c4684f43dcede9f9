/*
 * Offers a closed set of shared font-weight constants under two naming schemes over the same
 * weights. The private constructor keeps the set fixed; readers use the weight field.
 */
package text;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.font.FontWeights;

/**
 * Home of the name text.TextWeight, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * hands to widgets.Texts: a font weight.
 */
public final class TextWeight {
    public static final TextWeight bold = new TextWeight(FontWeights.BOLD);
    public static final TextWeight medium = new TextWeight(FontWeights.MEDIUM);

    // The same and more, as the decompiled sleep-timer sheet (sheets/SleepTimerSheetContent) names them.
    public static final TextWeight NORMAL = new TextWeight(FontWeights.REGULAR);
    public static final TextWeight SEMI_BOLD = new TextWeight(FontWeights.semiBold);
    /**
     * This is an alias, not a new object. bold is initialised above, so the alias is never null;
     * moving this line above bold would leave it null.
     */
    public static final TextWeight BOLD = bold;
    /**
     * Unlike the others, this weight comes straight from FontWeight.Companion rather than from
     * FontWeights.
     */
    public static final TextWeight HEAVY = new TextWeight(FontWeight.Companion.getExtraBold());

    public final FontWeight weight;

    private TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
