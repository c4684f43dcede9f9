@file:JvmName("A3BVP3ueHlRw_2")

package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Home of the obfuscated name android.support.v4.media.session.A3BVP3ueHlRw_2, which the decompiled
// code uses for Modifier.shadow (mangled, with a default mask). Only the members that a caller needs
// stand here.

/**
 * Modifier.shadow(elevation, shape, clip = false) with the default shadow colours (mask 24: ambient
 * and spot colour left at their defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun AWv4OELmfFJ(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier =
    modifier.shadow(Dp(elevation), shape, clip = false)
