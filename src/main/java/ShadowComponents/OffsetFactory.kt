package ShadowComponents

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Home of the name ShadowComponents.OffsetFactory, which the decompiled report items use for
 * Modifier.shadow (shadow-s4CzXII, which Java cannot call). Only the members that a caller needs stand here.
 */
object OffsetFactory {
    /** modifier.shadow(elevation dp, shape), with the packed colour as ambient and spot colour. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Int, color: Long, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))
}
