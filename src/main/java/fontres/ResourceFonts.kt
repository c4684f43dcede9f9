package fontres

import androidx.compose.ui.text.font.Font

/**
 * Home of the name fontres.ResourceFonts, which the decompiled code uses for the resource fonts of
 * androidx.compose.ui.text.font (Font-YpTlLL0 is mangled). Only the members that a caller needs stand
 * here.
 */
object ResourceFonts {
    /** Font(resId) with the normal weight and style. */
    @JvmStatic
    fun font(resId: Int): Font = Font(resId)
}
