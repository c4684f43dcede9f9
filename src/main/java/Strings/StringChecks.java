/*
 * Forwards to StringsKt.isBlank: true when the text is empty or holds only whitespace characters.
 */
package Strings;

import kotlin.text.StringsKt;

/** Home of the name Strings.StringChecks (StringsKt). Only the members that a caller needs stand here. */
public final class StringChecks {
    private StringChecks() {
    }

    /** StringsKt.isBlank. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
