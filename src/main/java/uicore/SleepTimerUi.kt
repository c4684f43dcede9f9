/*
 * Gives the sleep-timer sheet its own wrappers: Box and Row alignment holders, an empty Modifier
 * delegating to the Modifier companion, a Materializer forwarding to ui.Modifiers, and a table of
 * Alignment constants. These share names with types in package ui but are distinct classes, so one
 * cannot stand in for the other.
 */
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Modifiers

// Homes of the names uicore.Alignments, BoxAlignment, VerticalAlignment, EmptyModifier and Materializer,
// which the decompiled sleep-timer sheet (sheets/SleepTimerSheetContent) uses. Only the members that a
// caller needs stand here.

/** A Box's alignment. */
class BoxAlignment(@JvmField val value: Alignment)

/** A Row's vertical alignment. */
class VerticalAlignment(@JvmField val value: Alignment.Vertical)

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier : Modifier by Modifier

object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = Modifiers.materialize(composer, modifier)
}

/**
 * Each value is created once, when the object initialises. JvmField in an object makes each one a
 * static field, so Java reads it as Alignments.CENTER.
 */
object Alignments {
    @JvmField
    val CENTER = BoxAlignment(Alignment.Center)

    @JvmField
    val CENTER_START = BoxAlignment(Alignment.CenterStart)

    @JvmField
    val CENTER_END = BoxAlignment(Alignment.CenterEnd)

    @JvmField
    val TOP = VerticalAlignment(Alignment.Top)

    @JvmField
    val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)

    /**
     * These two are the raw Alignment.Horizontal values, with no wrapper.
     */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
}
