/*
 * Sets the alpha of a packed colour for Java by forwarding to graphics.Colors.withAlpha, and keeps
 * no state.
 */
package app.animation;

import graphics.Colors;

/**
 * Home of the name app.animation.ColorUtils, which the decompiled report sheet uses for
 * Color.copy(alpha) on packed colours. Only the members that a caller needs stand here.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The packed colour with its alpha set to alpha. */
    public static long copyAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
