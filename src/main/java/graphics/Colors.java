/*
 * Re-exports packed-long colour constants and the alpha-copy helper from AnimationCore.ColorUtils
 * under this class name.
 */
package graphics;

import AnimationCore.ColorUtils;

/**
 * Home of the name graphics.Colors, which the decompiled report sheet uses for Color constants and
 * Color.copy(alpha) (AnimationCore.ColorUtils). Colours are packed longs. Only the members that a
 * caller needs stand here.
 */
public final class Colors {
    private Colors() {
    }

    public static final long WHITE = ColorUtils.WHITE;
    public static final long BLACK = ColorUtils.BLACK;
    public static final long TRANSPARENT = ColorUtils.TRANSPARENT;

    /** color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        // Only alpha changes, e.g. white with 0.5 keeps its colour at half opacity.
        return ColorUtils.withAlpha(color, alpha);
    }
}
