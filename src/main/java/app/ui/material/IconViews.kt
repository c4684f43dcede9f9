/*
 * Lets Java code show a material3 Icon with the tint given as a packed Color Long. The JvmName
 * makes the function reachable as IconViews.show.
 */
@file:JvmName("IconViews")

package app.ui.material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// Home of the name app.ui.material.IconViews, which the decompiled code uses for material3's Icon
// (Icon-ww6aTOc, which Java cannot call). The tint is a packed Color. Only the members that a
// caller needs stand here.

/** Icon(imageVector, contentDescription, modifier, tint). */
@Composable
fun show(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    // The tint Long is reinterpreted bit for bit as the Color's value.
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
