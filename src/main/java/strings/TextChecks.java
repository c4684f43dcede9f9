/*
 * Exposes Kotlin's blank check to Java under this class name; it is true for text that is empty or
 * only whitespace.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * Home of the name strings.TextChecks, which the decompiled report sheet uses for StringsKt. Only
 * the members that a caller needs stand here.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
