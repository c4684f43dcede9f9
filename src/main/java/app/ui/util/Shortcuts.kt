/*
 * Keeps the replace groups of directly driven composables balanced. One step moves from one group
 * to the next and reads its slot; the other finishes remembering a shape. SmoothCornerShape builds
 * each corner from a single cubic.
 */
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Steps that the decompiled composables run through this name: the remembered-slot step between two
 * replace groups, and the app's smooth (continuous-corner) shape.
 */
object Shortcuts {
    /**
     * Closes the current replace group, opens the next one with key and reads its remembered slot
     * (the step between two remembers in one composable).
     */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): Any? {
        // Closing before opening keeps the groups nested correctly. The caller must already have a
        // replace group open, and must later close the one opened here.
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * The remembered smooth shape for a corner radius (dp) and smoothing (0..1): kept while both stay
     * the same, rebuilt when either changes. This is the tail of the remember: the caller opens its
     * replace group, and this closes it.
     */
    @JvmStatic
    fun smoothShape(radius: Float, smoothing: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): Shape {
        // Using or instead of || makes both changed calls always run. Each call reads and advances
        // a slot, so skipping the second would misalign every later slot.
        val changed = composer.changed(radius) or composer.changed(smoothing)
        var shape = composer.rememberedValue()
        if (changed || shape === Composer.Empty) {
            shape = SmoothCornerShape(radius, smoothing)
            composer.updateRememberedValue(shape)
        }
        composer.endReplaceGroup()
        return shape as Shape
    }
}

/**
 * A rounded rectangle whose corners blend into the sides: each corner curve starts earlier on the
 * side by (1 + smoothing) times the radius and is drawn as one cubic, so the curvature grows
 * gradually instead of jumping as with a circular arc.
 */
class SmoothCornerShape(private val radius: Float, private val smoothing: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For example, 16 dp at density 2 is 32 px. In a 100 by 40 px box the cap of 20 px wins,
        // so r is 20.
        val r = with(density) { radius.dp.toPx() }.coerceAtMost(minOf(size.width, size.height) / 2f)
        // For example, r of 32 px and smoothing of 0.26 give a reach of 40.32 if the box allows
        // it. k then is 40.32 − 0.552 × 32 ≈ 22.66 px.
        val reach = (r * (1f + smoothing)).coerceAtMost(minOf(size.width, size.height) / 2f)
        // Control points sit on the sides, pulled toward the corner: a smoothing of 0 gives the
        // usual 0.552 circle approximation, larger values stretch the blend along the sides.
        val k = reach * (1f - 0.552f * r / reach)
        val w = size.width
        val h = size.height
        // The path runs clockwise from the top edge. Each cubic leaves one side at reach from the
        // corner and arrives on the next side at reach from the corner.
        val path = Path().apply {
            moveTo(reach, 0f)
            lineTo(w - reach, 0f)
            cubicTo(w - k, 0f, w, k, w, reach)
            lineTo(w, h - reach)
            cubicTo(w, h - k, w - k, h, w - reach, h)
            lineTo(reach, h)
            cubicTo(k, h, 0f, h - k, 0f, h - reach)
            lineTo(0f, reach)
            cubicTo(0f, k, k, 0f, reach, 0f)
            close()
        }
        return Outline.Generic(path)
    }

    /**
     * Two shapes with the same radius and smoothing are equal, so a rebuilt shape compares equal
     * to the old one. hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is SmoothCornerShape && other.radius == radius && other.smoothing == smoothing

    override fun hashCode(): Int = 31 * radius.hashCode() + smoothing.hashCode()
}
