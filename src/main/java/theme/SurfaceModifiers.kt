package theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A themed panel's surface modifier. */
object SurfaceModifiers {
    /** The palette's surface colour in the shape, clipped to it (a sheet has no tint or border here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(modifier: Modifier, kind: SurfaceKind, palette: Palette, shape: Shape, tint: Long, border: Any?,
        composer: Composer, changed: Int, defaults: Int): Modifier =
        modifier.clip(shape).background(Color(palette.surfaceColor.toULong()), shape)
}
