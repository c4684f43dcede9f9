/*
 * Wraps kotlin.text.StringsKt tests and edits on strings for Java, each as one call with its case
 * rule fixed.
 */
package StringCheck;

import kotlin.text.StringsKt;

/**
 * Home of the name StringCheck.StringUtils2, which the decompiled code uses for kotlin.text.StringsKt
 * string tests. Only the members that a caller needs stand here.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** StringsKt.isBlank. */
    public static boolean isBlank(CharSequence text) {
        // True for an empty text or one made of whitespace only, so "  " is blank but not empty.
        return StringsKt.isBlank(text);
    }

    /** CharSequence.isEmpty() (inline in Kotlin): length 0. */
    public static boolean isEmpty(CharSequence text) {
        // Unlike isNullOrEmpty, a null text throws NullPointerException here.
        return text.length() == 0;
    }

    /** CharSequence?.isNullOrEmpty() (inline in Kotlin): null or length 0. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** StringsKt.startsWith (String, prefix), case-sensitive. */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** StringsKt.replace (every occurrence), case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        // Matches are replaced left to right without overlap: replace("aaa", "aa", "b") gives
        // "ba".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.equals ignoring case. */
    public static boolean equalsText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
