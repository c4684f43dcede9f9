/*
 * Forwards packed-colour alpha changes and the white constant to graphics.Colors.
 */
package graphics;

/**
 * Home of the name graphics.ColorUtils, which the decompiled report sheet uses for Color.copy(alpha)
 * on packed colours. Only the members that a caller needs stand here.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color.White (packed). */
    public static final long WHITE = Colors.WHITE;

    /** The packed colour with its alpha set to alpha. */
    public static long blend(long color, float alpha) {
        // Keeps the red, green and blue values and replaces only alpha, the same as withAlpha; it
        // is not mixed with any other colour.
        return Colors.withAlpha(color, alpha);
    }

    /** The colour with the given alpha (Colors.withAlpha). */
    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
