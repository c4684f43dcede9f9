/*
 * Hands a packed colour and a new alpha to graphics.Colors.withAlpha and returns its packed
 * result, so callers keep colours as plain longs.
 */
package Ag26t;

import graphics.Colors;

/**
 * Home of the name Ag26t.AQ8m7XNEl9_Q8_2, which the decompiled code uses for Color.copy(alpha) on a
 * packed colour. Only the members that a caller needs stand here.
 */
public final class AQ8m7XNEl9_Q8_2 {
    private AQ8m7XNEl9_Q8_2() {
    }

    /** color.copy(alpha = alpha). */
    public static long A3BVP3ueHlRw(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
