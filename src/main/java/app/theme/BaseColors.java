/*
 * Builds three fully opaque colours once when the class loads, held as the packed longs Java sees
 * for Compose Color: black for dark mode, white for light mode, and the accent.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colours of the Material palette that ThemedSurface builds, as packed Colors: the text colour
 * on the primary in dark and light mode, and the accent the palette gives as its tertiary role.
 */
public final class BaseColors {
    private BaseColors() {
    }

    public static final long darkOnPrimary = ColorKt.Color(0xFF000000L);
    public static final long lightOnPrimary = ColorKt.Color(0xFFFFFFFFL);
    /** The pink accent (0xFFFF7EB6) that ColorPalette also computes. */
    public static final long onAccent = ColorKt.Color(0xFFFF7EB6L);
}
