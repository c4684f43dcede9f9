package DrawCore

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.IntSize

/**
 * Home of the name DrawCore.RenderNodeDrawing, which the decompiled code uses for drawing a
 * GraphicsLayer; Java cannot call DrawScope.record (a mangled member). Only the members that a
 * caller needs stand here.
 */
object RenderNodeDrawing {
    /** GraphicsLayerKt.drawLayer: draws what the layer recorded. */
    @JvmStatic
    fun drawRenderNode(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)

    /** DrawScope.record: records the scope's own content into the layer, at its size in whole pixels. */
    @JvmStatic
    fun recordContent(scope: ContentDrawScope, layer: GraphicsLayer) =
        with(scope) { layer.record(IntSize(size.width.toInt(), size.height.toInt())) { scope.drawContent() } }
}
