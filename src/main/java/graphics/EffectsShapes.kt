/*
 * Wraps RectangleShape in a Shape class that delegates to it and exposes one shared instance.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Homes of the names graphics.GraphicsShape and graphics.BasicShapes, which the decompiled effects sheet
// (app/playlist/AudioEffectsPanel) uses for the rectangle that a clipped background is drawn in.

class GraphicsShape(shape: Shape) : Shape by shape

object BasicShapes {
    /**
     * JvmField lets Java read BasicShapes.rectangle as a plain field.
     */
    @JvmField
    val rectangle = GraphicsShape(RectangleShape)
}
