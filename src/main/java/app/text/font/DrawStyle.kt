package app.text.font

import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Home of the name app.text.font.DrawStyle, which the decompiled code uses for the default
 * DrawStyle of the DrawScope draw calls (Fill). Only the members that a caller needs stand here.
 */
object DrawStyle {
    /** Fill, the default style of drawArc, drawCircle and the other draw calls. */
    @JvmField
    val defaultStyle: androidx.compose.ui.graphics.drawscope.DrawStyle = Fill
}
