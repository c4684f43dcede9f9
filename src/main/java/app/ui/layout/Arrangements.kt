/*
 * Gives Java foundation's start and top arrangements as fields, and spacedBy with a plain float
 * taken as dp. spacedBy(8f) puts 8 dp between neighbouring children, and the result works for rows
 * and columns alike.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Home of the name app.ui.layout.Arrangements, which the decompiled code uses for the arrangements
 * of androidx.compose.foundation.layout.Arrangement (spacedBy-0680j_4 is mangled). Only the members
 * that a caller needs stand here.
 */
object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
