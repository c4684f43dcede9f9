/*
 * Gives Java the kotlin.text.StringsKt string functions with Kotlin's optional arguments filled
 * in. Each method is one forwarding call and keeps no state. Only indexOf reads a default mask;
 * the others pass fixed ignoreCase and limit values.
 */
package StringCheck;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Home of the name StringCheck.StringUtils, which the decompiled code uses for kotlin.text.StringsKt
 * string functions. Where the code passes the default mask of a Kotlin call, the member applies it.
 * Only the members that a caller needs stand here.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** StringsKt.trim (whitespace). */
    public static CharSequence trim(CharSequence text) {
        // Returns a CharSequence, not a String, so a caller needing a String must call toString.
        return StringsKt.trim(text);
    }

    /** StringsKt.trim of the given characters. */
    public static String trimChars(String text, char... chars) {
        // Strips only the listed characters from both ends: trimChars("xxaxx", 'x') gives "a".
        return StringsKt.trim(text, chars);
    }

    /** StringsKt.trimEnd of the given characters. */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /**
     * StringsKt.indexOf(char) with the call's default mask: bit 2 means startIndex = 0, bit 4 means
     * ignoreCase = false.
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        // Example: startIndex 5, ignoreCase true and mask 6 search from index 0, case-sensitive,
        // while mask 0 keeps both arguments. The result is -1 when ch is absent.
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** StringsKt.contains(CharSequence). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.contains(char), case-sensitive. */
    public static boolean containsChar(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** StringsKt.substringBefore(char); the whole text when the delimiter is missing. */
    public static String substringBefore(String text, char delimiter) {
        // The text itself is the value for a missing delimiter: "key=value" with '=' gives "key",
        // and "key" gives "key".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** StringsKt.split(text, delimiters) with the defaults ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        // Limit 0 means no limit, and empty pieces are kept: "a,,b" on ',' gives a, an empty
        // string, then b.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.split(text, delimiters) with string delimiters and the defaults ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.take(text, n): the first n characters, or the whole text when it is shorter. */
    public static String truncate(String text, int n) {
        // Kotlin's take throws IllegalArgumentException for a negative n.
        return StringsKt.take(text, n);
    }

    /** StringsKt.lines. */
    public static List<String> lines(CharSequence text) {
        // The line breaks \r\n, \n and \r all split, so "a\r\nb" gives a and b.
        return StringsKt.lines(text);
    }

    /** StringsKt.startsWith(text, prefix, false), case-sensitive. */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
