/*
 * Reads the corners from the composition on each call and builds a new SmoothCornerShape, so these
 * methods need an active composer.
 */
package app.ui.shapesets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.font.ui.ColorSchemes
import app.font.ui.JunCorners
import app.ui.util.SmoothCornerShape

/**
 * The app's shapes for sheets and buttons, sized from the corners the user chose (the corners
 * local, JunCorners.base in dp): a sheet takes the full base radius, a button 40 % of it.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object ShapeTokens {
    @JvmStatic
    fun sheet(composer: Composer): Shape =
        SmoothCornerShape((composer.consume(ColorSchemes.localCorners) as JunCorners).base, 0.26f)

    /**
     * For example, a base of 20 gives the sheet 20 dp and the button 8 dp, both with smoothing
     * 0.26.
     */
    @JvmStatic
    fun button(composer: Composer): Shape =
        SmoothCornerShape((composer.consume(ColorSchemes.localCorners) as JunCorners).base * 0.4f, 0.26f)
}
