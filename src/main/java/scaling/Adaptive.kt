/*
 * Two layout helpers: one lays down vertical space and returns a text size, and the other turns a
 * packed colour into a glow shadow.
 */
package scaling

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import layouts.LayoutKit
import units.UiKit

/**
 * Home of the name scaling.Adaptive, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for its title's space and size and the set button's glow.
 */
object Adaptive {
    /** A spacer of height dp, then the text size sp. */
    @JvmStatic
    fun scaledSize(modifier: Modifier, height: Float, composer: Composer, size: Int): Long {
        // The spacer is emitted at the point of the call, so where the caller invokes scaledSize
        // decides where the gap lands; the size is returned afterwards.
        LayoutKit.spacer(composer, modifier.height(height.dp))
        return UiKit.sp(size)
    }

    /** A soft shadow of color at alpha around the modifier's box; clip clips the content to it. */
    @JvmStatic
    fun glow(color: Long, alpha: Float, composer: Composer, clip: Boolean, modifier: Modifier): Modifier {
        // The Long carries packed Color bits, read back unchanged; copy swaps in alpha and keeps
        // the rest.
        val glow = Color(color.toULong()).copy(alpha = alpha)
        // The same glow colour serves as both ambient and spot colour, at a fixed 12 dp elevation.
        return modifier.shadow(12.dp, RectangleShape, clip, glow, glow)
    }
}
