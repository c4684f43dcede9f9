@file:JvmName("A3XLSYs_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Home of the obfuscated name androidx.compose.foundation.layout.A3XLSYs_2, which the decompiled
// code uses for the size modifiers of SizeKt (mangled names that Java cannot call). Lengths are dp
// as floats. Only the members that a caller needs stand here.

/** Modifier.fillMaxSize(). */
@JvmField
val A3XLSYs: Modifier = Modifier.fillMaxSize()

/** Modifier.fillMaxWidth(fraction). */
fun A4HFKgPnk9deO(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.height(height). */
fun A5xzq9(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(size). */
fun AD6GnFV49O3i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.size(width, height). */
fun ADB_(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.width(width). */
fun AFK6G99Kuy9e8cSa(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.heightIn(min, max) with heightIn's default mask (bit 0: min, bit 1: max left out). */
fun AAG2noqd(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
    min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
    max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
)

/** Modifier.fillMaxHeight(fraction). */
fun A2A3(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/** Modifier.wrapContentWidth(Alignment.Start, unbounded = true): a label as wide as its text. */
fun AGcnVR5li(modifier: Modifier): Modifier =
    modifier.wrapContentWidth(androidx.compose.ui.Alignment.Start, unbounded = true)
