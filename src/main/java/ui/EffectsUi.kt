/*
 * Small holder types for Row and Box alignments, a Modifier that delegates every call to the
 * Modifier companion and so acts as the empty modifier, and a Materializer that forwards to
 * Modifiers.materialize.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Homes of the names ui.VerticalAlignment, Alignment2D, EmptyModifier and Materializer, which the
// decompiled effects sheet (app/playlist/AudioEffectsPanel) uses. Only the members that a caller needs
// stand here.

/** A Row's vertical alignment. */
class VerticalAlignment(@JvmField val value: Alignment.Vertical)

/** A Box's alignment. */
class Alignment2D(@JvmField val value: Alignment)

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier : Modifier by Modifier

/**
 * JvmStatic lets Java call Materializer.materialize without going through INSTANCE.
 */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = Modifiers.materialize(composer, modifier)
}
