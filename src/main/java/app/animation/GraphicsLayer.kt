/*
 * Gives Java callers static entry points for two GraphicsLayerScope setters. Each one takes the
 * scope as its first argument and assigns the property on it, so it must be called while that
 * layer block is being configured.
 */
package app.animation

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Home of the name app.animation.GraphicsLayer, which the decompiled code uses for the
 * GraphicsLayerScope setter that Java cannot call (a value-class property, mangled). Only the
 * members that a caller needs stand here.
 */
object GraphicsLayer {
    /** GraphicsLayerScope.compositingStrategy = strategy (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    @JvmStatic
    @JvmName("setCompositingStrategy")
    fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: CompositingStrategy) {
        scope.compositingStrategy = strategy
    }

    /** GraphicsLayerScope.transformOrigin = TransformOrigin(pivotX, pivotY), fractions of the size (BounceAnimationBlock). */
    @JvmStatic
    fun setTransformOrigin(scope: GraphicsLayerScope, pivotX: Float, pivotY: Float) {
        // TransformOrigin holds both fractions. For example, 0.5, 0.5 pivots around the centre and
        // 0, 0 around the top-left corner.
        scope.transformOrigin = TransformOrigin(pivotX, pivotY)
    }
}
