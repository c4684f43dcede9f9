/*
 * A second static entry point for text display that adds no logic; it passes all twenty-one
 * arguments in order to Texts.text, just as AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw does, so the two
 * behave alike.
 */
package ComposeText;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import text.Texts;

/**
 * Home of the name ComposeText.TextFieldsKt, which the decompiled code uses for material3's Text
 * with its changed and default masks; it hands on to text.Texts.text. Only the members that a
 * caller needs stand here.
 */
public final class TextFieldsKt {
    private TextFieldsKt() {
    }

    /** Texts.text with the same arguments. */
    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaultMask) {
        // Nothing is checked or converted here, so a null text, a wrong fontStyle or textAlign
        // object, or stray mask bits reach Texts.text as given.
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaultMask);
    }
}
