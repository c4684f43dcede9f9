/*
 * An immutable triple of packed colour longs. SurfaceModifiers.surface reads only surfaceColor,
 * unpacking it with Color(toULong()).
 */
package theme;

/** The colours of a themed sheet (packed Color longs): its surface, text and secondary text. */
public final class Palette {
    public final long surfaceColor;
    public final long textColor;
    public final long secondaryTextColor;

    public Palette(long surfaceColor, long textColor, long secondaryTextColor) {
        this.surfaceColor = surfaceColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
    }
}
