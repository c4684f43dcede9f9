/*
 * Forwards the layout node's key-hash write and prefix-number-suffix texts to support.Outlines,
 * and joins short texts in a StringBuilder the caller supplies.
 */
package outline;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Home of the name outline.Outlines, which the decompiled report sheet uses for the layout node's
 * key hash and for short texts with a number. Only the members that a caller needs stand here.
 */
public final class Outlines {
    private Outlines() {
    }

    /** The node's compound key hash (support.Outlines). */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        support.Outlines.applyKeyHash(hash, composer, value, setter);
    }

    /** prefix + number + suffix. */
    public static String wrapCount(int number, String prefix, String suffix) {
        return support.Outlines.withCount(number, prefix, suffix);
    }

    /** first + second, built in the given builder. */
    public static String joinText(StringBuilder builder, String first, String second) {
        // The builder is not cleared: if it holds "x", joinText(b, "a", "b") gives "xab", and b
        // keeps that text.
        return builder.append(first).append(second).toString();
    }

    /** number + suffix, built in the given builder. */
    public static String joinCount(StringBuilder builder, int number, String suffix) {
        // The number is appended in decimal: on an empty builder, (7, " songs") gives "7 songs".
        return builder.append(number).append(suffix).toString();
    }
}
