package Graphics;

import graphics.Colors;

/**
 * Home of the name Graphics.ColorUtils, which the decompiled NetEase list sheet uses for a packed colour
 * with another alpha (graphics.Colors.withAlpha). Only the members that a caller needs stand here.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
