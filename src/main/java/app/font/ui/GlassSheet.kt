/*
 * Small sheet styling helpers. AppColors carries five Compose colours built from a JunColors
 * palette's longs, and both modifiers clip before any fill, so drawing stays inside the shape.
 */
package app.font.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/** The colours a sheet draws with (MainSheetContent's theme), taken from the screen's palette. */
class AppColors(val text: Color, val subText: Color, val surface: Color, val surfaceVariant: Color, val accent: Color) {
    /**
     * Each palette long becomes a Color by reusing its bits as a ULong, so it must already be in
     * Color's packed form. The palette's row colour becomes surfaceVariant and primary becomes
     * accent.
     */
    constructor(colors: JunColors) : this(
        Color(colors.text.toULong()), Color(colors.subText.toULong()), Color(colors.surface.toULong()),
        Color(colors.row.toULong()), Color(colors.primary.toULong()),
    )
}

/** The surfaces a glass panel can be. */
enum class GlassStyle { SHEET }

/** A panel's surface in the given shape: the palette's surface colour, clipped. */
fun Modifier.glassSurface(style: GlassStyle, colors: AppColors, shape: Shape): Modifier =
    clip(shape).background(colors.surface)

/** A sheet button's shape. */
fun Modifier.sheetButton(): Modifier = clip(RoundedCornerShape(14.dp))

/** Black or white, whichever reads on the colour. */
fun contentColorOn(color: Color): Color = if (color.luminance() > 0.5f) Color.Black else Color.White
