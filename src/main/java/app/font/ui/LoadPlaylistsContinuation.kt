/*
 * Prepares a glass panel's drawing once per cache pass. The outline path, edge gradient and body
 * colour are worked out from the current size and density here, so the returned draw-behind block
 * only fills the clipped path and strokes its outline.
 */
package app.font.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.cos
import kotlin.math.sin

/**
 * The draw block of SurfaceKt.glassSurface (drawWithCache). It draws the glass body inside the
 * shape: the nested body inside another glass surface, the plain tint when the kind does not refract,
 * else the fallback body; then the overlay at 16 % and an edge of edgeWidth shaded from lightEdge to
 * darkEdge along edgeAngle. The refracted backdrop (the backdrop library's layer and the RuntimeShader
 * programs, whose SkSL is not in the repository) is not drawn: glassSurface passes no backdrop.
 */
class LoadPlaylistsContinuation(
    val shape: Shape,
    val spec: GlassSpec,
    val backdrop: Any?,
    val shaderCache: ShaderCache,
    val shapes: List<*>,
    val surfaceState: SurfaceState?,
    val insideGlass: Boolean,
    val overlay: Any?,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val path = Path().apply { addOutline(shape.createOutline(scope.size, scope.layoutDirection, scope)) }
        val edgePx = spec.edgeWidth * scope.density
        val angle = Math.toRadians(spec.edgeAngle.toDouble())
        val half = Offset(scope.size.width / 2f, scope.size.height / 2f)
        // Worked case: on a 200 by 100 surface with edgeAngle 0, half is (100, 50) and reach is
        // (100, 0). The gradient then runs from (0, 50), light, to (200, 50), dark.
        val reach = Offset((cos(angle) * half.x).toFloat(), (sin(angle) * half.y).toFloat())
        val edge = Brush.linearGradient(
            listOf(Color(spec.lightEdge.toULong()), Color(spec.darkEdge.toULong())),
            start = half - reach,
            end = half + reach,
        )
        // insideGlass is checked first, so a nested surface uses nestedBody even when its kind
        // does not refract.
        val body = when {
            insideGlass -> spec.nestedBody
            !spec.refracts -> spec.tint
            else -> spec.fallbackBody
        }
        return scope.onDrawBehind {
            clipPath(path) {
                drawRect(Color(body.toULong()))
                if (overlay != null) drawRect((overlay as Color).copy(alpha = 0.16f))
            }
            // edgePx is edgeWidth turned into pixels by density. A stroke is centred on the path,
            // so width edgePx * 2 puts edgePx inside the shape, and because it is drawn outside
            // clipPath, edgePx outside it too.
            drawPath(path, edge, style = Stroke(edgePx * 2f))
        }
    }
}
