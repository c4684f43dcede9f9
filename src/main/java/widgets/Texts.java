/*
 * Forwards a text call with Compose's full parameter list to text.Texts.text, turning the
 * TextWeight wrapper into its weight value on the way.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import text.TextWeight;

/**
 * Home of the name widgets.Texts, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * uses for Text (text.Texts, with its weight as text.TextWeight). Only the members that a caller needs
 * stand here.
 */
public class Texts {
    /**
     * Protected constructor, so the class can be extended but not created directly.
     */
    protected Texts() {
    }

    public static void text(String string, Modifier modifier, long color, long fontSize, Object fontStyle,
            TextWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        // A null fontWeight stays null, while fontFamily, textDecoration, onTextLayout and style
        // are always passed as null; the composer and the three masks go through unchanged.
        text.Texts.text(string, modifier, color, fontSize, fontStyle, fontWeight == null ? null : fontWeight.weight,
                null, letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, null,
                composer, changed, changed1, defaults);
    }
}
