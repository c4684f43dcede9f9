/*
 * Replaces the alpha of a packed colour by forwarding to ColorUtils.withAlpha and returning its
 * long unchanged. This class adds no range check on alpha.
 */
package Graphics;

import AnimationCore.ColorUtils;

/**
 * Home of the name Graphics.DrawRule, which the decompiled code uses for Color.copy(alpha = a)
 * (a mangled value-class member that Java cannot call); it hands on to AnimationCore.ColorUtils.
 * Colours are the packed long of a Color. Only the members that a caller needs stand here.
 */
public final class DrawRule {
    private DrawRule() {
    }

    /** Color.copy(alpha = alpha). */
    public static long drawRule(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }
}
