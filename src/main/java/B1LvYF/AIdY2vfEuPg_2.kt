/*
 * Supplies two helpers a sheet needs: A5xzq9 turns a size in sp into a packed text size through
 * D73kwDeJ.AUXiom, and AD6GnFV49O3i closes a replace group that the caller opened and returns the
 * modifier with sheetButton added.
 */
@file:JvmName("AIdY2vfEuPg_2")

package B1LvYF

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.font.ui.sheetButton

// Home of the obfuscated name B1LvYF.AIdY2vfEuPg_2, the sheet's text size and glass button helpers
// that the decompiled notice sheet calls (their bodies are not in the first commit): the size is the
// given sp, and a glass button over the theme's backdrop source is a sheet button (app.font.ui).

/** The text size of `size` sp (the receiver and the other values are the theme's), as a packed TextUnit. */
@Suppress("UNUSED_PARAMETER")
fun A5xzq9(receiver: Modifier, size: Int, composer: Composer, changed: Int): Long = D73kwDeJ.AUXiom(size)

/**
 * A sheet button's surface over the modifier (the backdrop source and its alpha have no glass here).
 * It closes the replace group that the caller opened for it (the outlined end of that group).
 */
@Suppress("UNUSED_PARAMETER")
fun AD6GnFV49O3i(source: Any?, alpha: Float, composer: Composer, flag: Boolean, modifier: Modifier): Modifier {
    // This has to match a startReplaceGroup the caller left open; with no group open, the
    // composer's groups end up unbalanced.
    composer.endReplaceGroup()
    return modifier.sheetButton()
}
