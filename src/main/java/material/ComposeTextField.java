package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.TextWeight;
import widgets.Texts;

/**
 * Home of the name material.ComposeTextField, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for material3's Text (widgets.Texts).
 */
public final class ComposeTextField {
    private ComposeTextField() {
    }

    public static void text(String string, Modifier modifier, long color, long fontSize, Object fontStyle,
            TextWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(string, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
