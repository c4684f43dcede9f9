/*
 * Lets Java compose a line of text by handing every argument, unchanged and in order, to
 * text.Texts.text. It is the same call as Texts.TextKit.text under another name.
 */
package TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Home of the name TextKt.ComposeTextField, which the decompiled NetEase list sheet uses for material3's
 * Text (as text.Texts.text takes it, with the same change and default masks). Only the members that a
 * caller needs stand here.
 */
public final class ComposeTextField {
    private ComposeTextField() {
    }

    public static void Text(String value, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // changed, changed1 and defaults are Compose bit masks laid out for text.Texts.text's
        // parameter list, so reordering or dropping a parameter here would shift every bit.
        // composer must be the one currently composing.
        text.Texts.text(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
