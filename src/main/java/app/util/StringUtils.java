/*
 * Joins two strings for Java callers. Java concatenation writes a null argument as the text null.
 */
package app.util;

/**
 * Home of the name app.util.StringUtils, which the decompiled report sheet uses for string
 * concatenation. Only the members that a caller needs stand here.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** first + second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
