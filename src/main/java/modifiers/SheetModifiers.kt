/*
 * Clips modifiers for chip and button surfaces and ends Composer groups that a caller opened, so
 * each call must come exactly where those groups are due to close.
 */
@file:JvmName("SheetModifiers")

package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import ComposeHelpers.SpacerGroups

// Home of the name modifiers.SheetModifiers, the outlined sheet helpers that the decompiled download
// manager calls (their bodies are not in the first commit).

/**
 * A chip's surface: the modifier clipped to the theme's corner shape (the alpha is the glass's,
 * which has none here). It closes the replace group that the caller opened for it.
 */
@Suppress("UNUSED_PARAMETER")
fun clipChip(corner: Shape, alpha: Float, composer: Composer, flag: Boolean, modifier: Modifier): Modifier {
    // The group ends before the clip is built, so the caller must have opened a replace group just
    // before this call; without one, the composer's group stack goes out of balance.
    composer.endReplaceGroup()
    return modifier.clip(corner)
}

/** A button's surface, as [clipChip]. */
fun clipButton(corner: Shape, alpha: Float, composer: Composer, flag: Boolean, modifier: Modifier): Modifier =
    clipChip(corner, alpha, composer, flag, modifier)

/** Ends three groups in order: a layout node where the flag is set, else a replace group. */
fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    // Groups close innermost first, so first names the innermost open group: (true, false, false)
    // ends a node, then two replace groups.
    for (node in booleanArrayOf(first, second, third)) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
}

/** A spacer of the height, then a replace group with the key (ComposeHelpers.SpacerGroups). */
fun spacerThenGroup(modifier: Modifier, height: Float, spacerComposer: Composer, composer: Composer, key: Int) =
    SpacerGroups.spacerThenGroup(modifier, height, spacerComposer, composer, key)
