package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.font.ui.contentColorOn

/** The theme's composition locals and the text colour on a colour. */
object ThemeLocals {
    @JvmField
    val LocalThemeValues: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf { ThemeValues(null) }

    /** Black or white (packed), whichever reads on the colour. */
    @JvmStatic
    fun contentColorFor(color: Long): Long = contentColorOn(Color(color.toULong())).value.toLong()
}
