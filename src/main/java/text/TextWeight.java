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

    public final FontWeight weight;

    private TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
