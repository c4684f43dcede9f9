/*
 * Builds a graphics-layer lambda for a lyric line that copies the current scale and alpha into the
 * layer each time it runs. It puts the pivot on the side the alignment code picks.
 */
package app.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The graphicsLayer block of a lyric line (LyricItemContent, kind 3): the line's animated scale and
 * alpha, scaled about the side that the lyrics are aligned to ([align] 0 start, 2 end, else the middle).
 */
class ScaleAlphaBlock(
    private val align: Int,
    private val scale: State<Float>,
    private val alpha: State<Float>,
    @Suppress("unused") private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Reading the State values inside the layer block means only the layer is redrawn when
        // they change, without recomposing the line.
        scope.scaleX = scale.value
        scope.scaleY = scale.value
        scope.alpha = alpha.value
        // Example: align 2 puts the pivot at x 1f, the right edge; any value other than 0 or 2
        // centres it.
        scope.transformOrigin = TransformOrigin(if (align == 0) 0f else if (align == 2) 1f else 0.5f, 0.5f)
    }
}
