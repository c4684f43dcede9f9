/*
 * A static entry point for text display that adds no logic of its own: all twenty-one arguments,
 * the composer and the trailing int masks included, reach Texts.text in the same positions, just
 * as ComposeText.TextFieldsKt.show passes them.
 */
package AUXiom;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

import text.Texts;

/** Home of the obfuscated name AUXiom.AWv4OELmfFJ_2: material3's Text, through the home text.Texts. */
public final class AWv4OELmfFJ_2 {
    private AWv4OELmfFJ_2() {
    }

    public static void A3BVP3ueHlRw(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // fontStyle and textAlign arrive as Object and overflow as int, and nothing is checked
        // here, so a wrong value or stray mask bit only shows up inside Texts.text.
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
