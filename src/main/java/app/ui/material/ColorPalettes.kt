/*
 * Builds material3 ColorSchemes from colours packed as Longs, for Java callers that cannot pass
 * Color values directly. Each Long is reinterpreted bit for bit as the ULong inside a Color, so a
 * value packed the way DarkTokens packs it comes back as the same colour. palette sets eight roles
 * and lets lightColorScheme fill in the rest with its defaults. scheme sets all 36 roles itself,
 * so the caller must supply every one.
 */
package app.ui.material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Home of the name app.ui.material.ColorPalettes, which the decompiled code uses for material3's
 * colour schemes (lightColorScheme-C-Xl9yA is mangled). Colours are packed Colors. Only the members
 * that a caller needs stand here.
 */
object ColorPalettes {
    /**
     * lightColorScheme(primary, onPrimary, secondary, tertiary, background, onBackground, surface,
     * onSurface); the other roles keep their defaults (the caller's mask -123428 leaves them out).
     */
    @JvmStatic
    fun palette(
        primary: Long, onPrimary: Long, secondary: Long, tertiary: Long, background: Long,
        onBackground: Long, surface: Long, onSurface: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()),
        onPrimary = Color(onPrimary.toULong()),
        secondary = Color(secondary.toULong()),
        tertiary = Color(tertiary.toULong()),
        background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
    )

    /**
     * ColorScheme(all 36 roles, in the constructor's order) from packed Colors (the constructor is
     * synthetic, so Java cannot call it).
     */
    @JvmStatic
    fun scheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ): ColorScheme {
        // toULong keeps all 64 bits. A Long with its top bit set, which Java sees as negative,
        // still maps to exactly the same colour bits.
        fun c(v: Long) = Color(v.toULong())
        // The arguments are positional and must follow the constructor's order exactly. Two
        // swapped roles would still compile and would silently exchange those colours.
        return ColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary),
            c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary),
            c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface),
            c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error),
            c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim),
            c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest),
            c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim),
        )
    }
}
