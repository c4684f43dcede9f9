/*
 * Publishes the colours of material3's default dark scheme as packed Longs, which Java code can
 * pass straight to ColorPalettes.scheme. One scheme is built when the object initialises, and
 * every field is read from it, so all values come from the same set of defaults.
 */
package app.ui.palette

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Home of the name app.ui.palette.DarkTokens, which the decompiled code uses for material3's dark
 * colour tokens (the roles of darkColorScheme()'s defaults), as packed Colors. Only the members that
 * a caller needs stand here.
 */
object DarkTokens {
    /**
     * This line must stay above the fields. Kotlin runs initialisers from top to bottom, so a
     * field placed before this line would read it while it is still null.
     */
    private val dark = darkColorScheme()
    /**
     * Color.value is a ULong. toLong keeps the same bits, and ColorPalettes turns them back with
     * toULong, so each colour survives the round trip unchanged.
     */
    private fun Color.packed(): Long = value.toLong()

    /**
     * Roles such as primary, background, surface and surfaceTint have no field here. Callers of
     * ColorPalettes.scheme must supply those themselves.
     */
    @JvmField val primaryContainer = dark.primaryContainer.packed()
    @JvmField val onPrimaryContainer = dark.onPrimaryContainer.packed()
    @JvmField val inversePrimary = dark.inversePrimary.packed()
    @JvmField val onSecondary = dark.onSecondary.packed()
    @JvmField val secondaryContainer = dark.secondaryContainer.packed()
    @JvmField val onSecondaryContainer = dark.onSecondaryContainer.packed()
    @JvmField val onTertiary = dark.onTertiary.packed()
    @JvmField val tertiaryContainer = dark.tertiaryContainer.packed()
    @JvmField val onTertiaryContainer = dark.onTertiaryContainer.packed()
    @JvmField val surfaceVariant = dark.surfaceVariant.packed()
    @JvmField val onSurfaceVariant = dark.onSurfaceVariant.packed()
    @JvmField val inverseSurface = dark.inverseSurface.packed()
    @JvmField val inverseOnSurface = dark.inverseOnSurface.packed()
    @JvmField val error = dark.error.packed()
    @JvmField val onError = dark.onError.packed()
    @JvmField val errorContainer = dark.errorContainer.packed()
    @JvmField val onErrorContainer = dark.onErrorContainer.packed()
    @JvmField val outline = dark.outline.packed()
    @JvmField val outlineVariant = dark.outlineVariant.packed()
    @JvmField val scrim = dark.scrim.packed()
    @JvmField val surfaceBright = dark.surfaceBright.packed()
    @JvmField val surfaceContainer = dark.surfaceContainer.packed()
    @JvmField val surfaceContainerHigh = dark.surfaceContainerHigh.packed()
    @JvmField val surfaceContainerHighest = dark.surfaceContainerHighest.packed()
    @JvmField val surfaceContainerLow = dark.surfaceContainerLow.packed()
    @JvmField val surfaceContainerLowest = dark.surfaceContainerLowest.packed()
    @JvmField val surfaceDim = dark.surfaceDim.packed()
}
