package app.graphics

import androidx.compose.ui.graphics.Path

/**
 * Home of the name app.graphics.PathOps, which the decompiled EQ chart (app/playlist/ChartRenderer)
 * uses for Path.addPath, whose offset argument makes its name one that Java cannot call.
 */
object PathOps {
    /** Path.addPath(path) at no offset. */
    @JvmStatic
    fun addPath(target: Path, path: Path) = target.addPath(path)
}
