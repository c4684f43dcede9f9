package app.text.font

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

/**
 * Home of the name app.text.font.CanvasScope, which the decompiled code uses for the same
 * DrawScope members as app.text.font.DrawScope (the `$default` forms with a trailing mask of
 * defaulted arguments, and members Java cannot call). Each hands on to DrawScope. Colours, offsets
 * and sizes are packed longs. Only the members that a caller needs stand here.
 */
object CanvasScope {
    /** DrawScope.size. */
    @JvmStatic
    @JvmName("getSize")
    fun getSize(scope: ComposeDrawScope): Size = scope.size

    /** drawLine with the mask of drawLine$default (DrawScope.drawLine$default). */
    @JvmStatic
    @JvmName("drawLine")
    fun drawLine(scope: ComposeDrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) =
        DrawScope.drawLineDefault(scope, color, start, end, strokeWidth, cap, mask)

    /** drawCircle with the mask of drawCircle$default (DrawScope.drawCircle$default). */
    @JvmStatic
    @JvmName("drawCircle")
    fun drawCircle(scope: ComposeDrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
        DrawScope.drawCircleDefault(scope, color, radius, center, style, mask)

    /** drawRoundRect with its default mask (DrawScope.drawRoundRect). */
    @JvmStatic
    @JvmName("drawRoundRect")
    fun drawRoundRect(scope: ComposeDrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
        DrawScope.drawRoundRect(scope, color, topLeft, size, cornerRadius, style, mask)

    /** drawArc with the mask of drawArc$default (DrawScope.drawArc$default). */
    @JvmStatic
    @JvmName("drawArc")
    fun drawArc(scope: ComposeDrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, style: DrawStyle?, mask: Int) =
        DrawScope.drawArcDefault(scope, color, startAngle, sweepAngle, useCenter, topLeft, size, style, mask)
}
