/*
 * Declares the theme's static composition locals; each default applies when no provider sits above
 * the reader. Changing a provided value recomposes the provider's whole subtree. contentColorOn
 * and contentColorFor both go through the imported contentColorOn on an unpacked Color, so both
 * return the same packed result.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.font.ui.contentColorOn

/** The theme's composition locals and the text colour on a colour. */
object ThemeLocals {
    /**
     * The default carries a null source, so readers outside a provider see no backdrop and must
     * handle null.
     */
    @JvmField
    val LocalThemeValues: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf { ThemeValues(null) }

    /** The theme's shapes (the download manager's chips and buttons). */
    @JvmField
    val LocalShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes(RoundedCornerShape(14.dp)) }

    /** The theme's extra colours (the sleep-timer sheet's glow); nothing provides other ones. */
    @JvmField
    val LOCAL_EXTENDED_COLORS: ProvidableCompositionLocal<ExtendedColors> = staticCompositionLocalOf { ExtendedColors(Color.Black.value.toLong()) }

    /** contentColorFor, under the name the sleep-timer sheet (sheets/SleepTimerSheetContent) calls. */
    @JvmStatic
    fun contentColorOn(color: Long): Long = contentColorFor(color)

    /** Black or white (packed), whichever reads on the colour. */
    @JvmStatic
    fun contentColorFor(color: Long): Long = contentColorOn(Color(color.toULong())).value.toLong()
}
