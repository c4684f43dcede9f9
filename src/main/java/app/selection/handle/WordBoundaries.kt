/*
 * Gives Java the word around a character offset as two plain Ints. Each call asks TextLayoutResult
 * for the boundary afresh, so reading both ends costs two lookups.
 */
package app.selection.handle

import androidx.compose.ui.text.TextLayoutResult

/**
 * Java's way to TextLayoutResult.getWordBoundary, whose TextRange result Java cannot name: the word
 * boundary's start and end for AnchorPosition's word case.
 */
object WordBoundaries {
    @JvmStatic
    fun start(layout: TextLayoutResult, offset: Int): Int = layout.getWordBoundary(offset).start

    @JvmStatic
    fun end(layout: TextLayoutResult, offset: Int): Int = layout.getWordBoundary(offset).end
}
