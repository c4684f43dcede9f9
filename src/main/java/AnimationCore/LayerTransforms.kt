/*
 * Gives Java code two small accessors on a GraphicsLayerScope, one setting the pivot and one
 * reading the height; both act only on the scope passed in.
 */
package AnimationCore

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * GraphicsLayerScope.transformOrigin for Java callers, which cannot call the mangled setter of the
 * value class TransformOrigin. The origin is the packed long of a TransformOrigin.
 */
object LayerTransforms {
    /** Sets the layer's pivot (ScaleGraphicsLayerLambda). */
    @JvmStatic
    @JvmName("setTransformOrigin")
    fun setTransformOrigin(scope: GraphicsLayerScope, origin: TransformOrigin) {
        // Each call replaces the previous pivot; the layer's scale and rotation then turn around
        // it.
        scope.transformOrigin = origin
    }

    /** The layer's height, size.height (GraphicsOffsetLambda). */
    @JvmStatic
    fun height(scope: GraphicsLayerScope): Float = scope.size.height
}
