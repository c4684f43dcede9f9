/*
 * Lets Java code draw text by passing every argument of material3's Text to text.Texts.text. This
 * includes the composer, the changed flags and the default mask.
 */
package app.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import text.Texts;

/**
 * Home of the name app.ui.widget.ComposeTextField, which the decompiled report sheet uses for
 * material3's Text (text.Texts.text). Only the members that a caller needs stand here.
 */
public final class ComposeTextField {
    private ComposeTextField() {
    }

    /** Text(text, modifier, color, fontSize, ...) with its changed flags and default mask. */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // All 21 arguments pass through positionally and unchanged. changed and changed1 carry the
        // per-parameter change bits, and each mask bit marks a parameter left to its default. Any
        // added or reordered parameter must therefore be mirrored here and at every caller.
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, mask);
    }
}
