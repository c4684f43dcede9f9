package app.text.font

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as ComposeStroke

/**
 * Home of the name app.text.font.Stroke, which the decompiled code uses for the constructor of
 * androidx.compose.ui.graphics.drawscope.Stroke with a trailing mask of defaulted arguments (a
 * synthetic constructor that Java cannot call). `new Stroke(...)` becomes `Stroke.create(...)`.
 * Only the members that a caller needs stand here.
 */
object Stroke {
    /** Stroke(width, miter, cap, join, pathEffect); mask bits 0-4 mark those arguments defaulted. */
    @JvmStatic
    @JvmName("create")
    fun create(width: Float, miter: Float, cap: StrokeCap, join: StrokeJoin, pathEffect: PathEffect?, mask: Int): ComposeStroke =
        ComposeStroke(
            width = if (mask and 1 != 0) 0.0f else width,
            miter = if (mask and 2 != 0) ComposeStroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) ComposeStroke.DefaultCap else cap,
            join = if (mask and 8 != 0) ComposeStroke.DefaultJoin else join,
            pathEffect = if (mask and 16 != 0) null else pathEffect,
        )
}
