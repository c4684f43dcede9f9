/*
 * Lets Java draw through a Compose DrawScope by passing every argument plus an int mask; each set
 * bit discards the passed argument and uses DrawScope's default instead. Bit n stands for
 * parameter n of the matching DrawScope call, counting from 0, and the first argument is never
 * masked here. A style may be null only while its bit is set; otherwise the !! check throws
 * NullPointerException. Several members are extra Java names forwarding to one masked
 * implementation, so changing a rule there changes every alias. toPx scales by the scope's
 * density: 4 dp at density 2.5 is 10 px.
 */
package app.text.font

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

/**
 * Home of the name app.text.font.DrawScope, which the decompiled code uses for members of
 * androidx.compose.ui.graphics.drawscope.DrawScope that Java cannot call (mangled names, and the
 * `$default` forms with a trailing mask of defaulted arguments). Colours, offsets and sizes are
 * the packed longs of Color, Offset and Size. Only the members that a caller needs stand here.
 */
object DrawScope {
    /** DrawScope.size. */
    @JvmStatic
    @JvmName("getSize")
    fun getSize(scope: ComposeDrawScope): Size = scope.size

    /** Dp.toPx() in the scope's density. */
    @JvmStatic
    fun toPx(scope: ComposeDrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /**
     * drawCircle(color, radius, center, style) with the default mask of drawCircle$default: bit 1
     * radius, 2 center, 4 style (alpha, colour filter and blend mode always defaulted).
     */
    @JvmStatic
    @JvmName("drawCircle\$default")
    fun drawCircleDefault(scope: ComposeDrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) {
        // With mask 6 in a 200×100 scope, this draws radius 50 at (100, 50), the largest circle
        // centred in the area. Mask 22 also fills it, and any other bits are not read.
        scope.drawCircle(
            color = color,
            radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
            center = if (mask and 4 != 0) scope.center else center,
            style = if (mask and 16 != 0) Fill else style!!,
        )
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap) with the default mask of drawLine$default:
     * bit 3 strokeWidth, 4 cap (path effect, alpha, colour filter and blend mode always defaulted).
     */
    @JvmStatic
    @JvmName("drawLine\$default")
    fun drawLineDefault(scope: ComposeDrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) {
        // Bit 8 gives the hairline width 0, drawn one pixel wide at any density, and bit 16 gives
        // the default butt cap. start and end are always used as passed, so mask 0 draws exactly
        // what was given.
        scope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else cap,
        )
    }

    /** drawLine$default under the name drawLine (ChartRenderer). */
    @JvmStatic
    @JvmName("drawLine")
    fun drawLine(scope: ComposeDrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) =
        drawLineDefault(scope, color, start, end, strokeWidth, cap, mask)

    /** drawCircle$default under the name drawCircle (ChartRenderer). */
    @JvmStatic
    @JvmName("drawCircle")
    fun drawCircle(scope: ComposeDrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
        drawCircleDefault(scope, color, radius, center, style, mask)

    /**
     * drawRect(brush, topLeft, size, alpha, style, blendMode) with the default mask of
     * drawRect$default: bit 1 topLeft, 2 size, 3 alpha, 4 style, 6 blendMode (the colour filter is
     * always defaulted).
     */
    @JvmStatic
    @JvmName("drawRect\$default")
    fun drawRectDefault(scope: ComposeDrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, blendMode: BlendMode, mask: Int) {
        // origin is settled before size because the default size runs from origin to the
        // bottom-right corner. In a 300×200 scope, topLeft (50, 20) with mask 4 gives 250×180, and
        // mask 6 gives the full 300×200 at (0, 0). A topLeft past the scope's edge makes that
        // default size negative.
        val origin = if (mask and 2 != 0) Offset.Zero else topLeft
        // Bits 8 and 64 restore alpha 1.0 and DrawScope.DefaultBlendMode; the brush is always used
        // as passed.
        scope.drawRect(
            brush = brush,
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0) Fill else style!!,
            blendMode = if (mask and 64 != 0) ComposeDrawScope.DefaultBlendMode else blendMode,
        )
    }

