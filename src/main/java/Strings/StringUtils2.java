package Strings;

/**
 * Home of the name Strings.StringUtils2, which the decompiled NetEase list sheet uses for a blank check
 * (Strings.StringChecks.isBlank). Only the members that a caller needs stand here.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }
}
