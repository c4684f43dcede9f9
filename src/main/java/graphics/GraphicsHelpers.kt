/*
 * Turns ARGB Longs into packed colours, using only the low 32 bits (e.g. 0xFF000000 gives opaque
 * black), and exposes RectangleShape.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Home of the name graphics.GraphicsHelpers, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for Color(argb) and RectangleShape. Colours are packed longs.
 */
object GraphicsHelpers {
    /**
     * JvmField makes this a static field that Java reads directly.
     */
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /** Color(argb), packed. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