    /**
     * drawRect(color, topLeft, size) with the default mask of drawRect$default: bit 1 topLeft, 2 size
     * (alpha, style, colour filter and blend mode always defaulted).
     */
    @JvmStatic
    @JvmName("drawRect")
    fun drawRect(scope: ComposeDrawScope, color: Color, topLeft: Offset, size: Size, mask: Int) {
        // Follows the same origin-then-size rule as drawRectDefault, but only bits 2 and 4 are
        // read. The rectangle always takes DrawScope's own alpha, fill style and blend mode.
        val origin = if (mask and 2 != 0) Offset.Zero else topLeft
        scope.drawRect(
            color = color,
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
        )
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style) with its default mask: bit 1 topLeft,
     * 2 size, 3 cornerRadius, 4 style (alpha, colour filter and blend mode always defaulted).
     */
    @JvmStatic
    @JvmName("drawRoundRect")
    fun drawRoundRect(scope: ComposeDrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) {
        // The origin and size bits match drawRectDefault, and bit 8 squares the corners with
        // CornerRadius.Zero. So mask 30 in a 300×200 scope fills the whole area as a plain
        // rectangle.
        val origin = if (mask and 2 != 0) Offset.Zero else topLeft
        scope.drawRoundRect(
            color = color,
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius,
            style = if (mask and 16 != 0) Fill else style!!,
        )
    }

    /**
     * drawPath(path, brush, alpha, style, blendMode) with the default mask of drawPath$default:
     * bit 2 alpha, 3 style, 5 blendMode (the colour filter is always defaulted).
     */
    @JvmStatic
    @JvmName("drawPathBrush")
    fun drawPathBrush(scope: ComposeDrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, blendMode: BlendMode, mask: Int) {
        // The bits here are 4, 8 and 32, not those of drawRectDefault, because path and brush take
        // positions 0 and 1, alpha 2, style 3 and blendMode 5. path and brush are always used.
        scope.drawPath(
            path = path,
            brush = brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0) Fill else style!!,
            blendMode = if (mask and 32 != 0) ComposeDrawScope.DefaultBlendMode else blendMode,
        )
    }

    /**
     * drawPath(path, color, style) with the default mask of drawPath$default: bit 3 style (alpha,
     * colour filter and blend mode always defaulted).
     */
    @JvmStatic
    @JvmName("drawPathStroke\$default")
    fun drawPathStrokeDefault(scope: ComposeDrawScope, path: Path, color: Color, style: DrawStyle?, mask: Int) {
        // Only bit 8 is read: mask 8 fills the path, while mask 0 with a Stroke style outlines it.
        // Alpha and blend mode keep DrawScope's defaults.
        scope.drawPath(path = path, color = color, style = if (mask and 8 != 0) Fill else style!!)
    }

    /** drawPathBrush under the name drawPathWithBrush (ChartRenderer). */
    @JvmStatic
    @JvmName("drawPathWithBrush")
    fun drawPathWithBrush(scope: ComposeDrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, blendMode: BlendMode, mask: Int) =
        drawPathBrush(scope, path, brush, alpha, style, blendMode, mask)

    /** drawPath$default under the name drawPath (ChartRenderer). */
    @JvmStatic
    @JvmName("drawPath")
    fun drawPath(scope: ComposeDrawScope, path: Path, color: Color, style: DrawStyle?, mask: Int) =
        drawPathStrokeDefault(scope, path, color, style, mask)

    /** drawPath(path, color, style) under the name drawPath$default (the same mask as drawPathStroke$default). */
    @JvmStatic
    @JvmName("drawPath\$default")
    fun drawPathDefault(scope: ComposeDrawScope, path: Path, color: Color, style: DrawStyle?, mask: Int) =
        drawPathStrokeDefault(scope, path, color, style, mask)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) under the name drawRoundRect$default (the same mask). */
    @JvmStatic
    @JvmName("drawRoundRect\$default")
    fun drawRoundRectDefault(scope: ComposeDrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style, mask)

    /**
     * drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style) with the default mask of
     * drawArc$default: bit 4 topLeft, 5 size, 7 style (alpha, colour filter and blend mode always
     * defaulted).
     */
    @JvmStatic
    @JvmName("drawArc\$default")
    fun drawArcDefault(scope: ComposeDrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, style: DrawStyle?, mask: Int) {
        // Origin is bit 16 and size is bit 32 because startAngle, sweepAngle and useCenter hold
        // positions 1 to 3. Mask 48 fits the arc's oval to the whole scope.
        val origin = if (mask and 16 != 0) Offset.Zero else topLeft
        // Angles are in degrees, with 0 at three o'clock and positive values clockwise. With bit
        // 128 set and useCenter true, the arc is filled as a pie wedge from the centre.
        scope.drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = useCenter,
            topLeft = origin,
            size = if (mask and 32 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
            style = if (mask and 128 != 0) Fill else style!!,
        )
    }
}
